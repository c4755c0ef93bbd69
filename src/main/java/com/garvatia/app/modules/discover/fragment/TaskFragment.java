/*
 * Shows a map centred on the user's location, fetches nearby tasks and notices, groups the tasks
 * into clustered map markers and scrolls the notice texts. Control runs from map load through
 * handler message 2 to the permission request, then to moveToCurrentLocation and startLocation.
 * startLocation either reuses a location cached less than 30 seconds ago or starts a location
 * client whose successful fix is saved to LocationCache and posts message 0 to call loadTasks.
 * loadTasks chains the notice request into the task request and builds the cluster manager, then
 * on the main thread refreshes the notice view, the range circle and the marker overlay. The lists
 * messages, noticeTexts and clusterMarkers are created in initView before any load can finish.
 */
package com.garvatia.app.modules.discover.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.garvatia.app.R;
import com.garvatia.app.gaode.ClusterManager;
import com.garvatia.app.gaode.ClusterMarkerRenderer;
import com.garvatia.app.gaode.MapCluster;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.modules.discover.BoxDetailActivity;
import com.garvatia.app.modules.discover.TaskListActivity;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import app.messages.ItemResponse;
import app.messages.KeyValuePair;
import app.messages.Metadata;
import app.messages.TaskItem;
import app.messages.TaskListResponse;
import app.base2.BaseFragment2;
import io.reactivex.ObservableSource;
import cache.LocationCache;
import popup.BottomDialog;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import io.reactivex.android.schedulers.AndroidSchedulers;
import overlay.MapOverlayManager;
import io.reactivex.functions.Function;

/**
 * 中心地图
 */

public class TaskFragment extends BaseFragment2 {

    /**
     * Taken from mMapView in initMap; it is null until initMap runs, and the camera, circle and
     * listener calls below depend on it.
     */
    private AMap aMap;
    /**
     * At most one client is kept: startLocation stops and destroys the previous one before
     * creating another, and onDestroy releases it and sets it to null.
     */
    private AMapLocationClient locationClient = null;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    /**
     * One shared style object: onPause and onHiddenChanged set its type to 0, onResume sets it
     * back to 4, and each re-applies it to aMap.
     */
    private MyLocationStyle locationStyle;
    @BindView(R.id.vt_notice)
    VerticalTextview vtNotice;

    /**
     * Notice items from the last getSystemTextMessage response; assigned on the IO thread inside
     * loadTasks and read on the main thread by updateNotice.
     */
    private List<KeyValuePair> messages;
    private ArrayList<String> noticeTexts;
    private boolean noticeStarted;
    /**
     * Built anew on each successful task load; onData reads page 1 from it.
     */
    private ClusterManager clusterManager;
    /**
     * Markers of the shown cluster page; onData clears and refills this same list instance, then
     * passes it to markerOverlay.updateMarkers.
     */
    private List<MapMarker> clusterMarkers;
    private MapOverlayManager markerOverlay;
    /**
     * Handed to markerOverlay in initMarkers; showMarkerList clears and refills this same instance
     * rather than assigning a new list.
     */
    private List<MapMarker> selectedMarkers;
    private BottomDialog tipDialog;
    /**
     * Kept so onGranted can remove the pending tip before it shows.
     */
    private Runnable tipRunnable;
    /**
     * Only one range circle exists at a time: onData removes the old one before adding a new one.
     */
    private Circle rangeCircle;


    /**
     * Created in initView; the map-loaded listener, the location listener and both permission
     * callbacks post to it or clear it.
     */
    private MapHandler mapHandler;


    /**
     * Routes requests back to the fragment: what 0 loads tasks and what 2 requests location
     * permission. WeakHandler passes the fragment in as instance, and any other what value is
     * ignored.
     */
    private static class MapHandler extends WeakHandler<TaskFragment> {

        MapHandler(TaskFragment reference) {
            super(reference);
        }

