/*
 * Shows the user's own posts on an AMap map and in a sliding grid panel beneath it, reloading both
 * when the camera settles, the fragment reappears, or a pager button changes the page. Three
 * handler messages drive the work: DO_LOCATION fetches the coordinate of the user's newest post
 * and centers on it, falling back to the device location after a permission check; DO_REFRESH
 * queries posts inside the visible map rectangle for the current page and clusters them into
 * markers; REFRESH_LIST rebuilds the grid from a raw event list. postMarkers feeds the grid and
 * the cluster overlay, pageIndex and hasNextPage drive the pager, and needLocate limits the jump
 * to the newest post to once each time it is set. The map view's lifecycle is forwarded from the
 * fragment's own create, pause, resume, save and destroy callbacks.
 */
package com.garvatia.app.modules.discover.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import app.base2.BaseFragment2;

import app.messages.EventBatch;
import app.messages.Metadata;
import app.messages.TelemetryEvent;
import app.messages.UserInfo;

import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.maps.model.VisibleRegion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.gaode.ClusterManager;
import com.garvatia.app.gaode.IconClusterManager;
import com.garvatia.app.gaode.MapCluster;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.PostAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import cache.LocationCache;

import popup.BottomDialog;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import overlay.MapOverlayManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class FootprintFragment extends BaseFragment2 {

    /**
     * Message codes read by FootprintHandler: DO_LOCATION runs loadNewPostPosition, DO_REFRESH
     * runs loadFootprintPosts, and REFRESH_LIST runs updatePostList with msg.obj as the event
     * list.
     */
    private static final int DO_LOCATION = 2;
    private static final int DO_REFRESH = 0;
    private static final int REFRESH_LIST = 1;
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    @BindView(R.id.ryvPost)
    RecyclerView ryvPost;
    @BindView(R.id.ll_toolsLayout)
    LinearLayout llToolsLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.ll_collapsed)
    LinearLayout llCollapsed;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.left_page)
    ImageView leftPage;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.current_pag_num)
    TextView currentPagNum;
    @BindView(R.id.tv_pager)
    TextView tvPager;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.right_page)
    ImageView rightPage;
    /**
     * Taken from mMapView in initMap; camera moves, listeners and clears all go through it, so
     * nothing here may touch it before initView has run.
     */
    private AMap aMap;
    /**
     * Zero-based page number sent to getMyPostList; both pager labels show pageIndex + 1, so page
     * 0 reads as 1.
     */
    private int pageIndex = 0;
    /**
     * Items of the last tapped cluster; the list is handed to the MapOverlayManager in
     * initMarkerAdapter and refilled in place by showClusterPosts.
     */
    private List<MapMarker> clusterMarkers;
    /**
     * Rows of the grid under the map; loadFootprintPosts and updatePostList clear and refill it in
     * place, then call notifyDataSetChanged on the grid's adapter.
     */
    private List<MapMarker> postMarkers;
    /**
     * Cluster manager built from the latest loadFootprintPosts answer; onData reads showPage(1)
     * from it into postMarkers.
     */
    private ClusterManager cluster;
    private FootprintHandler handler;
    /**
     * While true, moveCameraTo jumps to the newest post and then clears it; it is also cleared
     * when no usable coordinate comes back, so later answers leave the camera alone.
     */
    private boolean needLocate = true;
    private MyLocationStyle locationStyle;
    private MapOverlayManager markerAdapter;
    /**
     * Latest camera zoom from onCameraChange; it stays 0 until the first change, and
     * loadFootprintPosts makes no request when it is exactly 20.
     */
    private float zoomLevel;
    private BottomDialog permissionDialog;
    /**
     * Pending task that shows permissionDialog; kept so the grant callback can cancel it with
     * removeCallbacks before it runs.
     */
    private Runnable permissionTip;
    private AMapLocationClient locationClient = null;
    /**
     * True when the last page came back with exactly as many markers as the page size of 6; gates
     * both next-page buttons.
     */
    private boolean hasNextPage;
    // The posts of the region asked for last: an earlier answer that comes later is dropped.
    private Disposable footprintLoad;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint;
    }

    /**
     * Returns whether the location permissions are held. When they are not, it also schedules the
     * explanation dialog on handler one second later, so the tip shows only if the system prompt
     * is still unanswered by then; both permission callbacks cancel it.
     */
    private boolean hasLocationPermission() {
        boolean hasPermission = PermissionUtils.checkPermissionsGroup(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        });
        if (!hasPermission) {
            handler.postDelayed(permissionTip = new Runnable() {
                @Override
                public void run() {
                    // The dialog spans the screen width, is 100 dp tall, gets its description text
                    // set to the location-use explanation, and is shown anchored to the map view.
                    permissionDialog = BottomDialog.create()
                            .setContentView(context, R.layout.dialog_permission_tip, DensityUtils.getScreenWidth(requireActivity()), DensityUtils.dp2px(context, 100.0F))
                            .setFocusAndOutsideEnable(true)
                            .apply();
                    TextView viewById = (TextView) permissionDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
                    viewById.setText("位置权限使用说明：\n用于获取当前位置以展示附近的帖子");
                    permissionDialog.showAtLocation(mMapView, 0, 0, 0);
                }
            }, 1000);
        }
        return hasPermission;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // postMarkers and handler are created first because the grid adapter below takes
        // postMarkers and the map listeners registered in initMap send messages through handler.
        postMarkers = new ArrayList<>();
        handler = new FootprintHandler(this);
        slidingLayout.setAnchorPoint(1);
        slidingLayout.setShadowHeight(0);
        slidingLayout.setTouchEnabled(true);
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        // The listener casts the host to MainActivity, so this fragment must live in a
        // MainActivity or a ClassCastException is thrown on the first slide; the bottom line shows
        // while the panel is open at all and stays on only when it settles EXPANDED.
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                ((MainActivity) getActivity()).setBottomLineVisible(slideOffset > 0);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                ((MainActivity) getActivity()).setBottomLineVisible(newState == SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });
        // Three-column grid; a tapped cell opens PostDetailV2Activity with that cell's MapMarker
        // passed as the Parcelable extra "marker".
        ryvPost.setLayoutManager(new GridLayoutManager(context, 3));
        ryvPost.addItemDecoration(new GridSpacingDecoration(context, 3, 5, true));
        BaseQuickAdapter<MapMarker, BaseViewHolder> adapter = new PostAdapter(context, postMarkers);
        ryvPost.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), PostDetailV2Activity.class);
                intent.putExtra("marker", (Parcelable) postMarkers.get(position));
                startActivity(intent);
            }
        });
        // initMap also registers the listeners that send the first DO_LOCATION and DO_REFRESH
        // messages, and the overlay manager is built right after it.
        initMap(savedInstanceState);
        initMarkerAdapter();
    }

    /**
     * Setting true re-arms the one-time jump in moveCameraTo; setting false only disarms it.
     */
    public void setNeedLocate(boolean needLocate) {
        this.needLocate = needLocate;
        // A tab already open goes to the newest post now; a new one does once its map has loaded.
        if (needLocate && handler != null) {
            handler.sendEmptyMessage(DO_LOCATION);
        }
    }

    /**
     * 开始定位。
     */
    public void startLocation() {
        AppLog.logError("-----获取定位权限，开始定位-------");
        // A cached location under two seconds old is reused: one saved 1500 ms ago just recenters
        // on it, while one saved 2500 ms ago starts a new location request.
        LocationInfo location = LocationCache.getLocation();
        if (location != null) {
            if (System.currentTimeMillis() - location.getLastTime() < 2000) {
                //两秒钟之内的不继续定位
                moveToCurrentLocation();
                return;
            }
        }
        //初始化定位
        if (locationClient != null) {
            // The field is about to be replaced by a new client, so the earlier one is stopped and
            // released first and only one client reports at a time.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                AppLog.logError("定位成功");
                // On success the camera moves to the result at zoom 11, the result is cached with
                // the current time for the two-second reuse check above, and moveToCurrentLocation
                // then recenters from that cache. A null result is ignored and an error code is
                // only logged.
                if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                    //errCode等于0代表定位成功
                    //定位完成回到当前位置
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 11, 0, 0)));
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.setCountry(amapLocation.getCountry());
                    locationInfo.setProvince(amapLocation.getProvince());
                    locationInfo.setCity(amapLocation.getCity());
                    locationInfo.setDistrict(amapLocation.getDistrict());
                    locationInfo.setLatitude(amapLocation.getLatitude());
                    locationInfo.setLongitude(amapLocation.getLongitude());
                    locationInfo.setAddress(amapLocation.getAddress());
                    locationInfo.setAltitude(amapLocation.getAltitude());
                    locationInfo.setLastTime(System.currentTimeMillis());
                    LocationCache.saveLocation(locationInfo);
                    moveToCurrentLocation();
                } else if (amapLocation != null) {
                    //定位失败
                    AppLog.logInfo("location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        });
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Starts location at once when permission is held; otherwise asks through AndPermission. Both
     * answers dismiss the explanation dialog; a grant then starts location, while a denial shows a
     * toast and clears every pending callback and message on handler, queued refreshes included,
     * not just the tip.
     */
    private void requestLocationPermission() {
        AppLog.logError("-----开始申请定位权限-----");
        if (hasLocationPermission()) {
            startLocation();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> integers) {
                            handler.removeCallbacks(permissionTip);
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            startLocation();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> bundle) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(bundle));
                            handler.removeCallbacksAndMessages(null);
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            ToastUtil.showToastMessage(getContext(), "没有定位权限,请手动开启定位权限");
                        }
                    }).start();
        }
    }

    /**
     * Asks the server for the coordinate of the user's newest post, using user and
     * compositeDisposable inherited from BaseFragment2. A business error, a null answer or a 0,0
     * coordinate all clear needLocate and fall back to the device location; any other coordinate
     * goes to moveCameraTo.
     */
    private void loadNewPostPosition() {
        AppLog.logError("getNewPostPosition userId:" + user.getUserId());
        compositeDisposable.add(ServiceClientImpl.getInstance().getMyNewsPostCoordinate(user.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Metadata>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        AppLog.logError("msg---->" + msg);
                        needLocate = false;
                        requestLocationPermission();
                    }

                    @Override
                    public void onData(Metadata metadata) {
                        AppLog.logError("getNewPostPosition:" + JsonUtils.toJson(metadata));
                        if (metadata == null || (metadata.getLatitude() == 0 && metadata.getLongitude() == 0)) {
                            needLocate = false;
                            requestLocationPermission();
                        } else {
                            moveCameraTo(metadata);
                        }
                    }
                }));
    }

    /**
     * Builds the overlay that lists a tapped cluster's posts, bound to a fresh clusterMarkers
     * list.
     */
    private void initMarkerAdapter() {
        clusterMarkers = new ArrayList<>();
        markerAdapter = new MapOverlayManager(context)
                .setMarkers(clusterMarkers);
    }


    /**
     * The saved state is forwarded to the map view before getMap is read; the lifecycle overrides
     * below forward onResume, onPause, onSaveInstanceState and onDestroy the same way.
     */
    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        // 初始化地图
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The location dot refreshes every 2000 ms with a transparent stroke and accuracy fill, so
        // only the dot itself is drawn.
        locationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        locationStyle.interval(2000);
        locationStyle.myLocationType(5);
        locationStyle.strokeColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));
        locationStyle.radiusFillColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));
        MapHelper.adjustLogoMargin(context, aMap);
        aMap.setMyLocationStyle(locationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);  // 设置为true表示启动显示定位蓝点
        aMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        // Once the map has loaded, DO_LOCATION is sent at once if permission is already held, else
        // one second later.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded地图加载完成");
                boolean hasPermission = AndPermission.hasPermissions(context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                handler.sendEmptyMessageDelayed(DO_LOCATION, hasPermission ? 0 : 1000);
            }
        });
        // Intermediate moves only update zoomLevel and a finished move sends DO_REFRESH, so posts
        // reload when the camera settles rather than on every frame.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                zoomLevel = cameraPosition.zoom;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                AppLog.logError("----改变地图onChangeFinished--");
                handler.sendEmptyMessage(DO_REFRESH);
            }
        });
        // Cluster markers carry a MapCluster as their object. Several items open the cluster
        // overlay, one item opens its detail page, and an empty cluster still consumes the tap; a
        // marker with no object returns false and falls through to the map's default handling.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object markerObj = marker.getObject();
                if (markerObj == null) {
                    return false;
                }
                MapCluster markerCluster = (MapCluster) markerObj;
                ArrayList<MapMarker> markerList = markerCluster.getItems();
                if (markerList.size() > 1) {
                    showClusterPosts(markerList);
                } else if (markerList.size() == 1) {
                    Intent intent = new Intent(context, PostDetailV2Activity.class);
                    intent.putExtra("marker", markerList.get(0));
                    startActivity(intent);
                }
                return true;
            }
        });
        // setMapLocationEnabled toggles map gestures through MapHelper, so gestures start enabled.
        setMapLocationEnabled(true);
    }

    /**
     * Appends one MapMarker per event: position from the event detail, id from the title, image
     * from the URL, creation time formatted from its seconds, content from the summary, task id
     * from the category, and user id, name and avatar from the header when it is not null.
     */
    private void convertToMarkers(List<TelemetryEvent> eventList, List<MapMarker> mapMarkerList) {
        for (TelemetryEvent event : eventList) {
            LatLng latLng = new LatLng(event.getDetail().getLatitude(), event.getDetail().getLongitude(), false);
            MapMarker mapMarker = new MapMarker();
            mapMarker.setPosition(latLng);
            mapMarker.setId(event.getTitle());
            mapMarker.setImage(event.getUrl());
            mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(event.getCreatedAt().getSeconds()));
            mapMarker.setContent(event.getSummary());
            mapMarker.setTaskId(event.getCategory());
            UserInfo headerInfo = event.getHeader();
            if (headerInfo != null) {
                mapMarker.setUserId(headerInfo.getUserId());
                mapMarker.setUserName(headerInfo.getUserName());
                mapMarker.setAvatar(headerInfo.getAvatar());
            }
            AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mapMarker));
            mapMarkerList.add(mapMarker);
        }
    }

    /**
     * Starts a 300 ms AutoTransition on viewGroup so its coming layout change is animated.
     */
    void animateToolsLayout(ViewGroup viewGroup) {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }

    /**
     * The two tool rows are mutually exclusive: each of these helpers makes one gone and the other
     * visible.
     */
    private void showCollapsedTools() {
        ViewVisibility.setGoneOrVisible(llExpand, false);
        ViewVisibility.setGoneOrVisible(llCollapsed, true);
        animateToolsLayout(llToolsLayout);
    }

    private void showExpandedTools() {
        ViewVisibility.setGoneOrVisible(llExpand, true);
        ViewVisibility.setGoneOrVisible(llCollapsed, false);
        animateToolsLayout(llToolsLayout);
    }

    /**
     * Replaces the overlay's contents with the tapped cluster's items before showing it.
     */
    private void showClusterPosts(ArrayList<MapMarker> mapMarkerList) {
        clusterMarkers.clear();
        clusterMarkers.addAll(mapMarkerList);
        markerAdapter.show();
    }

    private void setMapLocationEnabled(boolean enable) {
        MapHelper.setGesturesEnabled(aMap, enable);
    }

    /**
     * changeLatLng moves only the center, so the current zoom is kept; needLocate is cleared
     * afterwards, so only the first coordinate received after arming is used.
     */
    private void moveCameraTo(Metadata metadata) {
        if (this.needLocate) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                    new LatLng(metadata.getLatitude(), metadata.getLongitude())));
            this.needLocate = false;
        }
    }

    /**
     * Rebuilds the grid from the events carried by REFRESH_LIST; null keeps the old rows, while an
     * empty list empties the grid. Unlike convertToMarkers it sets no user id or task id. The
     * notify is posted through the RecyclerView so it runs on the main thread.
     */
    private void updatePostList(List<TelemetryEvent> events) {
        if (events == null) return;
        postMarkers.clear();
        AppLog.logError("------返回帖子数量------>" + events.size());
        for (TelemetryEvent event : events) {
            LatLng latLng = new LatLng(event.getDetail().getLatitude(), event.getDetail().getLongitude(), false);
            AppLog.logError("---mapPost-->" + JsonUtils.toJson(event));
            MapMarker marker = new MapMarker();
            marker.setPosition(latLng);
            marker.setId(event.getTitle());
            marker.setImage(event.getUrl());
            marker.setCreateTime(TimeUtils.formatMonthDayTime(event.getCreatedAt().getSeconds()));
            marker.setContent(event.getSummary());
            UserInfo headerInfo = event.getHeader();
            if (headerInfo != null) {
                marker.setUserName(headerInfo.getUserName());
                marker.setAvatar(headerInfo.getAvatar());
            }
            AppLog.logError("---mapMarker-->" + JsonUtils.toJson(marker));
            postMarkers.add(marker);
        }
        ryvPost.post(new Runnable() {
            @Override
            public void run() {
                ryvPost.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Recenters on the cached location without changing zoom; with no cached location the camera
     * stays where it is.
     */
    private void moveToCurrentLocation() {
        AppLog.logError("-----更新当前定位-----");
        LocationInfo location = LocationCache.getLocation();
        if (location != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                    new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /**
     * Closes the cluster overlay if initMarkerAdapter has created it.
     */
    public void clearClusterMarkers() {
        if (markerAdapter != null) {
            markerAdapter.dismiss();
        }
    }

    @OnClick({R.id.left_page, R.id.right_page, R.id.btn_search,
            R.id.btn_showList, R.id.btn_location,
            R.id.btn_showMap, R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btn_search reloads the visible area, btn_location runs the permission check again,
            // btn_showList enables map gestures with the expanded tools, and btn_showMap disables
            // them with the collapsed tools.
            case R.id.btn_search:
                handler.sendEmptyMessage(DO_REFRESH);
                break;
            case R.id.btn_location:
                requestLocationPermission();
                break;
            case R.id.btn_showList:
                setMapLocationEnabled(true);
                showExpandedTools();
                break;
            case R.id.btn_showMap:
                setMapLocationEnabled(false);
                showCollapsedTools();
                break;
            // left_page and right_page step pageIndex and reload, or disable both buttons on their
            // side at the end; iv_last and iv_next do the same but change only their own enabled
            // state. Example: at pageIndex 2, left_page sets it to 1 and sends DO_REFRESH, and the
            // answer labels the page 2.
            case R.id.left_page:
                if (pageIndex > 0) {
                    pageIndex--;
                    leftPage.setEnabled(true);
                    ivLast.setEnabled(true);
                    handler.sendEmptyMessage(DO_REFRESH);
                } else {
                    leftPage.setEnabled(false);
                    ivLast.setEnabled(false);
                }
                break;
            case R.id.right_page:
                if (hasNextPage) {
                    pageIndex++;
                    rightPage.setEnabled(true);
                    ivNext.setEnabled(true);
                    handler.sendEmptyMessage(DO_REFRESH);
                } else {
                    rightPage.setEnabled(false);
                    ivNext.setEnabled(false);
                }
                break;
            case R.id.iv_last:
                if (pageIndex > 0) {
                    pageIndex--;
                    ivLast.setEnabled(true);
                    handler.sendEmptyMessage(DO_REFRESH);
                } else {
                    ivLast.setEnabled(false);
                }
                break;
            case R.id.iv_next:
                if (hasNextPage) {
                    pageIndex++;
                    ivNext.setEnabled(true);
                    handler.sendEmptyMessage(DO_REFRESH);
                } else {
                    ivNext.setEnabled(false);
                }
                break;
        }
    }

    /**
     * 获取当前地图视图右下点的经纬度
     */
    public Metadata getNearRightPoint() {
        // Read from the current projection, so the point follows the camera at call time;
        // loadFootprintPosts sends it as the second corner of its query.
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        double lat = visibleRegion.nearRight.latitude, lon = visibleRegion.nearRight.longitude;
        AppLog.logError("nearRight = " + visibleRegion.nearRight);
        Metadata point = Metadata.getDefaultInstance().toBuilder().setLatitude(lat).setLongitude(lon).build();
        return point;
    }

    /**
     * 获取当前地图视图左上点的经纬度
     */
    public Metadata getFarLeftPoint() {
        // Sent by loadFootprintPosts as the first corner of its query rectangle.
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        double lat = visibleRegion.farLeft.latitude, lon = visibleRegion.farLeft.longitude;
        Metadata point = Metadata.getDefaultInstance().toBuilder().setLatitude(lat).setLongitude(lon).build();
        AppLog.logError("farLeft = " + visibleRegion.farLeft);
        return point;
    }

    /**
     * 加载当前地图的足迹列表
     */
    public void loadFootprintPosts() {
        // A camera at exactly zoom 20 gets an emptied map and no request; any other value, the
        // initial 0 included, goes on to query.
        if (zoomLevel == 20.0F) {
            aMap.clear();
            return;
        }
        AppLog.logError("开始获取足迹帖子列表");
        // The query spans from the far-left to the near-right corner of the visible region;
        // keySize 6 is sent with pageIndex and later decides hasNextPage.
        Metadata minPoint = getFarLeftPoint();
        Metadata maxPoint = getNearRightPoint();
        int keySize = 6;
        // Clustering draws on the map, so the result is handled on the main thread.
        if (footprintLoad != null) {
            // CompositeDisposable.remove also disposes the earlier request, so it is stopped
            // before the new one is added.
            compositeDisposable.remove(footprintLoad);
        }
        compositeDisposable.add(footprintLoad = ServiceClientImpl.getInstance().getMyPostList(minPoint, maxPoint, user.getUserId(), pageIndex, keySize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<EventBatch, Boolean>() {
                    @Override
                    public Boolean apply(EventBatch response) throws Exception {
                        AppLog.logError("------返回帖子数量------>" + response.getEventsList().size());
                        // An empty answer clears the map first. A new IconClusterManager with a 50
                        // dp cluster size is then built on the converted markers and replaces
                        // cluster, so onData reads only the newest one; the mapping always yields
                        // true.
                        if (response.getEventCount() == 0) {
                            AppLog.logError("----无帖子不做处理");
                            aMap.clear();
                        }
                        ArrayList<MapMarker> mapMarkerArrayList = new ArrayList<>();
                        convertToMarkers(response.getEventsList(), mapMarkerArrayList);
                        cluster = new IconClusterManager(getActivity(), aMap)
                                .setClusterSize(DensityUtils.dp2px(getContext(), 50.0F))
                                .addMarkers(mapMarkerArrayList)
                                .cluster();
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Boolean>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        AppLog.logError("msg---->" + msg);
                    }

                    @Override
                    public void onData(Boolean aBoolean) {
                        // postMarkers is emptied on every answer and refilled from
                        // cluster.showPage(1) only when cluster exists, then pushed to the
                        // overlay. With 6 markers hasNextPage is true and both next buttons
                        // enable, with 4 it is false; the back buttons enable whenever pageIndex
                        // is not 0.
                        postMarkers.clear();
                        if (aBoolean && cluster != null) {
                            postMarkers.addAll(cluster.showPage(1));
                            if (markerAdapter != null) {
                                markerAdapter.updateMarkers(postMarkers);
                            }
                            hasNextPage = postMarkers.size() == keySize;
                            tvPager.setText(String.valueOf(pageIndex + 1));
                            currentPagNum.setText(String.valueOf(pageIndex + 1));
                            ivLast.setEnabled(pageIndex != 0);
                            leftPage.setEnabled(pageIndex != 0);
                            ivNext.setEnabled(hasNextPage);
                            rightPage.setEnabled(hasNextPage);
                            AppLog.logError("clusterMapMarkerList------>" + postMarkers.size());
                        }
                        ryvPost.post(new Runnable() {
                            @Override
                            public void run() {
                                ryvPost.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible reloads posts for the current camera; the location style type is
        // switched to 5 when shown and 0 when hidden, and the edited style is set on the map
        // again.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            handler.sendEmptyMessage(DO_REFRESH);
        }
        if (locationStyle != null) {
            locationStyle.myLocationType(hidden ? 0 : 5);
            aMap.setMyLocationStyle(locationStyle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (locationStyle != null) {
            locationStyle.myLocationType(0);
            aMap.setMyLocationStyle(locationStyle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        handler.sendEmptyMessage(DO_REFRESH);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        AppLog.logError("onSaveInstanceState");
    }

    /**
     * Receives the fragment as a parameter of onMessageReceived and calls into it by msg.what;
     * codes other than the three constants are ignored.
     */
    private static class FootprintHandler extends WeakHandler<FootprintFragment> {

        FootprintHandler(FootprintFragment context) {
            super(context);
        }

        @Override
        public void onMessageReceived(FootprintFragment context, Message msg) {
            switch (msg.what) {
                case DO_REFRESH:
                    context.loadFootprintPosts();
                    break;
                case REFRESH_LIST:
                    // msg.obj must be null or a List of TelemetryEvent; null leaves the grid
                    // unchanged.
                    context.updatePostList((List<TelemetryEvent>) msg.obj);
                    break;
                case DO_LOCATION:
                    context.loadNewPostPosition();
                    break;
            }
        }
    }
}
