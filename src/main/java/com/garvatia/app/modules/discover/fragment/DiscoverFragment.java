/*
 * Shows posts or tasks located inside the map's visible area, both as clustered markers on the map
 * and as a three-column grid in a sliding panel, and keeps the two views in step with paging and
 * the user's location. Every reload is a message to the handler, and each one ends in loadPosts.
 * The triggers are map load, camera moves, paging buttons, the task checkbox, a delete event,
 * becoming visible, and a new location fix. loadPosts sends the two corners of the visible region
 * and the current page to the service, turns each returned item into a MapMarker and clusters them
 * into clusterer on the main thread. The observer then copies the first cluster page into
 * postMarkers, which the grid adapter and overlay read. currentPage, hasNextPage, taskOnly and
 * zoomLevel are shared fields that the click, camera and load code all read and write.
 */
package com.garvatia.app.modules.discover.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.messages.ClusterListResult;
import app.messages.ItemList;
import app.messages.Metadata;
import app.messages.Record2;
import app.messages.SensorReading;
import app.messages.UserInfo;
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
import butterknife.OnClick;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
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
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.PostAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.model.Update;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;

import io.reactivex.Observable;

import cache.LocationCache;

import popup.BottomDialog;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import overlay.MapOverlayManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;

import app.update.UpdateChecker;

public class DiscoverFragment extends BaseFragment2 {

