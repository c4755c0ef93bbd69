/*
 * Shows a map with a sliding result list and runs keyword searches over the map's visible area.
 * initView creates the shared lists and the handler, sets up the panel and the map, and subscribes
 * to RxBus. Once the map has loaded, the location permission is requested and startLocation moves
 * the camera. searchByKeyword stores the keyword and calls search. search sends the viewport
 * corners to the service, sorts the returned groups into two record lists and a marker list, and
 * clusters the markers. Handler message 1 then rebuilds the list adapter, and message 0 reruns
 * search.
 */
package com.garvatia.app.modules.discover.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.messages.ItemList3;
import app.messages.Metadata;
import app.messages.Record;
import app.messages.SearchGroup;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;
import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.RxBus;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.garvatia.app.R;
import com.garvatia.app.gaode.ClusterManager;
import com.garvatia.app.gaode.IconClusterManager;
import com.garvatia.app.gaode.MapCluster;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.adapter.SearchGroupAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import cache.LocationCache;

import popup.BottomDialog;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import overlay.MapOverlayManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Views are injected by SearchFragment_ViewBinding. They are null after unbind, which is why
 * several callbacks check slidingLayout for null before using it.
 */
public class SearchFragment extends BaseFragment2 {

    @BindView(R.id.slidingLayout)
    SlidingUpPanelLayout slidingLayout;

    @BindView(R.id.ryvPost)
    RecyclerView ryvPost;

    @BindView(R.id.ll_tools_layout)
    LinearLayout llToolsLayout;

    @BindView(R.id.ll_expand)
    LinearLayout llExpand;

    @BindView(R.id.ll_collapsed)
    LinearLayout llCollapsed;

    @BindView(R.id.current_pag_num)
    TextView currentPagNum;

    // ==================================================
    // 地图 相关
    @BindView(R.id.map_view)
    TextureMapView mMapView;

    /**
     * Holds markers built only from type 3 and type 4 records. The same instance is passed to both
     * the adapter and the cluster manager, and it is cleared and refilled on every search.
     */
    private List<MapMarker> mapMarkers;
    private List<MapMarker> dialogMarkers;
    /**
     * Replaced on each startLocation call that finds no fresh cache entry. The previous client is
     * stopped and destroyed first. onDestroy nulls it.
     */
    private AMapLocationClient locationClient = null;
    private AMap aMap;
    /**
     * A new manager is built on every successful search, and onData uses it to fit the camera.
     */
    private ClusterManager clusterOverlay;

    /**
     * Records from groups of type 1. typeTwoResults takes type 2 the same way, and groups keeps
     * every non-empty group of the last result.
     */
    private List<Record> typeOneResults;
    private List<Record> typeTwoResults;
    private List<SearchGroup> groups;
    /**
     * Created in initView before initMap. The map-loaded callback leads into
     * checkLocationPermission, which posts to this handler, so it must already exist.
     */
    private FragmentHandler handler;
    private MapOverlayManager markerDialog;
    /**
     * Set only by searchByKeyword. The delete event triggers a new search only while it is
     * non-empty.
     */
    private String keyword;

    private int pageIndex = 1;

    // 位置权限说明弹框
    private BottomDialog popupDialog;
    /**
     * Kept so both permission callbacks can cancel the explanation dialog before its one-second
     * delay runs out.
     */
    private Runnable popupRunnable;