        @Override
        public void onMessageReceived(TaskFragment instance, Message msg) {
            switch (msg.what) {
                case 0:
                    instance.loadTasks(); // 更新任务列表
                    break;
                case 2:
                    instance.requestLocationPermission();
                    break;
            }
        }
    }

    /**
     * Returns whether both location permissions are held. When they are not, it also schedules a
     * bottom tip dialog one second later that explains the use of location. It keeps that dialog
     * in tipRunnable and tipDialog so the permission callbacks can cancel or dismiss it.
     */
    private boolean checkLocationPermission() {
        String[] permissionList = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        boolean isGranted = PermissionUtils.checkPermissionsGroup(context, permissionList);
        if (!isGranted) {

            // The delay gives the system permission prompt time to come up first. onGranted removes
            // this runnable and onDenied clears the handler, so an answer within that second
            // cancels it.
            mapHandler.postDelayed(tipRunnable = new Runnable() {
                @Override
                public void run() {
                    // The dialog is the full screen width and 100 dp high, and it is shown over
                    // mMapView.
                    tipDialog =
                            BottomDialog.create()
                                    .setContentView(context, R.layout.dialog_location_permission, DensityUtils.getScreenWidth(requireActivity()),
                                            DensityUtils.dp2px(context, 100))
                                    .setFocusAndOutsideEnable(true)
                                    .apply();
                    TextView tvDesc = tipDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
                    tvDesc.setText("位置权限使用说明：\n用于获取当前位置以展示附近的宝箱任务");
                    tipDialog.showAtLocation(mMapView, 0, 0, 0);
                }
            }, 1000);
        }
        return isGranted;

    }


    /**
     * Reached via handler message 2 after the map loads. With permission already held it goes
     * straight to moveToCurrentLocation; otherwise it asks at runtime, and both callbacks dismiss
     * the tip. On denial only a toast is shown, so location starts only when a later onResume or
     * onHiddenChanged finds the permission granted.
     */
    private void requestLocationPermission() {
        AppLog.logError("-----开始申请定位权限-----");
        if (checkLocationPermission()) {  // 已经有权限
            moveToCurrentLocation();
        } else {
            AndPermission.with(this).runtime()
                    .permission(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            mapHandler.removeCallbacks(tipRunnable);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            moveToCurrentLocation();
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    AppLog.logError("---onAction-->" + JsonUtils.toJson(permissions));
                    // Removing all callbacks and messages also drops any pending what 0 or 2
                    // message, not only the tip runnable.
                    mapHandler.removeCallbacksAndMessages(null);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    ToastUtil.showToastMessage(getContext(), "没有定位权限,请手动开启定位权限");

                }
            }).start();
        }
    }

    /**
     * Must run before any marker click, because showMarkerList writes into selectedMarkers and
     * calls markerOverlay.show().
     */
    private void initMarkers() {
        selectedMarkers = new ArrayList<>();
        markerOverlay = new MapOverlayManager(context).setMarkers(selectedMarkers);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_fragment;
    }

    /**
     * Forwards onCreate to the map view, then sets up the location dot with a 2000 ms interval and
     * a transparent accuracy circle. It zooms to level 11 and registers the load, camera and
     * marker listeners; loading tasks is left to the map-loaded listener.
     */
    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
