/*
 * Shows one task's details over a map. initView sets up the sliding panel and the map, reads the
 * "marker" extra, draws a custom marker at its position and requests the task detail. When the
 * detail arrives, bindTaskInfo fills the panel, picks the submit button's label from ownership and
 * status, and starts a countdown. A submit click either opens the owner's detail screen or calls
 * accept or abandon on the server. The accepted flag is shared by bindTaskInfo, the server
 * callbacks and the click handler. Map lifecycle events are forwarded to mapView, and onDestroy
 * cancels the countdown.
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

import app.base2.BaseActivity2;
import cache.LocationCache;
import app.messages.TaskDetailResponse;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.NumberFormatUtil;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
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
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class BoxDetailActivity extends BaseActivity2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.iv_image)
    ImageView ivImage;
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
     * Taken from mapView once in initMap. addTaskMarker uses it, so initMap has to run before a
     * marker is drawn.
     */
    private AMap aMap;


    private TaskHandler handler;
    private TaskCountdownTimer countdownTimer;
    private MapMarker marker;
    private AMapLocationClient locationClient = null;
    /**
     * Whether the current user holds the task. It starts false, so a click before any status is
     * known sends an accept. bindTaskInfo sets it for statuses 0 and 1, and the accept and abandon
     * callbacks flip it.
     */
    private boolean accepted;



    /**
     * Null until the first successful loadTask. bindTaskInfo and the submit click check for null,
     * and acceptTask and abandonTask are only reached after that check.
     */
    private TaskDetailResponse taskInfo;


    /**
     * Inflates the marker layout and gives it a fixed size: 153 by 145 dp, converted to pixels for
     * the screen density. It renders the view into a bitmap icon and places that icon at the
     * intent marker's position. It needs both marker and aMap to be set.
     */
    private void addTaskMarker() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_boxdetail_marker, null, false);
        ImageView imageView = contentView.findViewById(R.id.iv_image);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context,153), DensityUtils.dp2px(context, 145));
        imageView.setImageResource(R.drawable.map_task_img);
        contentView.setLayoutParams(layoutParams);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(contentView);
        MarkerOptions markerOption = new MarkerOptions();

        // The anchor is the point of the icon that sits on the coordinate: 55% across and halfway
        // down, so the image is roughly centred on the task's location.
        markerOption.anchor(0.55f, 0.5f)
                .icon(descriptor)
                .position(marker.getPosition());
        aMap.addMarker(markerOption);
    }


    /**
     * The request runs on the io scheduler and the result comes back on the main thread, because
     * the callbacks change views. On success the button gets the same label bindTaskInfo uses for
     * status 1. A business error only shows a toast and leaves accepted unchanged.
     */
    private void acceptTask() {
        compositeDisposable.add(ServiceClientImpl.getInstance().acceptTask(taskInfo.getTaskId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
            @Override
            public void onBusinessError(String errCode, String errMsg) {
                ToastUtil.showToastMessage(BoxDetailActivity.this.context, errMsg);
            }

            @Override
            public void onData(Empty empty) {
                accepted = true;
                tvSubmit.setText("放弃任务");
                ToastUtil.showToastMessage(BoxDetailActivity.this.context, "已接受任务");
            }
        }));
    }

    /**
     * Mirrors acceptTask. On success the label goes back to the status-0 text and accepted becomes
     * false, so the next click accepts again.
     */
    private void abandonTask() {
        compositeDisposable.add(ServiceClientImpl.getInstance().giveUpTask(taskInfo.getTaskId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
            @Override
            public void onBusinessError(String errCode, String errMsg) {
                ToastUtil.showToastMessage(BoxDetailActivity.this.context, errMsg);
            }

            @Override
            public void onData(Empty empty) {
                accepted = false;
                tvSubmit.setText("接受任务");
                ToastUtil.showToastMessage(BoxDetailActivity.this.context, "已放弃任务");
            }
        }));
    }

    /**
     * Fetches the task by id and, on success, stores it and rebinds the whole panel. On an error
     * only a toast is shown and taskInfo keeps its previous value; on the first load that value is
     * null, so the submit click still does nothing.
     */
    private void loadTask(String taskId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().getTaskDetail(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<TaskDetailResponse>(context) {
            @Override
            public void onBusinessError(String errCode, String errMsg) {
                ToastUtil.showToastMessage(BoxDetailActivity.this.context, errMsg);
            }

            @Override
            public void onData(TaskDetailResponse response) {

                taskInfo = response;

                bindTaskInfo();
            }
        }));
    }

    /**
     * The saved state is forwarded to mapView before the map object is fetched. The null check
     * keeps an AMap that was already obtained.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        // The dot rotates with the device's heading, but the camera is not moved to follow the
        // user.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // Transparent stroke and fill hide the accuracy circle around the dot.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);

        MapHelper.setGesturesEnabled(aMap, true);



        aMap.setMyLocationEnabled(true);

        // Zooms to level 16 first. If no location is cached, this zoom is the only camera change.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));

        LocationInfo locationInfo = LocationCache.getLocation();
        if (locationInfo != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()), 16));
        }
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded");
            }
        });

    }

    /**
     * An anchor point of 1.0 makes the anchored position the same as fully expanded. The panel
     * opens expanded, and a tap on the faded area collapses it.
     */
    private void initSlidingPanel() {
        slidingLayout.setAnchorPoint(1.f);
        slidingLayout.setShadowHeight(0);
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Does nothing while taskInfo is null. Otherwise it refreshes every field, so it can run again
     * after a reload.
     */
    private void bindTaskInfo(){
        if (taskInfo!=null){
            new ImageLoader2(context).displayImage(civAvatar, taskInfo.getAvatar());
            new ImageLoader2(context).displayImageDefault(ivImage, taskInfo.getImage());

            tvName.setText(taskInfo.getName());
            tvAddress.setText(taskInfo.getAddress());
            tvMark.setText(taskInfo.getMark());
            etDesc.setText(taskInfo.getDescription());
            // Award type 0 selects the first label, and any other value selects the second.
            etAward.setText(taskInfo.getAwardType() == 0 ? "梯度递减" : "拼手气");
            etAmount.setText(NumberFormatUtil.formatTwoDecimals(taskInfo.getAmount()));
            etShareCount.setText(String.valueOf(taskInfo.getShareCount()));

            // For the task's owner the button becomes a "view" action and accepted is left alone;
            // the click then opens TaskDetailV2Activity.
            if (user.getUserId() == taskInfo.getUserId()){
                tvSubmit.setText("查看任务");
            }else {
                // Task status as seen by the current user: 0 not accepted, 1 accepted, 2 ranking, 3 finished
                switch (taskInfo.getStatus()){
                    case 0:
                        tvSubmit.setText("接受任务");
                        accepted = false;
                        break;
                    case 1:
                        tvSubmit.setText("放弃任务");
                        accepted = true;
                        break;
                    // Statuses 2 and 3 disable the button. A status outside 0 to 3 leaves both the
                    // label and accepted as they were.
                    case 2:
                        tvSubmit.setText("打榜中");
                        tvSubmit.setEnabled(false);
                        break;
                    case 3:
                        tvSubmit.setText("已结束");
                        tvSubmit.setEnabled(false);
                        break;
                }
            }
            ViewVisibility.setVisible(tvSubmit);
            // Cancels any earlier countdown, so a reload does not leave two timers writing to
            // tvCountdown.
            if (countdownTimer != null){
                countdownTimer.cancel();
                countdownTimer = null;
            }
            // Seconds become milliseconds with a long multiply; for example, 90 seconds gives
            // 90000 ms, ticking every 1000 ms. A value of 0 or less makes the timer finish at
            // once, which shows the task as ended.
            countdownTimer = new TaskCountdownTimer(1000L * taskInfo.getRemainingSeconds(), 1000);
            countdownTimer.start();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Nothing to act on until the task has loaded.
                if (taskInfo == null) {
                    break;
                }
                // The owner's path passes the same parcelable marker on under the same "marker"
                // key.
                if (user.getUserId() == taskInfo.getUserId()){
                    Intent intent = new Intent(context, TaskDetailV2Activity.class);
                    intent.putExtra("marker",marker);

                    startActivity(intent);

                }else {
                    // The accepted flag decides which request is sent. Each request's success
                    // callback flips the flag, so clicks alternate between accept and abandon.
                    if (accepted){
                        abandonTask();
                    }else {
                        acceptTask();
                    }
                }
                break;
        }
    }


    /** Reloads the task details when message 0 arrives. */
    private static class TaskHandler extends WeakHandler<BoxDetailActivity> {

        TaskHandler(BoxDetailActivity owner) {
            super(owner);
        }

        @Override
        public void onMessageReceived(BoxDetailActivity owner, Message msg) {
            switch (msg.what) {
                case 0:
                    // Reloads using the task id from the intent marker, so marker must have been
                    // set in initView.
                    owner.loadTask(owner.marker.getTaskId());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An inner class, so it writes to the activity's views directly. Each tick formats the
     * remaining milliseconds with TimeUtils. On finish it marks the task ended and disables
     * submit, whatever the status was.
     */
    class TaskCountdownTimer extends CountDownTimer {

        public TaskCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCountdown.setText(TimeUtils.formatDuration(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            tvCountdown.setText("已结束");
            tvSubmit.setText("已结束");
            tvSubmit.setEnabled(false);
        }
    }

    /**
     * The countdown is cancelled so no further tick touches views after destroy. The map view and
     * any location client are then released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (null != mapView) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * mapView gets the pause, resume and save-state events forwarded from the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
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
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Order matters: the panel and the map (which sets aMap) come before the marker is drawn. If
     * there is no "marker" extra, or it is null, no task loads and the submit button stays inert.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("宝箱详情");
        handler = new TaskHandler(this);

        initSlidingPanel();

        initMap(savedInstanceState);

        if (getIntent().hasExtra("marker")){
            marker = getIntent().getParcelableExtra("marker");

            if (marker!=null){
                AppLog.logError("mapMarker--->" + JsonUtils.toJson(marker));
                addTaskMarker();
                loadTask(marker.getTaskId());
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_box_detail;
    }

}