    /**
     * 检查位置权限状态
     */
    private boolean checkLocationPermission() {
        // Returns whether the fine and coarse location pair is already granted. When it is not,
        // the method also schedules the explanation dialog 1000 ms later. That side effect is why
        // requestLocationPermission calls it exactly once before asking.
        boolean checked = PermissionUtils.checkPermissionsGroup(context,
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        if (!checked) {
            // 无权限时延迟显示位置权限说明
            handler.postDelayed(popupRunnable = new Runnable() {
                @Override
                public void run() {
                    popupDialog = BottomDialog.create()
                            .setContentView(context, R.layout.permission_desc_view, DensityUtils.getScreenWidth(requireActivity()), DensityUtils.dp2px(context, 100.0F))
                            .setFocusAndOutsideEnable(true)
                            .apply();

                    TextView tvDesc = (TextView) popupDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
                    tvDesc.setText("位置权限使用说明：\n用于获取当前位置以展示搜索附近的帖子");

                    popupDialog.showAtLocation(mMapView, 0, 0, 0);
                }
            }, 1000L);

        }
        return checked;
    }

    /**
     * 申请位置权限
     */
    private void requestLocationPermission() {
        AppLog.logError("-----开始申请定位权限-----");
        // When access is already granted, location starts directly and no dialog is scheduled.
        // Otherwise the check has already queued the explanation dialog and the runtime request
        // follows.
        if (checkLocationPermission()) {
            startLocation();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // The explanation dialog may or may not have been shown by now, so it
                            // is cancelled, or dismissed if it is showing.
                            handler.removeCallbacks(popupRunnable);
                            if (popupDialog != null && popupDialog.isShowing()) {
                                popupDialog.dismiss();
                            }

                            // 权限获取成功，开始定位
                            startLocation();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(final List<String> data) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(data));
                            // Unlike the granted path, this clears every pending message on the
                            // handler. That includes any queued search (0) or list rebuild (1),
                            // not just the dialog runnable.
                            handler.removeCallbacksAndMessages(null);

                            if (popupDialog != null && popupDialog.isShowing()) {
                                popupDialog.dismiss();
                            }

                            // 提示用户手动开启定位权限
                            ToastUtil.showToastMessage(getContext(), "没有定位权限,请手动开启定位权限");
                        }
                    })
                    .start();
        }
    }

    /**
     * 初始化标记点位置弹框管理器
     */
    private void initMarkerDialog() {
        dialogMarkers = new ArrayList<>();
        // The list given here is the one later refilled by showMarkerDialog, so it must be created
        // before the dialog manager.
        markerDialog = new MapOverlayManager(context)
                .setMarkers(dialogMarkers);
    }

    private void initMap(Bundle savedInstanceState) {
        // The map view has to receive onCreate before getMap is used. This fragment also forwards
        // onPause, onResume, onSaveInstanceState and onDestroy to it.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        //设置蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        // Transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));
        // 调整地图Logo位置
        MapHelper.adjustLogoMargin(context, aMap);
        //设置蓝点样式
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // Starts at zoom 11, the same level startLocation uses when it recentres on a fix.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(11));

        // 添加地图加载完成监听
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded地图加载完成");
                requestLocationPermission();
            }
        });

        // 添加相机变更监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // 相机开始移动
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // 相机移动结束
                AppLog.logError("----改变地图onChangeFinished--");
            }
        });

        // 设置相机变更监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // 相机开始移动
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // 相机移动结束
                AppLog.logError("----改变地图onChangeFinished--");
            }
        });

        // 设置标记点击监听器
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 标记点击事件处理
                AppLog.logError("----onMarkerClick--");

                // Only markers carrying a MapCluster object are handled here. Returning false for
                // any other marker leaves the tap to the map's default handling.
                MapCluster cluster = (MapCluster) marker.getObject();

                if (cluster != null) {
                    ArrayList<MapMarker> markers = cluster.getItems();
                    // How a tap is handled depends on the cluster size. For example, 9 items
                    // expand the list panel, 4 items open the marker dialog and 1 item opens a
                    // detail screen. An empty cluster still returns true but does nothing.
                    if (markers.size() > 1) {
                        if (markers.size() > 6){
                            // 直接滑动到顶部
                            if (slidingLayout != null && slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            }
                        }else {
                            // 显示弹框并加载markers
                            showMarkerDialog(markers);
                        }
                    } else if (markers.size() == 1) {
                        MapMarker marker1 = markers.get(0);
                        Intent intent;
                        // taskId is filled from the record's description in search. A non-empty
                        // value opens the task screen, and an empty one opens the post screen.
                        if (!TextUtils.isEmpty(marker1.getTaskId())) {
                            intent = new Intent(context, TaskDetailV2Activity.class);
                        } else {
                            intent = new Intent(context, PostDetailV2Activity.class);
                        }
                        // The whole marker travels under the extra key "marker".
                        intent.putExtra("marker", marker1);
                        startActivity(intent);
                    }
                    return true;
                }

                return false;
            }
        });

        // The tools bar starts hidden, and nothing here shows it again.
        ViewVisibility.setGone(llToolsLayout); // 初始化时隐藏工具栏

        // Despite its name, setLocationEnabled only switches the map's gestures on.
        setLocationEnabled(true);
    }

    // 显示标记点位置弹框
    private void showMarkerDialog(ArrayList<MapMarker> markers) {
        // 更新数据并显示弹框
        AppLog.logError("showMarkerDialog:" + markers.size());
        // dialogMarkers is the list instance that was handed to MapOverlayManager.setMarkers. It is
        // refilled in place so the dialog sees the new items, and reassigning it would break that
        // link.
        dialogMarkers.clear();
        dialogMarkers.addAll(markers);
        markerDialog.show();
    }

    /**
     * 设置地图手势是否可用
     */
    private void setLocationEnabled(boolean enabled) {
        MapHelper.setGesturesEnabled(aMap, enabled);
    }

    /**
     * Called through handler message 1. It builds a fresh layout manager and a fresh adapter over
     * the shared lists on each call, so the list always shows their current content and the
     * current keyword.
     */
    private void initPostList() {
        ryvPost.setLayoutManager(new LinearLayoutManager(context));
        SearchGroupAdapter adapter = new SearchGroupAdapter(context, groups, typeOneResults, typeTwoResults, mapMarkers);
        adapter.setKeyword(keyword);
        ryvPost.setAdapter(adapter);
    }

    /**
     * 移动到当前位置
     */
    private void moveToCurrentLocation() {
        AppLog.logError("-----更新当前定位-----");

        // Pans to the cached point without changing zoom. Nothing moves when the cache is empty.
        LocationInfo location = LocationCache.getLocation();
        if (location != null){
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    public void dismissMarkerDialog() {
        if (markerDialog != null) {
            markerDialog.dismiss();
        }
    }

    /**
     * The near-right point is the bottom-right corner of the visible region. Together with
     * getFarLeftBounds it spans the viewport. Both methods need aMap, so they only work after
     * initMap.
     */
    public Metadata getNearRightBounds(){
        // 计算地图可见区域的边界
        LatLng nearRight = aMap.getProjection().getVisibleRegion().nearRight;
        double neLat = nearRight.latitude;
        double neLng = nearRight.longitude;
        AppLog.logError("nearRight = " + nearRight);
        return Metadata.getDefaultInstance().toBuilder()
                .setLatitude(neLat)
                .setLongitude(neLng)
                .build();
    }

    public Metadata getFarLeftBounds(){
        // 计算地图可见区域的边界
        LatLng farLeft = aMap.getProjection().getVisibleRegion().farLeft;
        double neLat = farLeft.latitude;
        double neLng = farLeft.longitude;
        Metadata metaData = Metadata.getDefaultInstance().toBuilder()
                .setLatitude(neLat)
                .setLongitude(neLng)
                .build();
        AppLog.logError("farLeft = " + farLeft);

        return metaData;
    }

    /**
     * Reads the current viewport, so the area searched is whatever the camera shows at the moment
     * of the call.
     */
    public void search() {
        AppLog.logError("开始搜索---->" + keyword);

        // Argument order is far-left corner, then near-right corner, then keyword.
        // The result is handled on the main thread: it refills the adapter's lists and clusters
        // on the map.
        compositeDisposable.add(ServiceClientImpl.getInstance().search(getFarLeftBounds(),getNearRightBounds(),keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ItemList3, Boolean>() {
                    @Override
                    public Boolean apply(ItemList3 searchResult) throws Exception {

                        AppLog.logError("SearchResult:" + searchResult.getItemCount());

                        // 清空数据
                        groups.clear();
                        // Example: a result with groups of type 1 (3 records), type 3 (0 records)
                        // and type 4 (2 records). The type 3 group is dropped for being empty.
                        // That leaves groups with 2 entries, typeOneResults with 3 records and
                        // mapMarkers with 2.
                        SearchGroup group;
                        for (int i = 0; i < searchResult.getItemsList().size(); i++)
                        {
                            group = searchResult.getItemsList().get(i);
                            if (!group.getRecords().isEmpty())
                                groups.add(group);
                        }

                        typeOneResults.clear();
                        typeTwoResults.clear();
                        mapMarkers.clear();

                        for (SearchGroup searchGroup : groups) {
                            AppLog.logError("getGroupName--->" + searchGroup.getGroupName() +
                                    "getType--->"+searchGroup.getType() +
                                    "getResultCount--->" + searchGroup.getResultCount() );
                            // Groups of any other type stay in groups but feed neither record list
                            // nor the map.
                            switch (searchGroup.getType()){
                                case 1:
                                    typeOneResults.addAll(searchGroup.getRecords());
                                    break;

                                case 2:
                                    typeTwoResults.addAll(searchGroup.getRecords());
                                    break;

                                case 3:
                                case 4:
                                    AppLog.logError("getGroupName--->" + searchGroup.getGroupName() +
                                            "getType--->"+searchGroup.getType() +
                                            "getResultCount--->" + searchGroup.getResultCount() );
                                    for (Record searchRecord : searchGroup.getRecords()) {
                                        LatLng latlng = new LatLng(
                                                searchRecord.getAttachment().getLatitude(),
                                                searchRecord.getAttachment().getLongitude(),
                                                false
                                        );

                                        // Record fields are mapped onto marker fields by position:
                                        // code to id, label to image, description to taskId, count
                                        // to userId, note to userName, summary to avatar. The
                                        // detail screens read the marker, so this mapping must
                                        // stay in step with them.
                                        MapMarker mapMarker = new MapMarker();
                                        mapMarker.setPosition(latlng);
                                        mapMarker.setId(searchRecord.getCode());
                                        mapMarker.setImage(searchRecord.getLabel());
                                        // createdAt is in epoch seconds and is stored as a
                                        // formatted month, day and time string.
                                        mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(searchRecord.getCreatedAt().getSeconds()));
                                        mapMarker.setContent(searchRecord.getTitle());
                                        mapMarker.setTaskId(searchRecord.getDescription());
                                        mapMarker.setUserId(searchRecord.getCount());
                                        mapMarker.setUserName(searchRecord.getNote());
                                        mapMarker.setAvatar(searchRecord.getSummary());
                                        AppLog.logError("---getSeconds-->" + searchRecord.getCreatedAt().getSeconds());
                                        AppLog.logError("---搜索mapMarker-->" + JsonUtils.toJson(mapMarker));
                                        mapMarkers.add(mapMarker);
                                    }
                                    break;
                            }
                        }

                        AppLog.logError("---全部mapMarkerList-->" + mapMarkers.size());

                        // 添加标记点
                        clusterOverlay = new IconClusterManager(getActivity(), aMap)
                                .setClusterSize(DensityUtils.dp2px(getContext(), 50.0F))
                                .addMarkers(mapMarkers)
                                .cluster();

                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Boolean>(context) {
                    @Override
                    public void onData(Boolean result) {
                        //发送去更新界面
                        handler.sendEmptyMessage(1);
                        // 自适应显示所有点
                        if (clusterOverlay != null){
                            clusterOverlay.showAll();
                        }
                    }

                    // Business errors empty the results, rebuild the list and show the message.
                    @Override
                    public void onBusinessError(String errCode, String msg) {
                        groups.clear();
                        typeOneResults.clear();
                        typeTwoResults.clear();
                        mapMarkers.clear();
                        handler.sendEmptyMessage(1);
                        ToastUtil.showToastMessage(getContext(), msg);
                    }
                })
        );
    }

    /**
     * A cached fix counts as fresh for 2000 ms. For example, a fix saved 1500 ms ago only pans the
     * camera, while one saved 2500 ms ago destroys any previous client and starts a new location
     * request.
     */
    public void startLocation() {
        AppLog.logError("-----获取定位权限，开始定位-------");

        LocationInfo locationInfo = LocationCache.getLocation();
        if (locationInfo != null){
            if ((System.currentTimeMillis() - locationInfo.getLastTime()) < 2000 ){
                moveToCurrentLocation();
                return;
            }
        }

        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                AppLog.logError("定位成功");
                // 保存位置
                if (aMapLocation!= null && aMapLocation.getErrorCode() == 0) {
                    // 设置定位标记点
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(
                                    new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                                    11,
                                    0,
                                    0
                            )));

                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setCountry(aMapLocation.getCountry());
                    locationInfo.setProvince(aMapLocation.getProvince());
                    locationInfo.setCity(aMapLocation.getCity());
                    locationInfo.setDistrict(aMapLocation.getDistrict());
                    locationInfo.setLatitude(aMapLocation.getLatitude());
                    locationInfo.setLongitude(aMapLocation.getLongitude());
                    locationInfo.setAddress(aMapLocation.getAddress());
                    locationInfo.setAltitude(aMapLocation.getAltitude());
                    // The save time is what the 2000 ms freshness check in startLocation compares
                    // against.
                    locationInfo.setLastTime(System.currentTimeMillis());
                    LocationCache.saveLocation(locationInfo);

                    // Pans again to the point just saved to the cache.
                    moveToCurrentLocation();
                } else if (aMapLocation != null) {
                    AppLog.logInfo("location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        });
        locationClient.startLocation();
    }

    public void searchByKeyword(String keyword) {
        // SlidingPanel 滑动到顶部
        if (slidingLayout != null){
            // Expands the panel before the request is sent, so the list is in view when the
            // results arrive.
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        this.keyword = keyword;
        search();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All shared lists must exist before initMap and initMarkerDialog, because the map
        // callbacks, the adapter and the dialog hold these same instances.
        mapMarkers = new ArrayList<>();

        typeOneResults = new ArrayList<>();
        typeTwoResults = new ArrayList<>();
        groups = new ArrayList<>();

        handler = new FragmentHandler(this);


        // An anchor point of 1.0 makes the anchored position the same as fully expanded.
        slidingLayout.setAnchorPoint(1.0f);
        slidingLayout.setShadowHeight(0);
        slidingLayout.setTouchEnabled(true);
        // Tapping the faded area over the map collapses the panel.
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            // The host must be MainActivity. Its bottom line shows while the panel is even
            // slightly open and when it settles expanded.
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                ((MainActivity) getActivity()).setBottomLineVisible(slideOffset > 0.0f);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                ((MainActivity) getActivity()).setBottomLineVisible(newState == SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });


        // The panel starts collapsed so the map is visible first.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        // 初始化地图
        initMap(savedInstanceState);
        // 初始化标记点位置弹框
        initMarkerDialog();
        // A post deleted on a detail screen leaves the results: the search runs again.
        compositeDisposable.add(RxBus.getInstance().subscribe(RxBusMessage.class, new Consumer<RxBusMessage>() {
            @Override
            public void accept(RxBusMessage message) {
                if ("delete".equals(message.getType()) && !TextUtils.isEmpty(keyword)) {
                    // The search is rerun through handler message 0 instead of being called
                    // directly from the bus callback.
                    handler.sendEmptyMessage(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                AppLog.logError("RxBus: " + throwable.getMessage());
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        // Nulling the client after destroying it stops startLocation from destroying it a second
        // time.
        if (null != locationClient) {
            /**如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.stopLocation();// 停止定位
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 当组件隐藏时，清空地图覆盖物
        if (hidden && aMap != null) {
            AppLog.logError("清空搜索结果");
            //清空地图覆盖物
            aMap.clear();
            //清空集合数据
            groups.clear();
            // 如果RecyclerView有适配器，也需要刷新
            if (ryvPost.getAdapter() != null) {
                ryvPost.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 不销毁地图，只暂停
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mMapView.onSaveInstanceState(bundle);
        AppLog.logError("onSaveInstanceState");
    }

    /**
     * Message 0 reruns search and message 1 rebuilds the list. Any other value is ignored. The
     * parameter named activity receives this fragment.
     */
    private static class FragmentHandler extends WeakHandler<SearchFragment> {
        FragmentHandler(SearchFragment searchFragment) {
            super(searchFragment);
        }

        @Override
        public void onMessageReceived(SearchFragment activity, Message msg)
        {
            switch (msg.what) {
                case 0:
                    // 搜索
                    activity.search();
                    break;
                case 1:
                    // 更新界面
                    activity.initPostList();
                    break;
            }
        }
    }

}
