/*
 * Shows one user's posts as clustered markers on a map, with a sliding grid panel that lists the
 * current page of up to six posts. Once the map loads, it asks the server for the user's newest
 * post coordinate and centres there; if there is none, it falls back to the device location. Every
 * finished camera move then requests the posts inside the visible region, clusters them on the
 * map, and fills the shared marker list behind the grid. A flag holds back post loads until the
 * first centring has been decided. A handler carries deferred work: loads after a location fix and
 * camera moves after clustering.
 */
package com.garvatia.app.modules.personal.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import app.base2.BaseFragment2;
import cache.LocationCache;
import com.garvatia.app.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.messages.EventBatch;
import app.messages.Metadata;
import app.messages.TelemetryEvent;
import app.messages.UserInfo;
import overlay.MapOverlayManager;
import popup.BottomDialog;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;
import io.reactivex.schedulers.Schedulers;
import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.TimeUtils;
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
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.gaode.ClusterManager;
import com.garvatia.app.gaode.IconClusterManager;
import com.garvatia.app.gaode.MapCluster;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.PostAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Map fragment for one user's posts; build it with newInstance so the user id argument is present.
 */
public class PersonalPostFragment extends BaseFragment2 {

    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.ll_tools)
    LinearLayout llToolsLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.ryv_post)
    RecyclerView ryvPost;
    @BindView(R.id.tv_pager)
    TextView tvPager;
    @BindView(R.id.ll_collapsed)
    LinearLayout llCollapsed;
    @BindView(R.id.left_page)
    ImageView leftPage;
    @BindView(R.id.right_page)
    ImageView rightPage;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.current_pagNum)
    TextView currentPagNum;


    /**
     * Fetched from mMapView once in initMap; every camera move and cluster build below uses it.
     */
    private AMap map;
    /**
     * Created in initView before initMap, because the permission tip, location callbacks and post
     * loads all post to it.
     */
    private PersonalPostFragment.MapHandler handler;
    /**
     * The same list instance backs the PostAdapter grid, so it is only cleared and refilled in
     * place, never replaced; grid clicks index straight into it.
     */
    private List<MapMarker> mapMarkers;
    private AMapLocationClient locationClient = null;
    /**
     * Rebuilt on each successful load; onData reads its first page to fill the grid.
     */
    private ClusterManager markerCluster;
    private BottomDialog tipDialog;
    private Runnable showTip;
    /**
     * List handed to the overlay in initMarkerOverlay; showMarkerList refills this same instance
     * before showing the overlay.
     */
    private List<MapMarker> selectedMarkers;
    private MapOverlayManager markerOverlay;
    /**
     * Zero-based page index sent to the server; the pager labels show it plus one, so page 0 reads
     * as 1.
     */
    private int currentPage = 0;
    /**
     * True when the last shown page held exactly six markers, the page size requested in
     * loadPosts.
     */
    private boolean hasNextPage = false;
    /**
     * Set by the first non-empty load and never cleared, so the camera is centred on a returned
     * post at most once.
     */
    private MapMarker lastMarker;
    /**
     * Starts true so loadPosts does nothing until the initial centring is chosen;
     * fetchNewPostPosition or moveToLocation clears it.
     */
    private boolean pendingLocate = true;
    /**
     * Read from the arguments in initView; stays 0 if the fragment was built without them.
     */
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    /**
     * Returns true only when the fine and coarse location group check passes; otherwise it also
     * schedules the rationale tip and returns false.
     */
    private boolean checkLocationPermission() {
        boolean ret = PermissionUtils.checkPermissionsGroup(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });

        if (!ret) {
            // The rationale dialog is delayed 1000 ms so it appears while the system permission
            // prompt is up. onGranted and onDenied remove the pending callback, so a quick answer
            // stops it from ever showing.
            showTip = new Runnable() {
                @Override
                public void run() {
                    tipDialog = BottomDialog.create()
                            .setContentView(context, R.layout.popup_permission_tip,
                                    DensityUtils.getScreenWidth(requireActivity()),
                                    DensityUtils.dp2px(context, 100))
                            .setFocusAndOutsideEnable(true)
                            .apply();
                    // The description view is looked up inside the dialog's inflated tip layout,
                    // so the dialog must be applied before this call.
                    TextView tvDesc = (TextView) tipDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
                    tvDesc.setText("位置权限使用说明：\n用于展示用户发布的帖子所处的地图位置");
                    // Anchored to the map view at offset 0,0.
                    tipDialog.showAtLocation(mMapView, 0, 0, 0);
                }
            };
            handler.postDelayed(showTip, 1000);
        }

        return ret;
    }

    /**
     * Hides the expanded tools and shows the collapsed ones, animating the change in
     * llToolsLayout.
     */
    private void showCollapsedPanel() {
        ViewVisibility.setGoneOrVisible(llExpand, false);
        ViewVisibility.setGoneOrVisible(llCollapsed, true);
        animateLayout(llToolsLayout);
    }


    /**
     * When permission is already held, it locates at once; otherwise it asks at runtime, and only
     * the granted path goes on to startLocating.
     */
    private void requestLocation() {
        AppLog.logError("-----开始申请定位权限-----");
        if (checkLocationPermission()) {
            startLocating();
        } else {
            AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // A pending dialog is dropped, and one already visible is dismissed.
                            handler.removeCallbacks(showTip);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            startLocating();
                        }
                    }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(data));
                            // Clearing with null removes every pending callback and message on
                            // this handler, not just the tip, so queued loads or camera moves are
                            // dropped too.
                            handler.removeCallbacksAndMessages(null);
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            ToastUtil.showToastMessage(getContext(), "没有定位权限,请手动开启定位权限");
                        }
                    }).start();
        }
    }


    /**
     * Runs once the map is loaded. A reply with coordinates centres the map through
     * moveToLocation; a null reply, a 0,0 coordinate or a business error clears pendingLocate and
     * falls back to the device location.
     */
    private void fetchNewPostPosition() {

        AppLog.logError("getNewPostPosition userId:" + userId);


        compositeDisposable.add(ServiceClientImpl.getInstance().getMyNewsPostCoordinate(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Metadata>(context) {
                    @Override
                    public void onData(Metadata data) {
                        AppLog.logError("getNewPostPosition:" + JsonUtils.toJson(data));

                        // A coordinate of exactly 0,0 counts as no post; for example latitude 0
                        // and longitude 0 goes to requestLocation, but latitude 0 and longitude
                        // 12.5 moves the map.
                        if (data == null || (data.getLatitude() == 0 && data.getLongitude() == 0)) {
                            // Cleared before locating so the camera moves that startLocating makes
                            // can trigger loadPosts.
                            pendingLocate = false;
                            requestLocation();
                        } else {
                            moveToLocation(data);
                        }
                    }

                    @Override
                    public void onBusinessError(String code, String msg) {
                        AppLog.logError("msg---->" + msg);
                        pendingLocate = false;
                        requestLocation();
                    }
                })
        );
    }


    /**
     * Must run before any marker click can reach showMarkerList, which uses both fields.
     */
    private void initMarkerOverlay() {
        selectedMarkers = new ArrayList<>();
        markerOverlay = new MapOverlayManager(context).setMarkers(selectedMarkers);
    }

    /**
     * Forwards onCreate to the map view first; the AMap lifecycle needs this before getMap and any
     * other map call.
     */
    private void initMap(Bundle savedInstanceState) {


        mMapView.onCreate(savedInstanceState);

        if (map == null) {
            map = mMapView.getMap();
        }

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);// 定位蓝点展示模式
        myLocationStyle.strokeColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));//设置定位蓝点精度圆圈的填充颜色的方法。
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false


        // 设置地图的默认缩放级别
        map.animateCamera(CameraUpdateFactory.zoomTo(16f));
        // Zoom controls and compass are hidden, and the logo margin is set from a negative dp
        // value.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setLogoBottomMargin(DensityUtils.dp2px(context, -100));
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        // Turns map gestures on through MapHelper; the panel buttons toggle the same setting
        // later.
        setLocationEnabled(true);

        // 设置地图加载完成后的回调监听器
        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // 地图加载完成时的回调
                AppLog.logError("onMapLoaded地图加载完成");
                fetchNewPostPosition();

            }
        });


        // 设置地图中心点移动结束的回调监听器
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // Fires when any camera move ends, including those started in code, so every pan, zoom
            // or programmatic centring reloads the current page for the new region.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // 地图中心点移动结束时的回调
                AppLog.logError("----改变地图onChangeFinished--");
                loadPosts();
            }
        });


        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Cluster markers carry their MapCluster as the marker object; a marker without
                // one returns false and keeps the map's default handling.
                MapCluster cluster = (MapCluster) marker.getObject();
                if (cluster != null) {
                    ArrayList<MapMarker> markers = cluster.getItems();
                    // Several posts in one cluster open the overlay list, and a single post opens
                    // its detail screen directly; both cases consume the click.
                    if (markers.size() > 1) {
                        showMarkerList(markers);
                    } else if (markers.size() == 1) {
                        Intent intent = new Intent(context, PostDetailV2Activity.class);
                        intent.putExtra("marker", markers.get(0));
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Stores userId in the arguments bundle under the key initView reads back.
     */
    public static PersonalPostFragment newInstance(int userId) {
        PersonalPostFragment instance = new PersonalPostFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        instance.setArguments(args);
        return instance;
    }

    private void showExpandedPanel() {
        ViewVisibility.setGoneOrVisible(llExpand, true);
        ViewVisibility.setGoneOrVisible(llCollapsed, false);
        animateLayout(llToolsLayout);
    }


    /**
     * Refills the overlay's list in place with the cluster's items, then shows the overlay.
     */
    private void showMarkerList(ArrayList<MapMarker> markers) {
        selectedMarkers.clear();
        selectedMarkers.addAll(markers);
        markerOverlay.show();
    }

    /**
     * Passes the flag to MapHelper to turn map gestures on or off.
     */
    private void setLocationEnabled(boolean enable) {
        MapHelper.setGesturesEnabled(map, enable);
    }

    private void moveToLocation(Metadata newPostPosition) {
        // This only moves the camera while the initial locate is still pending, so a late record
        // response cannot pull the map away after the user has panned. The flag is cleared before
        // the move, so the camera-change listener loads posts even when the move ends at once.
        if (pendingLocate) {
            pendingLocate = false;
            map.animateCamera(CameraUpdateFactory.changeLatLng(
                    new LatLng(newPostPosition.getLatitude(), newPostPosition.getLongitude())
            ));
        }
    }

    /**
     * Turns server events into markers the same way loadPosts does and replaces the grid list in
     * place; a null list leaves the grid unchanged. Only the handler's message 1 calls it.
     */
    private void showPosts(List<TelemetryEvent> posts) {
        if (posts != null) {
            mapMarkers.clear();
            AppLog.logError("------返回帖子数量------>" + posts.size());
            for (TelemetryEvent entry : posts) {
                LatLng latLng = new LatLng(entry.getDetail().getLatitude(), entry.getDetail().getLongitude(), false);
                AppLog.logError("---mapPost-->" + JsonUtils.toJson(entry));
                MapMarker mapMarker = new MapMarker();
                mapMarker.setPosition(latLng);
                mapMarker.setId(entry.getTitle());
                mapMarker.setImage(entry.getUrl());
                // The creation time arrives in seconds and is stored as formatted text.
                mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(entry.getCreatedAt().getSeconds()));
                mapMarker.setContent(entry.getSummary());

                UserInfo userInfo = entry.getHeader();
                if (userInfo != null) {
                    mapMarker.setUserName(userInfo.getUserName());
                    mapMarker.setAvatar(userInfo.getAvatar());
                }

                AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mapMarker));
                mapMarkers.add(mapMarker);
            }
            ryvPost.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Starts a 300 ms auto transition on root, so visibility changes made right after it animate
     * instead of jumping.
     */
    void animateLayout(ViewGroup root) {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(root, transition);
    }

    /**
     * Returns the nearRight corner of what is on screen as a Metadata with only latitude and
     * longitude set.
     */
    public Metadata getNearRightPosition() {
        // 获取屏幕的四个角对应的点分别为nearLeft，nearRight，farLeft，farRight
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        // nearRight and farLeft are diagonally opposite corners of the visible region. Together
        // they bound the area passed to getMyPostList.
        LatLng rightTop = visibleRegion.nearRight;
        Metadata nearRightPosition = Metadata.getDefaultInstance().toBuilder()
                .setLatitude(rightTop.latitude)
                .setLongitude(rightTop.longitude).build();
        AppLog.logError("nearRight = " + rightTop);
        return nearRightPosition;
    }

    /**
     * Requests page currentPage, six posts per page, for the user inside the visible region,
     * clusters the reply on the map and shows the first cluster page in the grid. It returns at
     * once while pendingLocate is set.
     */
    public void loadPosts() {
        if (pendingLocate) {
            return;
        }

        AppLog.logError("开始获取帖子列表");

        Metadata farLeftPosition = getFarLeftPosition();
        Metadata nearRightPosition = getNearRightPosition();

        AppLog.logError("getPostList currentPage:" + currentPage);
        // The two corners come from the current projection, so calling this before the map has a
        // size would send an empty region.
        compositeDisposable.add(ServiceClientImpl.getInstance().getMyPostList(farLeftPosition, nearRightPosition, userId, currentPage, 6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<EventBatch, Boolean>() {
                    @Override
                    public Boolean apply(EventBatch myBaseResponse) throws Exception {
                        AppLog.logError("------返回帖子数量------>" + myBaseResponse.getEventsList().size());
                        // This local list shadows the field; it only feeds the cluster manager,
                        // and the grid list is refilled later in onData.
                        List<MapMarker> mapMarkers = new ArrayList<>();
                        for (int i = 0; i < myBaseResponse.getEventCount(); i++) {
                            TelemetryEvent entry = myBaseResponse.getEvent(i);
                            LatLng latLng = new LatLng(entry.getDetail().getLatitude(), entry.getDetail().getLongitude(), false);
                            AppLog.logError("---mapPost-->" + JsonUtils.toJson(entry));
                            MapMarker mapMarker = new MapMarker();
                            mapMarker.setPosition(latLng);
                            mapMarker.setId(entry.getTitle());
                            mapMarker.setImage(entry.getUrl());
                            mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(entry.getCreatedAt().getSeconds()));
                            mapMarker.setContent(entry.getSummary());

                            UserInfo userInfo = entry.getHeader();
                            if (userInfo != null) {
                                mapMarker.setUserName(userInfo.getUserName());
                                mapMarker.setAvatar(userInfo.getAvatar());
                            }

                            AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mapMarker));

                            // Only the first non-empty result does this. lastMarker stays set for
                            // the life of the fragment, so the camera is centred on the last
                            // returned post once. An empty result leaves lastMarker null, so a
                            // later load can still do it. The camera move goes through the handler,
                            // so it runs after this load's markers are drawn.
                            if (i == myBaseResponse.getEventCount() - 1 && lastMarker == null) {
                                lastMarker = mapMarker;
                                Message message = handler.obtainMessage(2);
                                message.obj = mapMarker;
                                handler.sendMessage(message);
                            }

                            mapMarkers.add(mapMarker);
                        }

                        // A new cluster manager is built from this reply's markers, with a cluster
                        // size of 50 dp converted to pixels.
                        markerCluster = new IconClusterManager(getActivity(), map)
                                .setClusterSize(DensityUtils.dp2px(getContext(), 50))
                                .addMarkers(mapMarkers)
                                .cluster();

                        // Always true, so onData's check depends only on markerCluster being set.
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Boolean>(context) {
                    @Override
                    public void onData(Boolean data) {

                        // Clearing first means a null cluster manager leaves the grid empty rather
                        // than holding the previous page.
                        mapMarkers.clear();

                        if (data && markerCluster != null) {
                            mapMarkers.addAll(markerCluster.showPage(1));
                            if (markerOverlay != null) {
                                markerOverlay.updateMarkers(mapMarkers);
                            }
                            AppLog.logError("clusterMapMarkerList------>" + mapMarkers.size());
                            // Example: six markers on the first page set hasNextPage and enable
                            // next; four markers disable it.
                            hasNextPage = mapMarkers.size() == 6;

                            tvPager.setText(String.valueOf(currentPage + 1));
                            currentPagNum.setText(String.valueOf(currentPage + 1));

                            // Previous stays off on page 0 and turns on from page 1 onward.
                            ivLast.setEnabled(currentPage != 0);
                            leftPage.setEnabled(currentPage != 0);
                            ivNext.setEnabled(hasNextPage);
                            rightPage.setEnabled(hasNextPage);

                        }
                        // The grid refresh is posted to the RecyclerView, so it runs after the
                        // current pass of the main loop.
                        ryvPost.post(new Runnable() {
                            @Override
                            public void run() {
                                ryvPost.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }


                    @Override
                    public void onBusinessError(String code, String msg) {
                        AppLog.logError("msg---->" + msg);
                    }
                }));
    }

    /**
     * Returns the farLeft corner of the visible region as latitude and longitude, the other bound
     * loadPosts sends.
     */
    public Metadata getFarLeftPosition() {
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        LatLng leftBottom = visibleRegion.farLeft;

        Metadata farLeftPosition = Metadata.getDefaultInstance().toBuilder()
                .setLatitude(leftBottom.latitude)
                .setLongitude(leftBottom.longitude)
                .build();
        AppLog.logError("farLeft = " + leftBottom);

        return farLeftPosition;
    }

    /**
     * Uses a cached fix younger than 30 s (30 * 1000 = 30000 ms) directly; otherwise it starts a
     * new location client. For example, a fix 20 s old is reused, while one 45 s old is refreshed.
     */
    public void startLocating() {
        AppLog.logError("-----获取定位权限，开始定位-------");

        LocationInfo cachedInfo = LocationCache.getLocation();
        if (cachedInfo == null || (System.currentTimeMillis() - cachedInfo.getLastTime() >= 30 * 1000)) {
            // A previous client is stopped and destroyed before it is replaced, so only one
            // location client runs at a time.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    AppLog.logError("定位成功");
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        // Moves the camera first, then caches the full fix with the current time
                        // as its age for the 30 s check above.
                        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));

                        LocationInfo locationInfo = new LocationInfo();
                        locationInfo.setCountry(aMapLocation.getCountry());
                        locationInfo.setProvince(aMapLocation.getProvince());
                        locationInfo.setCity(aMapLocation.getCity());
                        locationInfo.setDistrict(aMapLocation.getDistrict());
                        locationInfo.setLatitude(aMapLocation.getLatitude());
                        locationInfo.setLongitude(aMapLocation.getLongitude());
                        locationInfo.setAddress(aMapLocation.getAddress());
                        locationInfo.setAltitude(aMapLocation.getAltitude());
                        locationInfo.setLastTime(System.currentTimeMillis());
                        LocationCache.saveLocation(locationInfo);

                        // Message 0 makes the handler call loadPosts for the new position.
                        handler.sendEmptyMessage(0);

                    } else {
                        AppLog.logInfo("location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            });

            locationClient.startLocation();
        } else {
            // The cached path only moves the camera and depends on the camera-change callback to
            // load posts.
            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(cachedInfo.getLatitude(), cachedInfo.getLongitude())));
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // userId must be read before initMap, because the map-loaded callback sends it to the
        // server.
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");

        }

        mapMarkers = new ArrayList<>();
        handler = new PersonalPostFragment.MapHandler(this);

        // An anchor point of 1 lets the panel open fully; tapping the faded area collapses it
        // again.
        slidingLayout.setAnchorPoint(1f);
        slidingLayout.setShadowHeight(0);
        slidingLayout.setTouchEnabled(true);

        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        // A three-column grid with spacing 5; the grid shows the same list loadPosts fills.
        ryvPost.setLayoutManager(new GridLayoutManager(context, 3));
        ryvPost.addItemDecoration(new GridSpacingDecoration(
                context,
                3,
                5,
                true
        ));

        BaseQuickAdapter<MapMarker, BaseViewHolder> adapter = new PostAdapter(context, mapMarkers);
        ryvPost.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), PostDetailV2Activity.class);
                intent.putExtra("marker", mapMarkers.get(position));
                startActivity(intent);
            }
        });


        // The map is set up before the overlay, but the listeners that use the overlay only fire
        // later, after initView returns.
        initMap(savedInstanceState);
        initMarkerOverlay();
    }


    /**
     * The map view is destroyed with the fragment, and any location client is stopped, destroyed
     * and cleared so callbacks stop reaching this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }


    /**
     * The map view needs pause, resume and save-state calls forwarded from the fragment lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        AppLog.logError("onSaveInstanceState");
    }

    /**
     * The pager has two pairs of controls that act alike. The previous controls only move down
     * from pages above 0, the next controls only move up while hasNextPage is set, and each move
     * reloads posts.
     */
    @OnClick({R.id.left_page, R.id.right_page, R.id.refresh_btn, R.id.refresh_close_btn, R.id.current_locBtn, R.id.refresh_open_btn, R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_page: // leftPage
                if (currentPage > 0) {
                    currentPage--;
                    leftPage.setEnabled(true);
                    ivLast.setEnabled(true);
                    loadPosts();
                } else {
                    leftPage.setEnabled(false);
                    ivLast.setEnabled(false);
                }
                break;
            case R.id.right_page: // rightPage
                if (hasNextPage) {
                    currentPage++;
                    rightPage.setEnabled(true);
                    ivNext.setEnabled(true);
                    loadPosts();
                } else {
                    rightPage.setEnabled(false);
                    ivNext.setEnabled(false);
                }
                break;
            // Does nothing until a location has been cached; otherwise it zooms to 16 and centres
            // on the cached fix.
            case R.id.current_locBtn: // 回到当前位置
                LocationInfo cachedInfo = LocationCache.getLocation();
                if (cachedInfo != null) {
                    map.animateCamera(CameraUpdateFactory.zoomTo(16f));
                    map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(cachedInfo.getLatitude(), cachedInfo.getLongitude())));
                }
                break;
            case R.id.refresh_btn: // 刷新帖子列表
                loadPosts();
                break;
            // Turns gestures off and switches the tools to their collapsed layout;
            // refresh_close_btn reverses both.
            case R.id.refresh_open_btn: // 收起面板
                setLocationEnabled(false);
                showCollapsedPanel();
                break;
            case R.id.refresh_close_btn: // 展开面板
                setLocationEnabled(true);
                showExpandedPanel();
                break;
            case R.id.iv_last: // ivLast
                if (currentPage > 0) {
                    currentPage--;
                    ivLast.setEnabled(true);
                    loadPosts();
                } else {
                    ivLast.setEnabled(false);
                }
                break;
            case R.id.iv_next: // ivNext
                if (hasNextPage) {
                    currentPage++;
                    ivNext.setEnabled(true);
                    loadPosts();
                } else {
                    ivNext.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Declared static, so it keeps no implicit reference to the fragment; the fragment reaches it
     * only through WeakHandler.
     */
    private static class MapHandler extends WeakHandler<PersonalPostFragment> {
        MapHandler(PersonalPostFragment map) {
            super(map);
        }

        @Override
        public void onMessageReceived(PersonalPostFragment act, Message msg) {
            // What 0 reloads posts, 1 shows a given event list and 2 centres the camera on a
            // marker; other codes are ignored.
            switch (msg.what) {
                case 0:
                    act.loadPosts();
                    break;
                case 1:
                    act.showPosts((List<TelemetryEvent>) msg.obj);
                    break;
                case 2:
                    MapMarker marker = (MapMarker) msg.obj;
                    // A missing marker or position leaves the camera where it is.
                    if (marker != null && marker.getPosition() != null) {
                        act.map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));
                    }
                    break;
            }
        }
    }

}