    /**
     * Message codes handled by DiscoverHandler; each one maps to exactly one fragment method.
     */
    private static final int MSG_LOAD_DATA = 0;
    /**
     * Sent once, delayed, from initView to run checkAppUpdate.
     */
    private static final int MSG_CHECK_UPDATE = 1;
    /**
     * Handled by a silent permission and location refresh that does not move the camera to the new
     * fix.
     */
    private static final int MSG_UPDATE_LOCATION = 2;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.ll_collapsed)
    LinearLayout llCollapsed;
    @BindView(R.id.tv_pager)
    TextView tvPager;
    @BindView(R.id.ll_tools)
    LinearLayout llToolsLayout;
    @BindView(R.id.cb_task)
    CheckBox cbTask;
    @BindView(R.id.left_page)
    ImageView leftPage;
    @BindView(R.id.right_page)
    ImageView rightPage;
    @BindView(R.id.current_pagNum)
    TextView currentPagNum;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.ryv_post)
    RecyclerView ryvPost;
    /**
     * Taken from the map view once in initMap; every camera, marker and style call in this class
     * goes through it.
     */
    private AMap aMap;
    // 任务 OR 帖子
    private boolean taskOnly;
    /**
     * Last zoom reported by the camera listener, starting at 0 before any camera change; loadPosts
     * skips loading when it is exactly 20.
     */
    private float zoomLevel;
    /**
     * At most one live client: startLocation stops and destroys the old one before creating
     * another, and onDestroy releases the last one.
     */
    private AMapLocationClient locationClient = null;
    /**
     * The same list instance is handed to mapOverlayManager, so showClusterPosts refills it in
     * place rather than replacing it.
     */
    private List<MapMarker> clusterMarkers;
    /**
     * Rebuilt from each service response inside loadPosts' map step; onData reads it to fill the
     * grid.
     */
    private ClusterManager clusterer;
    /**
     * Backing list of the grid adapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing current data.
     */
    private List<MapMarker> postMarkers;
    /**
     * Created first in initView because the listeners registered afterwards all post their reload
     * requests to it.
     */
    private DiscoverHandler handler;
    private MyLocationStyle myLocationStyle;
    private MapOverlayManager mapOverlayManager;
    // 第一页从1开始
    private int firstPage = 1;
    /**
     * One-based page sent to the service; refresh and every finished camera move reset it to
     * firstPage.
     */
    private int currentPage = firstPage;
    /**
     * Set in onData: true when the first cluster page came back with exactly 6 markers, which
     * enables the next-page buttons.
     */
    private boolean hasNextPage;

    /**
     * Stays null if initGeocoder catches an AMapException while building it.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Built lazily by the delayed tip runnable, so it is null until that runnable has run at least
     * once.
     */
    private BottomDialog permissionDialog;
    /**
     * Kept so the grant callback can remove the pending tip before its one-second delay runs out.
     */
    private Runnable permissionTip;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    /**
     * Turns the fragment's message codes into method calls on the fragment passed in by
     * WeakHandler, so loads, update checks and location refreshes all run from the handler's
     * queue.
     */
    private static class DiscoverHandler extends WeakHandler<DiscoverFragment> {

        DiscoverHandler(DiscoverFragment context) {
            super(context);
        }

        @Override
        public void onMessageReceived(DiscoverFragment context, Message msg) {
            // Codes other than the three constants fall through and are ignored.
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    context.loadPosts();
                    break;
                case MSG_CHECK_UPDATE:
                    context.checkAppUpdate();
                    break;
                case MSG_UPDATE_LOCATION:
                    context.requestLocationPermission(false);
                    break;
            }
        }
    }

    /**
     * Order matters here: the handler and postMarkers must exist before the listeners that use
     * them are attached, and initMap must run before initGeocoder and initMarkerPresenter.
     */
    @Override
    protected void initView(Bundle bundle) {
        postMarkers = new ArrayList<>();
        handler = new DiscoverHandler(this);
        // An anchor point of 1f places the anchored state at full expansion.
        slidingLayout.setAnchorPoint(1f);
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
            // During a drag the bottom line shows as soon as the panel leaves its collapsed
            // position, offset 0.0; this cast requires the host activity to be MainActivity.
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                ((MainActivity) getActivity()).setBottomLineVisible(slideOffset > 0.0F);
            }

            // Once the panel settles, the line stays only when it is fully expanded, so collapsed
            // or other final states hide it.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                ((MainActivity) getActivity()).setBottomLineVisible(newState == SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        // Three columns, matching the three-column spacing decoration on the next line.
        ryvPost.setLayoutManager(new GridLayoutManager(context, 3));
        ryvPost.addItemDecoration(new GridSpacingDecoration(context, 3, 5, true));
        // The adapter wraps postMarkers directly; onData mutates that list and then notifies the
        // adapter.
        BaseQuickAdapter<MapMarker, BaseViewHolder> postAdapter = new PostAdapter(context, postMarkers);
        ryvPost.setAdapter(postAdapter);
        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes postMarkers, which is valid because the grid is notified
                // after every change to that list.
                openPostDetail(postMarkers.get(position));
            }
        });

        ViewVisibility.setVisible(cbTask);
        cbTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The page number is kept when switching, so the other source is asked for the
                // same page.
                taskOnly = isChecked;
                // The loading dialog opened here is closed by onData or onBusinessError in
                // loadPosts.
                showLoadingDialog();
                handler.sendEmptyMessage(MSG_LOAD_DATA);
            }
        });
        initMap(bundle);
        initGeocoder();
        initMarkerPresenter();
        // The update check waits 10 seconds after the view is built and runs through the handler
        // like every other deferred call.
        handler.sendEmptyMessageDelayed(MSG_CHECK_UPDATE, 10 * 1000L);
        // A post deleted on a detail screen leaves the map and the grid.
        compositeDisposable.add(RxBus.getInstance().subscribe(RxBusMessage.class, new Consumer<RxBusMessage>() {
            @Override
            public void accept(RxBusMessage message) {
                // Only the "delete" type triggers a reload; it keeps the current page and other
                // message types are ignored.
                if ("delete".equals(message.getType())) {
                    handler.sendEmptyMessage(MSG_LOAD_DATA);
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
        // The map view and location client must be released here, because neither is freed by the
        // base fragment in the shown code.
        super.onDestroy();
        // Guarded because view binding may not have filled the field.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // The client is nulled after destruction so a later startLocation does not stop a
        // destroyed client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads, since posts may have changed while it
        // was hidden.
        if (!hidden) {
            handler.sendEmptyMessage(MSG_LOAD_DATA);
        }
        // Hidden uses location type 0 and visible uses 5, the value set in initMap;
        // myLocationStyle is null until initMap has run.
        if (myLocationStyle != null) {
            myLocationStyle.myLocationType(hidden ? 0 : 5);
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // TextureMapView needs the fragment's lifecycle calls forwarded to it; onResume does the
        // matching resume.
        mMapView.onPause();
        // Pausing drops the location style back to type 0, the same value used while hidden.
        if (myLocationStyle != null) {
            myLocationStyle.myLocationType(0);
            aMap.setMyLocationStyle(myLocationStyle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the saved bundle so mMapView.onCreate(bundle) in initMap can restore
        // it.
        mMapView.onSaveInstanceState(outState);
        AppLog.logError("onSaveInstanceState");
    }

    @OnClick({R.id.left_page,
            R.id.right_page,
            R.id.refresh_btn,
            R.id.refresh_close_btn,
            R.id.current_locBtn,
            R.id.refresh_open_btn,
            R.id.iv_last,
            R.id.iv_next})
    public void onViewClicked(View view) {
        // All paging, refresh, panel and location buttons share this handler and branch on the
        // view id.
        int viewId = view.getId();
        if (viewId == R.id.refresh_close_btn) {
            // Closing the tools re-enables map gestures and swaps the tool rows back.
            setMapInteractive(true);
            collapsePanel();
        } else if (viewId == R.id.refresh_open_btn) {
            // Opening the tools freezes map gestures so drags go to the panel instead of moving
            // the camera and reloading.
            setMapInteractive(false);
            expandPanel();
        } else if (viewId == R.id.refresh_btn) {
            // A manual refresh always goes back to page 1.
            currentPage = firstPage;
            handler.sendEmptyMessage(MSG_LOAD_DATA);
        } else if (viewId == R.id.iv_last) {
            // Going back requires being past the first page; example: on page 3 this loads page 2,
            // while on page 1 it only disables the button.
            if (currentPage > firstPage) {
                currentPage -= 1;
                ivLast.setEnabled(true);
                handler.sendEmptyMessage(MSG_LOAD_DATA);
            } else {
                ivLast.setEnabled(false);
            }
        } else if (viewId == R.id.iv_next) {
            // hasNextPage comes from the last response, so the next page is only requested when
            // the current one was full.
            if (hasNextPage) {
                currentPage += 1;
                ivNext.setEnabled(true);
                handler.sendEmptyMessage(MSG_LOAD_DATA);
            } else {
                ivNext.setEnabled(false);
            }
        } else if (viewId == R.id.left_page) {
            // Same back-paging rule as iv_last, but it updates both sets of arrow buttons
            // together.
            if (currentPage > firstPage) {
                currentPage -= 1;
                leftPage.setEnabled(true);
                ivLast.setEnabled(true);
                handler.sendEmptyMessage(MSG_LOAD_DATA);
            } else {
                leftPage.setEnabled(false);
                ivLast.setEnabled(false);
            }
        } else if (viewId == R.id.right_page) {
            // Same forward-paging rule as iv_next, updating both sets of arrow buttons.
            if (hasNextPage) {
                currentPage += 1;
                rightPage.setEnabled(true);
                ivNext.setEnabled(true);
                handler.sendEmptyMessage(MSG_LOAD_DATA);
            } else {
                rightPage.setEnabled(false);
                ivNext.setEnabled(false);
            }
        } else if (viewId == R.id.current_locBtn) {
            // true makes the camera fly to the fresh fix once it arrives.
            requestLocationPermission(true);
        }
    }

    /**
     * 检查定位权限，未授权时延迟展示权限说明
     */
    private boolean checkLocationPermission() {
        // Returns the current grant state without prompting; the prompt is started by the caller.
        boolean permission = PermissionUtils.checkPermissionsGroup(context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
        if (!permission) {
            // Each false result schedules another tip one second later; if the user answers the
            // system prompt first, the grant callback removes it so the tip never appears.
            handler.postDelayed(permissionTip = new Runnable() {
                @Override
                public void run() {
                    // The tip spans the full screen width and is 100dp tall.
                    permissionDialog = BottomDialog.create()
                            .setContentView(context, R.layout.popup_permission_tip, DensityUtils.getScreenWidth(requireActivity()), DensityUtils.dp2px(context, 100.0F))
                            .setFocusAndOutsideEnable(true)
                            .apply();
                    TextView tvDesc = (TextView) permissionDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
                    tvDesc.setText("位置权限使用说明：\n用于获取当前位置以展示附近的帖子");
                    permissionDialog.showAtLocation(mMapView, 0, 0, 0);
                }
            }, 1000);
        }
        // The returned value reflects the state before any dialog, so a grant always arrives later
        // through AndPermission's callbacks.
        return permission;
    }

    /**
     * Builds a fresh update configuration on each call and starts the check immediately; the
     * dialog and install behaviour are set by the strategy and notifier below.
     */
    private void checkAppUpdate() {
        // 检查更新
        // UpdateBuilder offers only a version code above the installed one, so the strategy
        // shows every update it is asked about.
        UpdateBuilder.create(new UpdateConfig()
                .setUrl("https://www.update.example")
                .setCheckWorker(UpdateChecker.class)
                .setUpdateStrategy(new UpdateStrategy() {
                    @Override
                    public boolean isShowDownloadDialog() {
                        // No download progress dialog is shown.
                        return false;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        // The downloaded package is installed without an extra confirmation step.
                        return true;
                    }

                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }
                })
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String s) throws Exception {
                        AppLog.logError("response:" + s);
                        // The raw response is logged, then parsed from JSON into Update; a parse
                        // exception propagates to the update library.
                        return JsonUtils.fromJson(s, Update.class);
                    }
                })
                .setCheckNotifier(new CheckNotifier() {
                    @Override
                    public Dialog create(Activity activity) {
                        // The dialog text and title come from the parsed update.
                        String message = update.getUpdateContent();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                                .setMessage(message)
                                .setTitle("发现新版本：" + update.getVersionName())
                                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Starts the download, then dismisses the dialog through
                                        // the library's safe-dismiss helper.
                                        sendDownloadRequest();
                                        SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                                    }
                                });
                        // The ignore option appears only when the update allows ignoring and is
                        // not forced.
                        if (update.isIgnore() && !update.isForced()) {
                            builder.setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendUserIgnore();
                                    SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                                }
                            });
                        }
                        // Forced updates get no cancel button, leaving only the update action.
                        if (!update.isForced()) {
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sendUserCancel();
                                    SafeDialogHandle.safeDismissDialog((Dialog) dialog);
                                }
                            });
                        }
                        // Not cancelable, so back and outside taps cannot dismiss it, and a forced
                        // update can only be accepted.
                        builder.setCancelable(false);
                        return builder.create();
                    }
                })
        ).check();
    }

    /**
     * Swaps the visibility of the two tool rows and animates the layout change in llToolsLayout;
     * collapsePanel does the opposite swap.
     */
    private void expandPanel() {
        ViewVisibility.setGoneOrVisible(llExpand, false);
        ViewVisibility.setGoneOrVisible(llCollapsed, true);
        animateLayoutChange(llToolsLayout);
    }

    private void collapsePanel() {
        ViewVisibility.setGoneOrVisible(llExpand, true);
        ViewVisibility.setGoneOrVisible(llCollapsed, false);
        animateLayoutChange(llToolsLayout);
    }

    /**
     * When permission is already granted it moves to the location straight away; otherwise it asks
     * at runtime and only moves after the grant.
     */
    private void requestLocationPermission(boolean isShowPop) {
        AppLog.logError("-----开始申请定位权限-----");
        if (checkLocationPermission()) {
            // 更新定位
            moveToCurrentLocation(isShowPop);
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Removes the delayed tip if it has not fired yet, so it cannot pop up
                            // after the grant.
                            handler.removeCallbacks(permissionTip);
                            // The tip may already be visible if the grant took over a second.
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            // 更新定位
                            moveToCurrentLocation(isShowPop);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(data));
                            // Clears every pending callback and message on the handler, including
                            // the tip and any queued load or update check.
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
     * Animates, over 300ms, the next layout changes to the children of the given group using an
     * AutoTransition.
     */
    void animateLayoutChange(ViewGroup viewGroup) {
        TransitionSet set = new AutoTransition();
        set.setDuration(300L);
        TransitionManager.beginDelayedTransition(viewGroup, set);
    }

    /**
     * The overlay manager is built around clusterMarkers, the list that marker clicks refill
     * before calling show.
     */
    private void initMarkerPresenter() {
        clusterMarkers = new ArrayList<>();
        mapOverlayManager = new MapOverlayManager(context).setMarkers(clusterMarkers);
    }

    private void initMap(Bundle bundle) {
        // The map view's onCreate must run before getMap and any map call, with the bundle saved
        // in onSaveInstanceState.
        mMapView.onCreate(bundle);
        // aMap is only fetched the first time, so a fresh initView keeps the existing map object.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // 自定义定位蓝点样式
        myLocationStyle = new MyLocationStyle();
        // Location updates for the blue dot are requested every 2000ms.
        myLocationStyle.interval(2000L);
        myLocationStyle.myLocationType(5);
        // A transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(com.aliyun.auiplayerapp.R.color.transparent));
        MapHelper.adjustLogoMargin(context, aMap);
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置为true 表示启动显示定位蓝点,
        aMap.setMyLocationEnabled(true);
        // 设置缩放级别
        aMap.animateCamera(CameraUpdateFactory.zoomTo(3.5517979F));
        // 地图加载完成后加载帖子
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded地图加载完成");
                // The first load waits for map load because the request bounds come from the map's
                // visible region.
                loadPosts();
            }
        });
        // 地图状态监听 当移动拖动地图或者放大缩小地图的时候回掉
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Recorded on every camera step, not only when a move finishes, so loadPosts sees
                // the latest zoom.
                zoomLevel = cameraPosition.zoom;
                AppLog.logError("----onCameraChange--" + zoomLevel);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                AppLog.logError("----改变地图onChangeFinished--");
                // Every finished move, including camera animations started by this class, resets
                // to page 1 and queues a reload.
                currentPage = firstPage;
                handler.sendEmptyMessage(MSG_LOAD_DATA);
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers carry their cluster as the attached object; markers without one fall
                // through to the map's default handling.
                MapCluster cluster = (MapCluster) marker.getObject();
                AppLog.logError("onMarkerClick cluster-->" + (cluster == null));
                // Example: a cluster of 4 opens the overlay list, a cluster of 1 opens its detail
                // screen, and an empty cluster does nothing but is still consumed.
                if (cluster != null) {
                    ArrayList<MapMarker> clusters = cluster.getItems();
                    if (clusters.size() > 1) {
                        showClusterPosts(clusters);
                    } else if (clusters.size() == 1) {
                        openPostDetail(clusters.get(0));
                    }
                    // Returning true stops the map's default marker handling for cluster markers.
                    return true;
                }
                return false;
            }
        });
        // 设置手势是否可用
        setMapInteractive(true);
    }

    /**
     * 响应地理编码
     */
    private void initGeocoder() {
        try {
            // If this constructor throws, the catch below leaves geocodeSearch null and no
            // listener is set.
            geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    AppLog.logError("geocodeResult--->" + JsonUtils.toJson(geocodeResult));
                    LatLng latLng = null;
                    // An empty result list leaves the camera where it is.
                    if (!geocodeResult.getGeocodeAddressList().isEmpty()) {
                        // 返回局部范围近似的经纬度
                        double latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                        double longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                        latLng = new LatLng(latitude, longitude);
                    }
                    if (latLng != null) {
                        // Moves to the first match at zoom 13 with no tilt or bearing; the camera
                        // listener then reloads page 1 for that area.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 13, 0, 0));
                        aMap.animateCamera(cameraUpdate);
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Reverse geocoding results are only logged.
                    AppLog.logError("regeocodeResult--->" + JsonUtils.toJson(regeocodeResult));
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a task record or a plain post into a MapMarker and appends it; objects of any other
     * type add a marker with nothing set.
     */
    private void addMapMarker(Object object, List<MapMarker> mapMarkerList) {
        // 将任务或帖子转换为地图标记
        MapMarker mapMarker = new MapMarker();
        if (object instanceof Record2) {
            Record2 record = (Record2) object;
            // Task markers take their coordinates from the record's metadata, while post markers
            // use the reading's location.
            mapMarker.setPosition(new com.amap.api.maps.model.LatLng(record.getMetadata().getLatitude(), record.getMetadata().getLongitude(), false));
            mapMarker.setId(record.getLabel());
            mapMarker.setImage(record.getSource());
            // Creation time is converted from epoch seconds into a month-day-time string for
            // display.
            mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(record.getCreatedAt().getSeconds()));
            mapMarker.setContent(record.getNote());
            // Only task markers get a taskId, which is what openPostDetail uses to choose the task
            // screen.
            mapMarker.setTaskId(record.getToken());
            UserInfo userInfo = record.getHeader();
            // User fields are copied only when the header is non-null; otherwise they stay unset
            // on the marker.
            if (userInfo != null) {
                mapMarker.setUserId(userInfo.getUserId());
                mapMarker.setUserName(userInfo.getUserName());
                mapMarker.setAvatar(userInfo.getAvatar());
            }
        } else if (object instanceof SensorReading) {
            SensorReading reading = (SensorReading) object;
            mapMarker.setPosition(new com.amap.api.maps.model.LatLng(reading.getLocation().getLatitude(), reading.getLocation().getLongitude(), false));
            mapMarker.setId(reading.getId());
            mapMarker.setImage(reading.getImage());
            mapMarker.setCreateTime(TimeUtils.formatMonthDayTime(reading.getCreateTime().getSeconds()));
            mapMarker.setContent(reading.getContent());
            UserInfo userInfo = reading.getUser();
            if (userInfo != null) {
                mapMarker.setUserId(userInfo.getUserId());
                mapMarker.setUserName(userInfo.getUserName());
                mapMarker.setAvatar(userInfo.getAvatar());
            }
        }
        AppLog.logError("---mapMarker-->" + JsonUtils.toJson(mapMarker));
        // Markers are appended in service order, and that order is what the clusterer receives.
        mapMarkerList.add(mapMarker);
    }

    private void showClusterPosts(ArrayList<MapMarker> clusters) {
        // The shared list is refilled in place because the overlay manager holds this same
        // instance.
        clusterMarkers.clear();
        clusterMarkers.addAll(clusters);
        mapOverlayManager.show();
    }

    /**
     * Turns all map gestures on or off together.
     */
    private void setMapInteractive(boolean interactive) {
        MapHelper.setGesturesEnabled(aMap, interactive);
    }

    private void openPostDetail(MapMarker marker) {
        Intent intent;
        // A non-empty taskId opens the task detail screen; a null or empty one opens the post
        // detail screen.
        if (!TextUtils.isEmpty(marker.getTaskId())) {
            intent = new Intent(context, TaskDetailV2Activity.class);
        } else {
            intent = new Intent(context, PostDetailV2Activity.class);
        }
        // The marker travels to the detail screen as the "marker" extra.
        intent.putExtra("marker", marker);
        startActivity(intent);
    }

    private void moveToCurrentLocation(boolean isShowPop) {
        AppLog.logError("-----更新当前定位-----");
        // 先移动到缓存的位置
        LocationInfo locationInfo = LocationCache.getLocation();
        if (locationInfo != null) {
            // changeLatLng moves the centre and keeps the current zoom.
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(locationInfo.getLatitude(), locationInfo.getLongitude())));
        }
        // 再次请求当前位置，更新记录
        startLocation(isShowPop);
    }

    /**
     * 清除地图覆盖物
     */
    public void clearOverlay() {
        // Guarded so callers outside the fragment can use it before initView has created the
        // manager.
        if (mapOverlayManager != null) {
            mapOverlayManager.dismiss();
        }
    }


    /**
     * 右下角坐标
     */
    public Metadata getNearRightBounds() {
        // nearRight is the bottom-right corner of the visible region; together with
        // getFarLeftBounds it gives the rectangle sent to the service.
        com.amap.api.maps.model.LatLng nearRight = aMap.getProjection().getVisibleRegion().nearRight;
        double rightLatitude = nearRight.latitude;
        double rightLongitude = nearRight.longitude;

        AppLog.logError("nearRight = " + nearRight);
        // The corner is copied into a new Metadata message built from the default instance.
        return Metadata.getDefaultInstance().toBuilder()
                .setLatitude(rightLatitude)
                .setLongitude(rightLongitude)
                .build();
    }

    /**
     * 加载展示帖子
     */
    public void loadPosts() {
        // An exact float match: at zoom 20.0 the map is cleared and nothing is requested, while
        // any other zoom, such as 19.9, loads as usual.
        if (zoomLevel == 20.F) {
            // 缩放到20级时只清空地图，不加载数据
            aMap.clear();
            return;
        }
        AppLog.logError("开始获取帖子列表");
        // The request covers the area between the top-left and bottom-right corners of what is on
        // screen right now.
        Metadata farLeftBounds = getFarLeftBounds();
        Metadata nearRightBounds = getNearRightBounds();
        AppLog.logError("getPostList currentPage:" + currentPage);
        Observable<Boolean> observable;
        if (taskOnly) {
            // Asks for page currentPage with a page size of 6; the I/O runs on the io scheduler
            // and map() runs on the main thread, where aMap may be touched.
            observable = ServiceClientImpl.getInstance()
                    .getTaskPosts(farLeftBounds, nearRightBounds, currentPage, 6)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<ClusterListResult, Boolean>() {
                        @Override
                        public Boolean apply(ClusterListResult clusterListResult) throws Exception {
                            AppLog.logError("------返回任务数量------>" + clusterListResult.getCount());
                            // An empty page clears the map but still goes on to build an empty
                            // clusterer, so stale clusters are not kept in clusterer.
                            if (clusterListResult.getCount() == 0) {
                                AppLog.logError("----无帖子不做处理");
                                aMap.clear();
                            }
                            List<MapMarker> mapMarkerCurrentList = new ArrayList<>();
                            for (Record2 record2 : clusterListResult.getItems()) {
                                addMapMarker(record2, mapMarkerCurrentList);
                            }
                            AppLog.logError("---全部mapMarkerList-->" + mapMarkerCurrentList.size());
                            // A new IconClusterManager with a 50dp cluster size, converted to
                            // pixels, replaces the previous one for every response.
                            clusterer = new IconClusterManager(getActivity(), aMap)
                                    .setClusterSize(DensityUtils.dp2px(getContext(), 50.0F))
                                    .addMarkers(mapMarkerCurrentList)
                                    .cluster();
                            // Always true, so onData's data branch runs for every successful
                            // response, empty ones included.
                            return true;
                        }
                    });
        } else {
            // Same pipeline as the task branch but for plain posts, turning SensorReading items
            // into markers.
            observable = ServiceClientImpl.getInstance()
                    .getPlainPosts(farLeftBounds, nearRightBounds, currentPage, 6)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<ItemList, Boolean>() {
                        @Override
                        public Boolean apply(ItemList sensorList) throws Exception {
                            AppLog.logError("------返回帖子数量------>" + sensorList.getItemCount());
                            if (sensorList.getItemCount() == 0) {
                                AppLog.logError("----无帖子不做处理");
                                aMap.clear();
                            }
                            List<MapMarker> mapMarkerCurrentList = new ArrayList<>();
                            for (SensorReading record2 : sensorList.getItems()) {
                                addMapMarker(record2, mapMarkerCurrentList);
                            }
                            AppLog.logError("---全部mapMarkerList-->" + mapMarkerCurrentList.size());
                            clusterer = new IconClusterManager(getActivity(), aMap)
                                    .setClusterSize(DensityUtils.dp2px(getContext(), 50.0F))
                                    .addMarkers(mapMarkerCurrentList)
                                    .cluster();

                            return true;
                        }
                    });
        }
        // The subscription is added to compositeDisposable so it can be disposed with the
        // fragment's other subscriptions.
        compositeDisposable.add(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Boolean>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        // A business error only closes the loading dialog; the map, grid and
                        // paging state keep their previous values.
                        dismissLoadingDialog();
                        AppLog.logInfo("msg------>" + msg);
                    }

                    @Override
                    public void onData(Boolean data) {
                        // Cleared before refilling, so the grid is empty after any response that
                        // leaves clusterer null.
                        postMarkers.clear();
                        if (data) {
                            // 取第一页的聚合结果
                            if (clusterer != null) {
                                // Always takes cluster page 1 of the current service page; paging
                                // across service pages is driven by currentPage.
                                postMarkers.addAll(clusterer.showPage(1));
                                if (mapOverlayManager != null) {
                                    mapOverlayManager.updateMarkers(postMarkers);
                                }
                                // Example: 6 markers on page 2 enable next, so pressing it loads
                                // page 3; 4 markers disable next.
                                hasNextPage = postMarkers.size() == 6;
                                tvPager.setText(String.valueOf(currentPage));
                                currentPagNum.setText(String.valueOf(currentPage));
                                // Back buttons are enabled on every page except the first.
                                ivLast.setEnabled((currentPage != firstPage));
                                leftPage.setEnabled((currentPage != firstPage));
                                ivNext.setEnabled(hasNextPage);
                                rightPage.setEnabled(hasNextPage);
                                AppLog.logError("clusterMapMarkerList------>" + postMarkers.size());

                            }
                        }
                        // The notify is posted to the RecyclerView's queue, so it runs after the
                        // current pass rather than mid-layout.
                        ryvPost.post(new Runnable() {
                            @Override
                            public void run() {
                                ryvPost.getAdapter().notifyDataSetChanged();
                            }
                        });
                        // Closes the dialog whether or not any markers were added.
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 左上角坐标
     */
    public Metadata getFarLeftBounds() {
        // farLeft is the top-left corner of the visible region, paired with getNearRightBounds for
        // the request.
        com.amap.api.maps.model.LatLng farLeft = aMap.getProjection().getVisibleRegion().farLeft;
        double leftLatitude = farLeft.latitude;
        double leftLongitude = farLeft.longitude;
        Metadata bounds = Metadata.getDefaultInstance().toBuilder()
                .setLatitude(leftLatitude)
                .setLongitude(leftLongitude)
                .build();

        AppLog.logError("farLeft = " + farLeft);
        return bounds;
    }

    // 初始化定位
    public void startLocation(boolean isShowPop) {
        // Reuses a fix that is under 2 seconds old and otherwise starts a new location client.
        AppLog.logError("-----获取定位权限，开始定位-------");
        LocationInfo locationInfo = LocationCache.getLocation();
        // Example: a fix cached 1500ms ago only queues a reload, while one 2500ms old starts a new
        // client; in the reuse path isShowPop has no effect.
        if (locationInfo != null && (System.currentTimeMillis() - locationInfo.getLastTime()) < 2000) {
            handler.sendEmptyMessage(MSG_LOAD_DATA);
        } else {
            // Releases the previous client so two clients never deliver fixes at once.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    AppLog.logError("定位成功---->" + aMapLocation);
                    if (aMapLocation != null) {
                        // An error code of 0 means success; any other code is logged and nothing
                        // is cached or reloaded.
                        if (aMapLocation.getErrorCode() == 0) {
                            // 定位成功回调信息，设置相关消息
                            if (isShowPop) {
                                // Only user-started requests fly the camera to the fix at zoom 11,
                                // which then reloads through the camera listener.
                                aMap.animateCamera(CameraUpdateFactory
                                        .newCameraPosition(new CameraPosition(new LatLng(
                                                aMapLocation.getLatitude(),
                                                aMapLocation.getLongitude()),
                                                11, 0, 0)
                                        ));
                            }
                            LocationInfo locationInfo = new LocationInfo();
                            locationInfo.setCountry(aMapLocation.getCountry());
                            locationInfo.setProvince(aMapLocation.getProvince());
                            locationInfo.setCity(aMapLocation.getCity());
                            locationInfo.setDistrict(aMapLocation.getDistrict());
                            locationInfo.setLatitude(aMapLocation.getLatitude());
                            locationInfo.setLongitude(aMapLocation.getLongitude());
                            locationInfo.setAddress(aMapLocation.getAddress());
                            locationInfo.setAltitude(aMapLocation.getAltitude());
                            // The timestamp saved here is what the 2-second reuse check above
                            // compares against.
                            locationInfo.setLastTime(System.currentTimeMillis());
                            // The cache also feeds the immediate camera jump in
                            // moveToCurrentLocation next time.
                            LocationCache.saveLocation(locationInfo);
                            // The reload happens even when the camera did not move, so the posts
                            // reflect the new fix.
                            handler.sendEmptyMessage(MSG_LOAD_DATA);
                        } else {
                            AppLog.logInfo("location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            // 开启定位
            locationClient.startLocation();
        }
    }

    /**
     * 地址转坐标
     */
    public void geocodeAddress(String address) {
        // Sends an asynchronous lookup; the result arrives in the listener set in initGeocoder,
        // which moves the camera.
        GeocodeQuery query = new GeocodeQuery(address, "");
        geocodeSearch.getFromLocationNameAsyn(query);
    }

}