//设置定位蓝点的Style
        locationStyle = new MyLocationStyle();
        locationStyle.interval(2000L);
        // Type 4 is set here and again in onResume; onPause and onHiddenChanged switch it to 0.
        locationStyle.myLocationType(4);
            locationStyle.strokeColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent)); // 设置定位精度圈边框
            locationStyle.radiusFillColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent)); // 设置定位精度圈填充颜色
        locationStyle.showMyLocation(true);

        MapHelper.adjustLogoMargin(context, aMap);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // Level 11 is also the zoom that the locate button returns to.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded地图加载完成");
                boolean hasLocationPermission = AndPermission.hasPermissions(context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                // With permission already held, message 2 is sent at once; otherwise it is delayed
                // by 1000 ms before requestLocationPermission runs.
                mapHandler.sendEmptyMessageDelayed(2, hasLocationPermission ? 0 : 1000);

            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                AppLog.logError("----改变地图onChangeFinished--");
            }
        });

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            // A marker whose object is a MapCluster is handled here and the click is consumed by
            // returning true; a marker with no object returns false and keeps AMap's default
            // handling. Several items open the overlay list, and a single item opens
            // BoxDetailActivity with that MapMarker as the "marker" extra. An empty cluster is
            // consumed with no action.
            @Override
            public boolean onMarkerClick(Marker marker) {
                MapCluster clusterMarker = (MapCluster) marker.getObject();
                if (clusterMarker != null) {
                    ArrayList<MapMarker> list = clusterMarker.getItems();
                    if (list.size() > 1) {
                        showMarkerList(list);
                    } else if (list.size() == 1) {
                        Intent intent = new Intent(context, BoxDetailActivity.class);
                        intent.putExtra("marker", list.get(0));
                        startActivity(intent);

                    }
                    return true;
                }
                return false;
            }
        });

        //禁用触摸
        MapHelper.setGesturesEnabled(aMap, false);

    }

    private void showMarkerList(ArrayList<MapMarker> list) {
        selectedMarkers.clear();
        selectedMarkers.addAll(list);
        markerOverlay.show();
    }

    /**
     * Pans to the cached location at once, if one exists, without waiting for a new fix. It then
     * calls startLocation, which may reuse that same cache entry or request a new fix.
     */
    private void moveToCurrentLocation() {
        AppLog.logError("-----更新当前定位-----");
        LocationInfo info = LocationCache.getLocation();
        if (info != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                    new LatLng(info.getLatitude(), info.getLongitude())
            ));
        }
        // 开始定位
        startLocation();
    }


    /**
     * Rebuilds noticeTexts from the values of messages, so positions match the click toast set up
     * in initView; an empty result hides the notice view.
     */
    private void updateNotice() {
        noticeTexts.clear();
        for (KeyValuePair kv : messages) {
            noticeTexts.add(kv.getValue());
        }

        if (!noticeTexts.isEmpty()) {
            ViewVisibility.setVisible(vtNotice);
            vtNotice.setTextList(noticeTexts);
            // noticeStarted ensures startAutoScroll() runs only on the first non-empty list. Later
            // updates only replace the text list.
            if (!noticeStarted) {
                noticeStarted = true;
                vtNotice.startAutoScroll();
            }
        } else {
            ViewVisibility.setGone(vtNotice);
        }
    }

    /**
     * 加载任务
     */
    public void loadTasks() {
        // Needs a cached location and returns silently without one. The notice request uses the
        // cached city, and flatMap then stores the notices in messages and requests tasks with the
        // cached coordinates. Both requests subscribe on the IO thread; from map onward the work
        // runs on the main thread.
        AppLog.logError("开始获取任务子列表");
        final LocationInfo info = LocationCache.getLocation();
        if (info == null) return;
        // info is final, so onData centres the range circle on the same point that was sent with
        // the request, even if the cache is updated in the meantime.
        final Metadata metadata = Metadata.getDefaultInstance().toBuilder()
                .setLatitude(info.getLatitude())
                .setLongitude(info.getLongitude())
                .build();
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .getSystemTextMessage(info.getCity())
                .flatMap(new Function<ItemResponse, ObservableSource<TaskListResponse>>() {
                    @Override
                    public ObservableSource<TaskListResponse> apply(ItemResponse itemResponse) throws Exception {
                        // Runs on the IO thread; messages is replaced with a new list, not changed
                        // in place.
                        messages = new ArrayList<>(itemResponse.getItems());
                        AppLog.logError("msgList---->" + messages.size());
                        // 获取公告后继续调用取item列表
                        return ServiceClientImpl.getInstance().getTasks(metadata, 0, 50);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TaskListResponse, Boolean>() {
                    @Override
                    public Boolean apply(TaskListResponse taskListResponse) throws Exception {
                        AppLog.logError("------返回帖子数量------>" + taskListResponse.getItems().size());
                        // A zero count is only logged: the loop then builds no markers and
                        // clustering still runs on the empty list.
                        if (taskListResponse.getCount() == 0) {
                            AppLog.logError("----无宝箱不做处理");
                        }

                        List<MapMarker> mapMarkers = new ArrayList<MapMarker>();


                        for (TaskItem p : taskListResponse.getItems()) {
                            LatLng l = new LatLng(p.getLocation().getLatitude(),
                                    p.getLocation().getLongitude(), false);
                            AppLog.logError("---mapPost-->" + JsonUtils.toJson(p));
                            MapMarker mm = new MapMarker();
                            mm.setPosition(l);
                            // Both the id and the taskId are set from the same task id.
                            mm.setId(p.getId());
                            mm.setTaskId(p.getId());
                            mm.setCountDown(p.getCountDown());
                            mm.setContent(p.getContent());
                            mm.setType(p.getType());
                            AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mm));
                            mapMarkers.add(mm);
                        }

                        // Clustering draws on the map, so it runs on the main thread.
                        // The 50 dp merge distance is converted to pixels for the current screen
                        // density.
                        clusterManager = new ClusterMarkerRenderer(getActivity(), aMap)
                                .setClusterSize(DensityUtils.dp2px(getContext(), 50))
                                .addMarkers(mapMarkers)
                                .cluster();
                        // The result is always true whenever this map step runs, so onData's check
                        // on v passes after each successful load.
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Boolean>(this.context) {
                    @Override
                    public void onData(Boolean v) {
                        // 更新广播信息
                        updateNotice();
                        // 更新地图聚合图层
                        if (v && clusterManager != null) {
                            // Only page 1 of the clustered markers is shown.
                            clusterMarkers.clear();
                            clusterMarkers.addAll(clusterManager.showPage(1));
                            AppLog.logError("clusterMapMarkerList------>" + clusterMarkers.size());

                            // The range circle's radius comes from the visible map width, the
                            // distance in metres between the far-left and far-right corners,
                            // halved and scaled by 0.9. For example, a visible width of 20,000 m
                            // gives 20,000 / 2 × 0.9 = 9,000 m, centred on the location used for
                            // the request.
                            VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
                            float distance = AMapUtils.calculateLineDistance(visibleRegion.farLeft, visibleRegion.farRight);

                            // 当前定位蓝点的位置
                            if (rangeCircle != null) {
                                rangeCircle.remove();
                            }
                            rangeCircle = aMap.addCircle(new CircleOptions()
                                    .center(new LatLng(info.getLatitude(), info.getLongitude()))
                                    .radius(distance / 2f * 0.9)
                                    .fillColor(Color.parseColor("#3333B7CF"))
                                    .strokeColor(Color.parseColor("#33B7CF"))
                                    .strokeWidth(2));
                            if (markerOverlay != null) {
                                markerOverlay.updateMarkers(clusterMarkers);
                            }


                        }

                    }

                    @Override
                    public void onBusinessError(String errCode, String errMsg) {
                        AppLog.logError("msg---->" + errMsg);
                    }
                }));

    }


    public void startLocation() {
        // A cached location younger than 30,000 ms is reused and tasks load at once: a fix saved
        // 12,000 ms ago loads directly, while one saved 45,000 ms ago starts a new fix. Otherwise
        // any previous client is stopped and destroyed first, and the new listener pans the
        // camera, saves the fix to LocationCache and posts message 0 so that loadTasks runs
        // through the handler.
        AppLog.logError("-----获取定位权限，开始定位-------");
        LocationInfo info = LocationCache.getLocation();
        if (info != null && (System.currentTimeMillis() - info.getLastTime()) < 30000) {
            loadTasks();
        } else {
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {

                @Override
                public void onLocationChanged(AMapLocation amapLocation) {

                    AppLog.logError("定位成功");
                    // Error code 0 is the success case; failures are only logged and a null
                    // location is ignored.
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                        LocationInfo info = new LocationInfo();
                        info.setCountry(amapLocation.getCountry());
                        info.setProvince(amapLocation.getProvince());
                        info.setCity(amapLocation.getCity());
                        info.setDistrict(amapLocation.getDistrict());
                        info.setLatitude(amapLocation.getLatitude());
                        info.setLongitude(amapLocation.getLongitude());
                        info.setAddress(amapLocation.getAddress());
                        info.setAltitude(amapLocation.getAltitude());
                        // This timestamp is what the 30,000 ms freshness check in startLocation
                        // compares against.
                        info.setLastTime(System.currentTimeMillis());
                        LocationCache.saveLocation(info);
                        mapHandler.sendEmptyMessage(0);
                    } else if (amapLocation != null) {//定位失败
                        AppLog.logInfo("location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }

                }
            });

            locationClient.startLocation();
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        messages = new ArrayList<>();
        noticeTexts = new ArrayList<>();
        clusterMarkers = new ArrayList<>();
        // mapHandler must exist before initMap, whose map-loaded listener posts to it.
        mapHandler = new MapHandler(this);

        // 公告
        vtNotice.setText(14, 10, getResources().getColor(R.color.color_666666));
        vtNotice.setTextStillTime(5000);
        vtNotice.setAnimTime(500);
        // The clicked position indexes noticeTexts, the same list that updateNotice passes to
        // setTextList.
        vtNotice.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ToastUtil.showToastMessage(context, noticeTexts.get(position));
            }
        });
        // 初始化地图控件
        initMap(savedInstanceState);

        // 初始化宝箱marker
        initMarkers();

    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Clearing locationClient means startLocation sees no client and does not stop the
        // destroyed one a second time.
        if (locationClient != null) {
            locationClient.stopLocation();//停止定位
            locationClient.onDestroy();//销毁定位客户端。
            locationClient = null;
        }
    }

    /**
     * When shown again, location restarts only if permission is already held. When hidden, the dot
     * style switches to type 0; the locationStyle check skips this before initMap has run.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (PermissionUtils.checkPermissionsGroup(context, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            })) {
                startLocation();
            }
        } else {
            if (locationStyle != null) {
                locationStyle.myLocationType(0);
                aMap.setMyLocationStyle(locationStyle);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // The map view's lifecycle follows the fragment's; the dot type goes to 0 here and back to
        // 4 in onResume.
        if (locationStyle != null) {
            locationStyle.myLocationType(0);
            aMap.setMyLocationStyle(locationStyle);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        if (locationStyle != null) {
            locationStyle.myLocationType(4);
            aMap.setMyLocationStyle(locationStyle);
        }
        // Each resume with permission granted calls startLocation, which reuses a cache entry
        // under 30,000 ms old, so a quick pause and resume does not start a new location client.
        if (PermissionUtils.checkPermissionsGroup(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        })) {
            startLocation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 此方法必须重写

        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        AppLog.logError("onSaveInstanceState");
    }


    @OnClick({R.id.btn_locate, R.id.btn_task})
    public void onViewClicked(View view) {

        // btn_locate zooms to 11 and pans to the cached location, doing nothing if none is cached;
        // btn_task opens TaskListActivity.
        switch (view.getId()) {
            case R.id.btn_locate:
                // 回到当前定位位置
                LocationInfo info = LocationCache.getLocation();
                if (info != null) {
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(11));
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                            new LatLng(info.getLatitude(), info.getLongitude())));
                }
                break;
            case R.id.btn_task:
                // 显示任务列表
                startActivity(new Intent(context, TaskListActivity.class));
                break;

        }
    }
}
