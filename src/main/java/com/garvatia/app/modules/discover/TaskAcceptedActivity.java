/*
 * Shows an accepted task on a map, with its details in a sliding panel, a countdown to its end,
 * and a submit button whose label and action depend on the task status or on a passed-in video.
 * initView sets up the panel and the map, draws the marker passed in the intent, and asks the
 * service for the task details. bindTaskData then fills the views, places the target marker and
 * restarts the countdown. Navigation (iv_right) and the arrival check (submit at status 1) first
 * request location permission; startLocating then gets a cached or fresh fix and posts code 0 or 1
 * to ActionHandler, which calls navigateToTarget or checkArrival. Each new location client is
 * created only after releaseLocationClient stops the previous one, so one client field is shared
 * by these steps.
 */
package com.garvatia.app.modules.discover;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.MapNavigationDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import app.messages.TaskDetailResponse;

import app.base2.BaseActivity2;

import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;

import cache.LocationCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

/**
 * 任务执行
 */
public class TaskAcceptedActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.mapView)
    TextureMapView mapView;
    /**
     * Obtained from mapView in initMap and null until then, so initMap must run before anything
     * draws on the map.
     */
    private AMap aMap;

    @BindView(R.id.slidingLayout)
    SlidingUpPanelLayout slidingLayout;

    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;

    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_award)
    EditText etAward;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_share_count)
    EditText etShareCount;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Created in initView; it turns the code passed through startLocating into navigation (0) or
     * an arrival check (1), so startLocating must not run before initView.
     */
    private ActionHandler handler;
    //视频信息
    private VideoInfo videoInfo;
    //任务
    private TaskDetailResponse task;

    /**
     * Holds the single active client; both startLocating and checkArrival call
     * releaseLocationClient before replacing it.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Comes from the "mapMarker" intent extra, or is created in bindTaskData when absent;
     * checkArrival returns early while it is null.
     */
    private MapMarker mapMarker;
    /**
     * Restarted for each bound task; bindTaskData cancels any earlier timer first so two timers
     * never write the label.
     */
    private CountdownTimer countdownTimer;

    /**
     * Last known user position, set by startLocating or checkArrival; navigateToTarget does
     * nothing while it is null.
     */
    private LatLng currentLatLng;
    /**
     * Set only in bindTaskData from the loaded task, so a non-null value also means task is
     * loaded.
     */
    private LatLng targetLatLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_accepted;
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission(int what) {
        AppLog.logError("-----开始申请定位权限-----");
        AndPermission.with(this).runtime().permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {

                    @Override
                    public void onAction(List<String> permissions) {
                        startLocating(what);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AppLog.logError("---onAction-->" + JsonUtils.toJson(permissions));
                        ToastUtil.showToastMessage(context,"没有定位权限,请手动开启定位权限");
                    }
                })
                .start();
    }

    /**
     * The request runs on an IO thread and delivers on the main thread, so onData can touch views
     * directly; the subscription is added to compositeDisposable. A business error only shows the
     * server message and leaves task unchanged.
     */
    private void loadTask(String taskId){
        compositeDisposable.add(ServiceClientImpl.getInstance().getTaskDetail(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<TaskDetailResponse>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context,message);
                    }

                    @Override
                    public void onData(TaskDetailResponse data) {
                        // Stored before binding because bindTaskData, onClick and the countdown
                        // all read this field.
                        TaskAcceptedActivity.this.task = data;
                        bindTaskData();
                    }
                }));
    }

    private  void initMap(Bundle savedInstanceState){
        // Must receive the saved state before getMap, and pairs with the onResume, onPause,
        // onSaveInstanceState and onDestroy forwarding below.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//设置定位蓝点精度圆圈的填充颜色的方法。
        // The dot is hidden and the accuracy circle is transparent, so only the custom target
        // marker is drawn.
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        MapHelper.setGesturesEnabled(aMap, true);
        aMap.setMyLocationEnabled(true);
        //地图放大等级
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16f));

        // Centers on the cached location if one exists; otherwise the camera keeps its default
        // center at zoom 16.
        LocationInfo info = LocationCache.getLocation();
        if (info != null){
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(info.getLatitude(), info.getLongitude())));
        }
    }

    private void initSlidingPanel(){
        // An anchor point of 1f puts the anchored state at full expansion.
        slidingLayout.setAnchorPoint(1f);
        slidingLayout.setShadowHeight(0);  //阴影高度
        //面板被展开时中间透明区域的点击监听
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        //设置初始状态是展开的
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * 导航
     */
    private void navigateToTarget() {
        // Both positions are required; targetLatLng is set only after the task loads, so
        // task.getTitle() below has a task to read.
        if (currentLatLng == null || targetLatLng == null) {
            return;
        }

        // The dialog offers only the map apps reported as installed; with none, a toast asks the
        // user to install one.
        Map<String,String> installedPackages = MapHelper.getInstalledMapApps(this);
        if (!installedPackages.isEmpty()) {
            new MapNavigationDialog(this)
                    .setInstalledPackages(installedPackages)
                    .setListener(new MapNavigationDialog.MapNavigationListener() {
                        @Override
                        public void onBaiduSelected() {
                            //百度地图导航
                            MapHelper.navigateBaidu(context,task.getTitle(),targetLatLng.latitude,targetLatLng.longitude);
                        }

                        @Override
                        public void onGoogleMapsSelected() {
                            //谷歌地图导航
                            MapHelper.navigateGoogle(context,task.getTitle(), targetLatLng.latitude,targetLatLng.longitude);
                        }

                        @Override
                        public void onAutonaviSelected() {
                            //高德地图导航
                            MapHelper.navigateAmap(context,task.getTitle(), targetLatLng.latitude,targetLatLng.longitude);
                        }

                        @Override
                        public void onTencentSelected() {
                            //腾讯地图导航
                            MapHelper.navigateTencent(context,task.getTitle(), targetLatLng.latitude,targetLatLng.longitude);
                        }
                    })
                    .show();
        } else {
            ToastUtil.showToastMessage(this,"请先下载安装地图app，如百度，高德，腾讯地图");
        }
    }

    /**
     * 判断是否到达任务位置
     */
    private void checkArrival() {
        // Asks for a new fix even when startLocating just produced one, then measures the distance
        // to the target.
        if (mapMarker == null || task == null) {
            return;
        }

        // Stops the previous client first so only one listener delivers results.
        releaseLocationClient();
        locationClient = MapHelper.createLocationClient(context, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                AppLog.logError("定位成功---->" + amapLocation);
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    LocationInfo info = new LocationInfo();
                    info.setCountry(amapLocation.getCountry());
                    info.setProvince(amapLocation.getProvince());
                    info.setCity(amapLocation.getCity());
                    info.setDistrict(amapLocation.getDistrict());
                    info.setLatitude(amapLocation.getLatitude());
                    info.setLongitude(amapLocation.getLongitude());
                    info.setAddress(amapLocation.getAddress());
                    info.setAltitude(amapLocation.getAltitude()); //高度，单位米
                    info.setLastTime(System.currentTimeMillis());

                    // Saved so startLocating can reuse this fix for the next 3000 ms.
                    LocationCache.saveLocation(info);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LocationInfo info = LocationCache.getLocation();
                            currentLatLng = new LatLng(info.getLatitude(), info.getLongitude());

                            // calculateLineDistance returns meters: a fix 80 m away opens
                            // MainActivity with the task id, address, coordinates and floor, while
                            // one 150 m away shows the range dialog whose confirm button starts
                            // navigation.
                            float distance = AMapUtils.calculateLineDistance(targetLatLng, currentLatLng);
                            AppLog.logError("distance--->" + distance);
                            if (distance < 100) {
                                Intent intent = new Intent(context, MainActivity.class);
                                TaskParam taskParam = new TaskParam();
                                taskParam.setTaskId(task.getTaskId());
                                taskParam.setTaskAddress(task.getAddress());
                                taskParam.setLatitude(task.getLocation().getLatitude());
                                taskParam.setLongitude(task.getLocation().getLongitude());
                                taskParam.setFloor(task.getFloor());

                                // MainActivity reads the TaskParam under this key.
                                intent.putExtra("taskParam", taskParam);
                                startActivity(intent);
                            }else {
                                new ConfirmDialogBuilder(context)
                                        .setTitle("任务激活范围")
                                        .setMessage("100米")
                                        .setCancelable(true)
                                        .setConfirm("导航", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                navigateToTarget();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
                } else {
                    // On failure the error code is logged when a location object exists, and a
                    // toast is shown in either case; no arrival decision is made.
                    if (amapLocation != null) {
                        AppLog.logInfo("location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToastMessage(context,"定位失败");
                        }
                    });
                }
            }
        });
        locationClient.startLocation();
    }

    /**
     * Stops, destroys and clears the client in that order; when the field is already null the call
     * does nothing.
     */
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Needs a non-null mapMarker and an initialized aMap; it is called from initView and again
     * from bindTaskData.
     */
    private void updateTargetMarker() {
        // Pans to the marker only when it has a position, so a marker without one is not used for
        // the camera.
        if (mapMarker.getPosition() != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mapMarker.getPosition().latitude,mapMarker.getPosition().longitude)));
        }

        // clear removes every overlay, so repeated calls leave just one target marker.
        aMap.clear();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_location_point, null, false);
        ImageView ivMarker = (ImageView) view.findViewById(R.id.iv_image);
        // The layout params are set before fromView renders the view, so the bitmap is 153 by 145
        // dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 153), DensityUtils.dp2px(context, 145));
        ivMarker.setImageResource(R.mipmap.ic_video_point);
        view.setLayoutParams(params);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.55f, 0.5f)
                .icon(icon)
                .position(mapMarker.getPosition());
        aMap.addMarker(markerOptions);
    }

    private void bindTaskData(){
        // Does nothing until a task has loaded.
        if (task != null){
            new ImageLoader2(context).displayImage(civAvatar, task.getAvatar());
            new ImageLoader2(context).displayImageDefault(ivImage, task.getImage());

            tvTitle.setText(task.getTitle());
            tvName.setText(task.getNickname());
            tvAddress.setText(task.getAddress());
            tvMark.setText(task.getTaskId());

            etDesc.setText(task.getDescription());
            // Award type 0 picks the first label; any other value picks the second.
            etAward.setText(task.getAwardType() == 0 ? "梯度递减" : "拼手气");
            // "#.##" keeps at most two decimals and drops trailing zeros: 12.5 gives "12.5", 3.456
            // gives "3.46", 10.0 gives "10".
            etAmount.setText(new DecimalFormat("#.##").format(task.getAmount()));
            etShareCount.setText(String.valueOf(task.getShareCount()));

            // With a video passed in, the button returns to editing whatever the status, and
            // onClick then just finishes.
            if (videoInfo != null) {
                tvSubmit.setText("返回编辑");
                tvSubmit.setEnabled(true);
            }else {
                //按任务状态设置提交按钮
                switch (task.getStatus()){
                    case 1:
                        tvSubmit.setText("开始拍摄");
                        tvSubmit.setEnabled(true);
                        break;
                    case 2:
                        tvSubmit.setText("打榜中");
                        tvSubmit.setTextColor(getResources().getColor(R.color.color_999999));
                        tvSubmit.setEnabled(false);
                        break;
                    case 3:
                        tvSubmit.setText("查看排名");
                        tvSubmit.setEnabled(true);
                        break;
                }
            }

            if (mapMarker == null) {
                mapMarker = new MapMarker();
            }
            // The target comes from the loaded task and replaces any position carried by the
            // intent marker.
            targetLatLng = new LatLng(task.getLocation().getLatitude(), task.getLocation().getLongitude());
            mapMarker.setPosition(targetLatLng);
            updateTargetMarker();

            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            // Seconds become milliseconds in long arithmetic, so large values cannot overflow an
            // int: 90 s gives 90000 ms, ticking each 1000 ms. A value of zero or less finishes at
            // once.
            countdownTimer = new CountdownTimer(task.getRemainingSeconds() * 1000L, 1000);
            countdownTimer.start();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Panel and map are set up before the marker is drawn, because updateTargetMarker uses
        // aMap.
        tvTitle.setText("接受任务");

        handler = new ActionHandler(this);

        ivRight.setImageResource(R.mipmap.ic_navigate);
        ViewVisibility.setVisible(ivRight);

        initSlidingPanel();

        initMap(savedInstanceState);

        // The marker passed from the previous screen is drawn at once, before the details arrive.
        if (getIntent().hasExtra("mapMarker")) {
            mapMarker = getIntent().getParcelableExtra("mapMarker");
            if (mapMarker != null) {
                AppLog.logError("mapMarker--->" + JsonUtils.toJson(mapMarker));
                updateTargetMarker();

                //查询任务数据
                loadTask(mapMarker.getTaskId());
            }
        }
        // If both extras are present, loadTask runs twice and the later response is bound last.
        if (getIntent().hasExtra("videoInfo")) {
            videoInfo = getIntent().getParcelableExtra("videoInfo");
            //查询任务数据
            loadTask(videoInfo.getTaskId());
        }
    }

    /**
     * 启动定位
     */
    public void startLocating(int what) {
        // A cached fix under 3000 ms old is reused, so a fix saved 1.2 s ago posts the code at
        // once, while one 5 s old starts a new client.
        AppLog.logError("-----获取定位权限，开始定位-------");
        LocationInfo info = LocationCache.getLocation();
        if ( info != null && System.currentTimeMillis() - info.getLastTime() < 3000){
            currentLatLng = new LatLng(info.getLatitude(), info.getLongitude());
            // Posted through the handler even on the cached path, so the action runs after this
            // call returns.
            handler.sendEmptyMessage(what);
        }else {
            releaseLocationClient();
            locationClient = MapHelper.createLocationClient(context, new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    AppLog.logError("定位成功");
                    if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                        // A fresh fix recenters the map, updates the cache and currentLatLng, then
                        // posts the code.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                        //可在其中解析amapLocation获取相应内容。
                        LocationInfo info2 = new LocationInfo();
                        info2.setCountry(amapLocation.getCountry());
                        info2.setProvince(amapLocation.getProvince());
                        info2.setCity(amapLocation.getCity());
                        info2.setDistrict(amapLocation.getDistrict());
                        info2.setLatitude(amapLocation.getLatitude());
                        info2.setLongitude(amapLocation.getLongitude());
                        info2.setAddress(amapLocation.getAddress());
                        info2.setAltitude(amapLocation.getAltitude()); //高度，单位米
                        info2.setLastTime(System.currentTimeMillis());

                        LocationCache.saveLocation(info2);

                        currentLatLng = new LatLng(info2.getLatitude(), info2.getLongitude());

                        handler.sendEmptyMessage(what);
                    } else if (amapLocation != null) {
                        AppLog.logInfo("location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            });
            locationClient.startLocation();
        }
    }

    /**
     * Submit finishes when a video was passed in; otherwise status 1 requests location and then
     * checks arrival, and status 3 opens the ranking. Status 2, or a task not yet loaded, does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_submit})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_right) {
            requestLocationPermission(0);
        } else if (id == R.id.tv_submit){
            if (videoInfo != null) {
                finish();
            } else {
                if (task != null) {
                    if (task.getStatus() == 1) {
                        requestLocationPermission(1);
                    }else if (task.getStatus() == 3) {
                        viewRanking();
                    }
                }
            }
        }
    }

    /**
     * The ranking of an ended task is shown on its detail screen, which takes the task under
     * "marker".
     */
    private void viewRanking(){
        Intent intent = new Intent(context, TaskDetailV2Activity.class);
        // Status 3 is known only after bindTaskData, which creates mapMarker when the intent had
        // none, so a marker is always passed here.
        intent.putExtra("marker", mapMarker);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The current location client is kept in a field, so it is stopped and destroyed here.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (mapView != null) {
            // The map view needs its own destroy call to release its resources.
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view requires the activity's pause and resume to be forwarded to it.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state for the onCreate(savedInstanceState) call in initMap.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Carries out the codes posted by startLocating: 0 navigates and 1 checks arrival; any other
     * code is ignored.
     */
    private static class ActionHandler extends WeakHandler<TaskAcceptedActivity> {
        ActionHandler(TaskAcceptedActivity activity) {
            super(activity);
        }

        @Override
        public void onMessageReceived(TaskAcceptedActivity activity, Message msg) {
            switch (msg.what) {
                case 0:
                    activity.navigateToTarget();
                    break;
                case 1:
                    activity.checkArrival();
                    break;
            }
        }
    }

    /**
     * An inner class, so it can update the countdown label. On finish it disables submit, except
     * for an ended task (status 3), which keeps its ranking button.
     */
    class CountdownTimer extends CountDownTimer{
        /**
         *
         * @param millisInFuture 总时长
         * @param countDownInterval 间隔时长
         */
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvCountdown.setText("已结束");
            if (task.getStatus() == 3) {
                return;
            }
            tvSubmit.setText("已结束");
            tvSubmit.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished counts down in roughly 1000 ms steps, and the label is rewritten
            // on each tick.
            String timeStr = TimeUtils.formatDuration(millisUntilFinished);
            tvCountdown.setText(timeStr);
        }
    }

}
