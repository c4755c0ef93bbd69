/*
 * Shows the user's collected posts in two places: as clustered markers on an AMap map and as a
 * three-column grid in a sliding-up panel, six per page. loadPostList does the loading, and many
 * things call it: map camera moves, resume, becoming visible, the paging and search buttons, and
 * handler message 0. Each result refills the shared postMarkers list that backs the grid. Location
 * flows from the map-loaded callback through handler message 2 into requestLocationPermission. On
 * success that method moves the camera and starts a location client, whose fix is cached and then
 * triggers another load. currentPage and hasNextPage together decide which paging buttons are
 * enabled.
 */
package com.garvatia.app.modules.discover.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import app.messages.EventBatch;
import app.messages.TelemetryEvent;
import app.messages.UserInfo;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;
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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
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
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.PostAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import popup.BottomDialog;
import cache.LocationCache;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import overlay.MapOverlayManager;
import io.reactivex.functions.Function;

/**
 * The map view needs the fragment lifecycle forwarded to it, so the overrides below pass onCreate,
 * onResume, onPause, onSaveInstanceState and onDestroy to mMapView.
 */
public class CollectFragment extends BaseFragment2 {

    @BindView(R.id.mMapView)
    TextureMapView mMapView;
    @BindView(R.id.rcv_post)
    RecyclerView ryvPost;
    @BindView(R.id.ll_collapsed)
    LinearLayout llCollapsed;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.right_page)
    ImageView rightPage;
    @BindView(R.id.tv_pager)
    TextView tvPager;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.left_page)
    ImageView leftPage;
    @BindView(R.id.tv_current_pag_num)
    TextView currentPagNum;
    @BindView(R.id.ll_tools_layout)
    LinearLayout llToolsLayout;

    /**
     * Taken from mMapView in initMap; every listener, camera move and clusterer uses it, so
     * initMap has to run before any load.
     */
    private AMap aMap;
    /**
     * At most one client is kept; startLocating and onDestroy stop and destroy the existing one
     * before dropping the reference.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Set in onData from the size of the returned page and read by the right-page and next
     * buttons.
     */
    private boolean hasNextPage;

    /**
     * Handed to markerAdapter once; showClusterMarkers refills this same list in place, so the
     * overlay sees new contents without being given a new list.
     */
    private List<MapMarker> selectedMarkers;
    /**
     * Backing list of the grid adapter; it is cleared and refilled in place, never replaced, so
     * the adapter and item clicks keep indexing the current data.
     */
    private List<MapMarker> postMarkers;
    /**
     * Zero-based page index sent to the server; shown to the user as currentPage + 1 and reset to
     * 0 whenever the fragment becomes visible.
     */
    private int currentPage = 0;
    /**
     * Kept so onHiddenChanged and onPause can switch the display type and apply the style again.
     */
    private MyLocationStyle locationStyle;
    private MapOverlayManager markerAdapter;
    private ClusterManager clusterer;
    /**
     * Holds the fragment weakly; message 0 loads posts, 1 shows a List of events passed in obj, 2
     * asks for location permission.
     */
    private PostHandler handler;

    /**
     * tipPopup and tipRunnable are set by hasLocationPermission; the grant and deny callbacks and
     * onDestroy use them to cancel or close the explanation popup.
     */
    private BottomDialog tipPopup;
    private Runnable tipRunnable;

    /**
     * postMarkers and handler are created before anything that uses them: the adapter is built
     * over postMarkers, and the map listeners post to handler. initMarkerAdapter runs before any
     * marker click can reach showClusterMarkers.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        postMarkers = new ArrayList<>();
        handler = new PostHandler(this);

        //设置面板的高度，1.0为屏幕的高度、0.0为底部的高度
        slidingLayout.setAnchorPoint(1.0F);
        //设置面板四周阴影的距离
        slidingLayout.setShadowHeight(0);
        slidingLayout.setTouchEnabled(true);
        //设置点击事件，背景变暗，点击切换状态
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        //设置上推监听，通知Activity
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            // The slide offset is 0 only when fully collapsed, so the host's bottom line shows as
            // soon as the panel moves up; the cast requires the host activity to be MainActivity.
            @Override
            public void onPanelSlide(View view, float v) {
                ((MainActivity) getActivity()).setBottomLineVisible(v > 0);
            }

            // After a state change, the line stays visible only when the new state is EXPANDED.
            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState1) {
                ((MainActivity) getActivity()).setBottomLineVisible(panelState1 == SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        ryvPost.setLayoutManager(new GridLayoutManager(context,3));
        ryvPost.addItemDecoration(new GridSpacingDecoration(context, 3, 5, true));
        BaseQuickAdapter<MapMarker, BaseViewHolder> adapter = new PostAdapter(context, postMarkers);
        ryvPost.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes postMarkers directly, which is valid because the adapter was
                // built over that same list.
                Intent detailIntent = new Intent(getContext(), PostDetailV2Activity.class);
                detailIntent.putExtra("marker", postMarkers.get(position));
                startActivity(detailIntent);
            }
        });

        initMap(savedInstanceState);
        initMarkerAdapter();
    }

    /**
     * Not a pure check: when fine and coarse location are missing it also schedules the
     * explanation popup, so it is called only from requestLocationPermission, right before the
     * runtime request.
     */
    private boolean hasLocationPermission() {
        boolean isGotOk = PermissionUtils.checkPermissionsGroup(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        if (!isGotOk) {
            // When location permission is missing, the explanation popup is posted 1000 ms later
            // through the handler. A grant removes it, and a denial clears the handler's queue, which
            // cancels it if it has not shown yet.
            handler.postDelayed(tipRunnable = new Runnable() {
                @Override
                public void run() {
                    // The popup is the full screen width and 100 dp tall, and it is anchored to
                    // the map view with no offset.
                    tipPopup = BottomDialog.create()
                            .setContentView(context, R.layout.dialog_location_permission_tips_layout, DensityUtils.getScreenWidth(requireActivity()), DensityUtils.dp2px(context, 100F))
                            .setFocusAndOutsideEnable(true)
                            .apply();
                    TextView tvDesc = (TextView) tipPopup.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
                    tvDesc.setText("位置权限使用说明：\n用于获取当前位置以展示附近的帖子");
                    tipPopup.showAtLocation(mMapView, 0, 0, 0);
                }
            }, 1000);
        }
        return isGotOk;
    }

    private void initMarkerAdapter() {
        selectedMarkers = new ArrayList<>();
        markerAdapter = new MapOverlayManager(context).setMarkers(selectedMarkers);
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // The map view has to receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        locationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        locationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // onHiddenChanged puts this same type back when the fragment is shown again, while hiding
        // and onPause switch to LOCATION_TYPE_SHOW.
        locationStyle.myLocationType(5);//定位蓝点的显示类型
        locationStyle.strokeColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));// 设置圆形的边框颜色
        locationStyle.radiusFillColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));// 设置圆形的填充颜色
        // 调整logo显示相对位置
        MapHelper.adjustLogoMargin(context, aMap);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位
        //设定地图放大级别
        aMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded地图加载完成");
                boolean isGotOk = AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                // Sends message 2, which leads to requestLocationPermission. There is no delay
                // when permission is already held and a 1000 ms delay otherwise. onDestroy clears
                // the queue, so a pending request is dropped if the fragment goes away first.
                handler.sendEmptyMessageDelayed(2, isGotOk ? 0L : 1000L);
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //移动时不做处理，移动完成再通过onCameraChangeFinish获取新的数据做处理
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every finished camera move reloads the current page, including moves started by
                // location fixes. A fix can therefore trigger one load here and another through
                // message 0.
                AppLog.logError("----改变地图onChangeFinished--");
                loadPostList();
            }
        });

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                //选中集群marker
                MapCluster clusterItem = (MapCluster) marker.getObject();
                if (clusterItem != null) {
                    ArrayList<MapMarker> markers = clusterItem.getItems();
                    // Example: a cluster of 3 posts opens the overlay list, and a single post
                    // opens a detail screen. An empty cluster is consumed without action.
                    if (markers.size() > 1) {
                        showClusterMarkers(markers);
                    } else if (markers.size() == 1) {
                        MapMarker marker1 = markers.get(0);
                        Intent detailIntent = null;
                        // A non-empty task id, filled from the post's category in
                        // convertToMarkers, chooses the task detail screen; otherwise the post
                        // detail screen opens.
                        if (!TextUtils.isEmpty(marker1.getTaskId())) {
                            detailIntent = new Intent(context, TaskDetailV2Activity.class);
                        } else {
                            detailIntent = new Intent(context, PostDetailV2Activity.class);
                        }
                        detailIntent.putExtra("marker", marker1);
                        startActivity(detailIntent);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Gestures start enabled; only the collapse-tools button turns them off.
        setGesturesEnabled(true);
    }

    /**
     * Refills the list the overlay already holds, then shows the overlay.
     */
    private void showClusterMarkers(ArrayList<MapMarker> markers) {
        selectedMarkers.clear();
        selectedMarkers.addAll(markers);
        markerAdapter.show();
    }

    /**
     * Animates the next layout change of viewGroup with a 300 ms AutoTransition; expandTools and
     * collapseTools call it right after toggling visibility.
     */
    void beginToolsTransition(ViewGroup viewGroup) {
        // 1. 准备一份 Transition
        TransitionSet set = new AutoTransition();
        // 2. 设置动画时长等等
        set.setDuration(300);
        // 3. 开始延迟动画，只需要执行这句即可。
        TransitionManager.beginDelayedTransition(viewGroup, set);
    }

    /**
     * 启动定位，2秒内已有定位结果时直接加载帖子列表
     */
    public void startLocating() {
        AppLog.logError("-----获取定位权限，开始定位-------");
        LocationInfo info = LocationCache.getLocation();
        // A cached fix younger than 2000 ms is reused. Example: a fix saved 1500 ms ago only
        // reloads posts, while one saved 2500 ms ago starts a new client. This path does not move
        // the camera.
        if (info != null && System.currentTimeMillis() - info.getLastTime() < 2000) {
            loadPostList();
            return;
        }
        // Any earlier client is stopped and destroyed, so only one listener delivers fixes.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                AppLog.logError("定位成功");
                // Error code 0 means success; any other code is only logged, and no load or retry
                // follows from it.
                if (location != null && location.getErrorCode() == 0) {
                    // Centres on the fix at zoom 11 with no tilt or bearing.
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(),location.getLongitude()),11F,0f,0f)));
                    LocationInfo info = new LocationInfo();
                    info.setCountry(location.getCountry());
                    info.setProvince(location.getProvince());
                    info.setCity(location.getCity());
                    info.setDistrict(location.getDistrict());
                    info.setLatitude(location.getLatitude());
                    info.setLongitude(location.getLongitude());
                    info.setAddress(location.getAddress());
                    info.setAltitude(location.getAltitude());
                    // This timestamp is what the 2000 ms freshness check above compares against.
                    info.setLastTime(System.currentTimeMillis());
                    LocationCache.saveLocation(info);
                    // The load runs later as handler message 0 rather than directly from the
                    // location callback.
                    handler.sendEmptyMessage(0);
                } else if (location != null) {
                    AppLog.logInfo("location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        });
        locationClient.startLocation();
    }

    private static class PostHandler extends WeakHandler<CollectFragment> {
        PostHandler(CollectFragment parent) {
            super(parent);
        }

        @Override
        public void onMessageReceived(CollectFragment obj, Message message) {
            // Unknown message codes are ignored.
            switch (message.what) {
                case 0://获取帖子列表
                    obj.loadPostList();
                    break;
                case 1:
                    // The list arrives unchecked in obj; case 1 expects it to hold TelemetryEvent
                    // items.
                    List<TelemetryEvent> events = (List) message.obj;
                    obj.showPosts(events);
                    break;
                case 2:
                    obj.requestLocationPermission();
                    break;
            }
        }
    }

    /**
     * Fills the grid straight from events, without clustering or touching the map, and sets no
     * task id or user id, unlike convertToMarkers. A null list leaves the grid as it was.
     */
    private void showPosts(List<TelemetryEvent> events) {
        if (events != null) {
            postMarkers.clear();
            AppLog.logError("------返回帖子数量------>" + events.size());
            for (int i = 0; i < events.size(); i++) {
                TelemetryEvent post = events.get(i);
                LatLng laLng = new LatLng(post.getDetail().getLatitude(), post.getDetail().getLongitude(), false);
                AppLog.logError("---mapPost-->" + JsonUtils.toJson(post));
                MapMarker mapMarker1 = new MapMarker();
                mapMarker1.setPosition(laLng);
                mapMarker1.setId(post.getTitle());
                mapMarker1.setImage(post.getUrl());
                mapMarker1.setCreateTime(TimeUtils.formatMonthDayTime(post.getCreatedAt().getSeconds()));
                mapMarker1.setContent(post.getSummary());
                UserInfo userInfo = post.getHeader();
                if (null != userInfo) {
                    mapMarker1.setUserName(userInfo.getUserName());
                    mapMarker1.setAvatar(userInfo.getAvatar());
                }
                AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mapMarker1));
                postMarkers.add(mapMarker1);
            }

            // The refresh is posted to the RecyclerView's queue, so it runs on the UI thread after
            // the current pass.
            ryvPost.post(new Runnable() {
                @Override
                public void run() {
                    ryvPost.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler first keeps any pending load, permission request or popup from
        // running after teardown; the popup, the map view and the location client are then
        // released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * fragment隐藏或显示时回调的方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLog.logErrorTagged(tag, "onHiddenChanged hidden=" + hidden);
        if (!hidden) {
            currentPage = 0;
            loadPostList();
        }
        if (null != locationStyle) {
            locationStyle.myLocationType(hidden ? MyLocationStyle.LOCATION_TYPE_SHOW : 5);
            aMap.setMyLocationStyle(locationStyle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (null != locationStyle) {
            // While paused the location layer uses LOCATION_TYPE_SHOW.
            locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            aMap.setMyLocationStyle(locationStyle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        AppLog.logErrorTagged(tag, "onResume");
        // Reloads the current page without resetting it, unlike becoming visible.
        loadPostList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        AppLog.logError("onSaveInstanceState");
    }

    /**
     * Only closes the cluster overlay if it exists; markers drawn on the map stay.
     */
    public void refreshMarkers() {
        if (markerAdapter != null) markerAdapter.dismiss();
    }

    @OnClick({R.id.left_page, R.id.right_page, R.id.btn_search, R.id.btn_expand_tools, R.id.iv_current_location, R.id.btn_collapse_tools,
            R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Going back works only while currentPage > 0. Example: from index 2 it loads index 1,
            // which is shown as "2". At 0 the click just disables both back buttons. onData sets
            // the enabled states again after each load.
            case R.id.left_page:
                //左边向前翻页
                if (currentPage > 0) {
                    currentPage--;
                    leftPage.setEnabled(true);
                    ivLast.setEnabled(true);
                    loadPostList();
                } else {
                    leftPage.setEnabled(false);
                    ivLast.setEnabled(false);
                }
                break;
            // Going forward works only when the last page came back full; otherwise the click
            // disables both forward buttons.
            case R.id.right_page:
                //右边向后翻页
                if (hasNextPage) {
                    currentPage++;
                    rightPage.setEnabled(true);
                    ivNext.setEnabled(true);
                    loadPostList();
                } else {
                    rightPage.setEnabled(false);
                    ivNext.setEnabled(false);
                }
                break;
            case R.id.btn_search:
                loadPostList();
                break;
            case R.id.btn_expand_tools://展开标记按钮
                // Expanding the tools allows map gestures, and collapsing them turns gestures off.
                setGesturesEnabled(true);
                expandTools();
                break;
            case R.id.btn_collapse_tools://折叠标记按钮
                setGesturesEnabled(false);
                collapseTools();
                break;
            case R.id.iv_current_location:
                //定位
                requestLocationPermission();
                break;
            case R.id.iv_next://加载下一页数据
                if (hasNextPage) {
                    currentPage++;
                    ivNext.setEnabled(true);
                    loadPostList();
                } else {
                    ivNext.setEnabled(false);
                }
                break;
            case R.id.iv_last://加载上一页数据
                if (currentPage > 0) {
                    currentPage--;
                    ivLast.setEnabled(true);
                    loadPostList();
                } else {
                    ivLast.setEnabled(false);
                }
                break;
        }
    }

    /**
     * First jumps to the cached position, if any, keeping the current zoom, then startLocating
     * either reuses a fresh cache or requests a new fix.
     */
    private void moveToCurrentLocation() {
        AppLog.logError("-----更新当前定位-----");
        LocationInfo info = LocationCache.getLocation();
        if (info != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(info.getLatitude(), info.getLongitude())));
        }
        startLocating();
    }

    private void expandTools() {
        ViewVisibility.setGoneOrVisible(llExpand, true);
        ViewVisibility.setGoneOrVisible(llCollapsed, false);
        beginToolsTransition(llToolsLayout);
    }

    private void collapseTools() {
        ViewVisibility.setGoneOrVisible(llExpand, false);
        ViewVisibility.setGoneOrVisible(llCollapsed, true);
        beginToolsTransition(llToolsLayout);
    }

    private void setGesturesEnabled(boolean enabled) {
        MapHelper.setGesturesEnabled(aMap, enabled);
    }

    /**
     * With permission held it moves to the current location at once. Otherwise it runs the runtime
     * request, and its callbacks decide what happens to the explanation popup.
     */
    private void requestLocationPermission() {
        AppLog.logError("-----开始申请定位权限-----");
        boolean isGotOk = hasLocationPermission();
        if (isGotOk) {
            moveToCurrentLocation();
        } else {
            AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new Action<List<String>>() {

                        @Override
                        public void onAction(List<String> permissions) {
                            // Granting cancels the explanation popup, or closes it if it is
                            // already open, before moving the camera.
                            handler.removeCallbacks(tipRunnable);
                            if (tipPopup != null && tipPopup.isShowing()) {
                                tipPopup.dismiss();
                            }
                            moveToCurrentLocation();
                        }
                    })
                    .onDenied(new Action<List<String>>() {

                        @Override
                        public void onAction(List<String> permissions) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(permissions));
                            // Clearing all callbacks and messages drops the scheduled popup, but
                            // also any queued load or permission message, not just the popup.
                            handler.removeCallbacksAndMessages(null);
                            if (tipPopup != null && tipPopup.isShowing()) {
                                tipPopup.dismiss();
                            }
                            ToastUtil.showToastMessage(getContext(), "没有定位权限,请手动开启定位权限");
                        }
                    }).start();
        }
    }

    /**
     * Each call adds a new subscription to compositeDisposable.
     */
    public void loadPostList() {
        AppLog.logError("开始获取收藏帖子列表");
        AppLog.logErrorTagged(tag, "getPostList currentPage:" + currentPage);
        // Asks for page currentPage with 6 items. The request runs on the io scheduler; marker
        // conversion, clustering (which draws on the map) and the result run on the main thread.
        compositeDisposable.add(ServiceClientImpl.getInstance().getCollectedPosts(currentPage,
                6).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<EventBatch, Boolean>() {
            @Override
            public Boolean apply(EventBatch response) throws Exception {
                AppLog.logError("------返回帖子数量------>" + response.getEventsList().size());
                // An empty page clears everything drawn on the map, but clustering still runs with
                // the empty list, and the clusterer is still replaced.
                if (response.getEventCount() == 0) {
                    AppLog.logError("----无帖子不做处理");
                    aMap.clear();
                }
                ArrayList<MapMarker> mapPostList = new ArrayList();
                convertToMarkers(response.getEventsList(), mapPostList);

                // A new clusterer replaces the previous one on every load. onData reads this
                // field after the switch to the main thread, so its markers are the latest
                // finished clustering.
                clusterer = new IconClusterManager(getActivity(), aMap).setClusterSize(DensityUtils.dp2px(getContext(), 50F)).addMarkers(mapPostList).cluster();
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Boolean>(context) {

            @Override
            public void onBusinessError(String code, String msg) {
                AppLog.logError("msg---->" + msg);
            }

            @Override
            public void onData(Boolean ok) {
                // The grid is cleared first, so it ends up empty unless the clusterer yields
                // markers. The map step returns true or throws, so ok is true whenever this runs.
                postMarkers.clear();
                if (ok && clusterer != null) {
                    // Takes the clusterer's first page of markers and pushes the same list to the
                    // overlay.
                    postMarkers.addAll(clusterer.showPage(1));
                    AppLog.logError("clusterMapMarkerList------>" + postMarkers.size());
                    if (null != markerAdapter) {
                        markerAdapter.updateMarkers(postMarkers);
                    }
                    // The next page is assumed to exist only when this page came back full. For
                    // example, 6 markers enable "next" and 4 disable it. The count is of the
                    // markers from showPage(1), compared with the page size of 6 passed
                    // to getCollectedPosts.
                    hasNextPage = postMarkers.size() == 6;
                    // The displayed page is 1-based. Example: currentPage 0 shows "1" and disables
                    // both back buttons.
                    tvPager.setText(String.valueOf(currentPage + 1));
                    currentPagNum.setText(String.valueOf(currentPage + 1));
                    ivLast.setEnabled(currentPage != 0);
                    leftPage.setEnabled(currentPage != 0);
                    ivNext.setEnabled(hasNextPage);
                    rightPage.setEnabled(hasNextPage);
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

    /**
     * 将帖子数据转换为地图标记
     */
    private void convertToMarkers(List<TelemetryEvent> postList, List<MapMarker> mapMarkers) {
        for (TelemetryEvent post : postList) {
            LatLng laLng = new LatLng(post.getDetail().getLatitude(), post.getDetail().getLongitude(), false);
            MapMarker mapMarker = new MapMarker();
            mapMarker.setPosition(laLng);
            mapMarker.setId(post.getTitle());
            mapMarker.setImage(post.getUrl());
            mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(post.getCreatedAt().getSeconds()));
            mapMarker.setContent(post.getSummary());
            mapMarker.setTaskId(post.getCategory());
            UserInfo userInfo = post.getHeader();
            if (null != userInfo) {
                mapMarker.setUserId(userInfo.getUserId());
                mapMarker.setUserName(userInfo.getUserName());
                mapMarker.setAvatar(userInfo.getAvatar());
            }
            AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mapMarker));
            mapMarkers.add(mapMarker);
        }
    }
}
