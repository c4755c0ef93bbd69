/*
 * Lets the user record, trim, re-cover and pick local videos, shown as a horizontal strip of
 * capsules with a player above the selected one. A recording starts from the strip's header or
 * from onTaskParam and goes through checkPermissionsAndRecord and startRecordWithLocation. When
 * location is wanted, startLocation gets a position from the cache, from an AMap fix or from a
 * reverse-geocode request, then sends handler message 0 to launch the recorder. Results come back
 * through onActivityResult into the save methods, which write VideoInfo rows and call
 * reloadVideos. reloadVideos rebuilds videoList, which the adapter shares, and reselects
 * currentPosition through selectVideo.
 */
package com.garvatia.app.modules;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.FileUtils;
import app.util.JsonUtils;
import app.util.PermissionPageManager;
import app.util.DensityUtils;
import app.util.StoragePaths;
import app.util.TimeUtils;
import app.util.ToastUtil;
import util.VideoMetaHelper;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.aliyun.svideo.recorder.AUIVideoRecorderEntrance;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.interfac.Cancellable;
import com.garvatia.app.model.entity.GaodeAddress;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.modules.video.PostActivity;
import com.garvatia.app.modules.video.VideoCheckActivity;
import com.garvatia.app.modules.video.VideoCoverActivity;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.ActionSheetDialog;
import com.garvatia.app.widgets.BorderStyleProvider;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.adapter.VideoCapsuleAdapter;
import com.spx.videoclipeditviewtest.VideoClipActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import dialog.DeleteConfirmDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.guide.GuideBuilder;
import app.base2.HomeKeyAwareFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import cache.LocationCache;
import store.VideoRepository;

import popup.BottomDialog;

public class PostFragment extends HomeKeyAwareFragment {
    /**
     * Runs the delayed steps of the record flow: message 0 opens the recorder and message 1
     * retries location. It also holds the delayed permission sheet.
     */
    private PostHandler handler;
    @BindView(R.id.home_capsule_list)
    RecyclerView homeCapsuleList;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.video_view)
    NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.scissors_btn)
    ImageView scissorsBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * The same list instance is handed to the adapter in initView, so it is only changed in place
     * (clear, addAll, remove) and never reassigned; the adapter keeps showing whatever it holds.
     */
    private List<VideoInfo> videoList;

    /**
     * Request codes that onActivityResult uses to tell the recorder, clip and cover screens apart;
     * each must stay distinct.
     */
    private final int recordRequestCode = 2001;
    private final int cropRequestCode = 2002;
    private final int coverRequestCode = 2003;

    /**
     * The video shown in the player, set by selectVideo and null when the list is empty; the clip,
     * post and cover buttons and the cropped and cover saves all act on it.
     */
    private VideoInfo currentVideo;

    /**
     * Data index, not adapter slot, of the selected video; it survives reloads so the same index
     * is reselected, and deleteVideo shifts it down when an earlier item is removed.
     */
    private int currentPosition;

    /**
     * Created lazily on the first startLocation and reused for later fixes; it is set back to null
     * after a failed fix and in onDestroy, so the next call builds a new one.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Set by onTaskParam and cleared by the header's record button and by saveRecordedVideo. While
     * set, the next saved recording takes its task id, coordinates and address from it.
     */
    private TaskParam taskParam;

    private BottomDialog popupDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The handler must exist before any permission or location step runs, because those steps
        // post to it.
        handler = new PostHandler(this);

        videoList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeCapsuleList.setLayoutManager(layoutManager);
        BaseQuickAdapter<VideoInfo, BaseViewHolder> adapter = new VideoCapsuleAdapter(videoList, context);
        // The header is inflated against the list's parent without attaching, so it takes the
        // parent's layout params; it then sits in adapter slot 0, ahead of every video.
        View headView = getActivity().getLayoutInflater().inflate(R.layout.layout_home_video, (ViewGroup) homeCapsuleList.getParent(), false);
        LinearLayout friend_circle_layout = headView.findViewById(R.id.video_record_layout);
        friend_circle_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A recording started from the header is not tied to a task, so any task left from
                // onTaskParam is dropped here.
                taskParam = null;
                int mode = LocationCache.getPickMode();
                // For pick modes 0 and 1 the user picks from an action sheet first; the chosen row
                // index becomes the new pick mode before recording. Any other stored mode records
                // at once, and both paths record with location.
                if (mode == 1 || mode == 0){
                    new ActionSheetDialog(context).setListener(new ActionSheetDialog.ActionSheetListener() {
                        @Override
                        public void onItemSelected(int position) {
                            LocationCache.setPickMode(position);
                            checkPermissionsAndRecord(true);
                        }
                    }).show();
                }else {
                    checkPermissionsAndRecord(true);
                }
            }
        });
        // Index -1 appends the header after any existing headers, and orientation 0 matches the
        // strip's horizontal layout.
        adapter.addHeaderView(headView, -1, 0);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        adapter.setOnItemChildLongClickListener(itemChildLongClickListener);
        homeCapsuleList.addItemDecoration(new BorderStyleProvider(getContext()));
        homeCapsuleList.setAdapter(adapter);
    }

    /**
     * Receives a task to record for. Recording starts without a location fix, because
     * saveRecordedVideo takes the coordinates and address from the task. A null task only clears
     * the field.
     */
    public void onTaskParam(TaskParam taskParam) {
        AppLog.logError("--taskParam-->" + JsonUtils.toJson(taskParam));
        this.taskParam = taskParam;
        if (taskParam != null) {
            checkPermissionsAndRecord(false);
        }
    }

    /**
     * Routes taps on a capsule's children: the delete icon opens the delete confirmation and the
     * thumbnail selects and plays that video. The position is the data index, which deleteVideo
     * and selectVideo expect.
     */
    OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            int id = view.getId();
            if (id == R.id.iv_delete) {
                deleteVideo(position);
            } else if (id == R.id.img) {
                selectVideo(position);
            }
        }
    };

    /**
     * A long press on the thumbnail shows that capsule's own delete icon, found through the
     * thumbnail's parent. Returning true consumes the press for every child, including ones with
     * no action here.
     */
    OnItemChildLongClickListener itemChildLongClickListener = new OnItemChildLongClickListener() {
        @Override
        public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            int id = view.getId();
            if (id == R.id.img) {
                ViewGroup layout = (ViewGroup) view.getParent();
                ImageView iv_delete = layout.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
            }
            return true;
        }
    };

    /**
     * Maps message codes to fragment actions; codes other than 0 and 1 are ignored.
     */
    private static class PostHandler extends WeakHandler<PostFragment> {

        PostHandler(PostFragment owner) {
            super(owner);
        }
        @Override
        public void onMessageReceived(PostFragment owner, Message msg) {
            switch (msg.what) {
                case 0:
                    owner.startRecorder(owner);
                    break;
                case 1:
                    owner.startLocation();
                    break;
            }

        }
    }

    /**
     * 选中并播放指定位置的视频
     */
    private void selectVideo(int pos) {
        // With videos present, the selection is moved and the player is rebuilt; with none,
        // currentVideo is cleared and the player is hidden, so the buttons show their empty toast.
        if (!videoList.isEmpty()) {
            // Only an index past the end is pulled back to the last item. For example, after a
            // deletion leaves three videos, a saved position of 5 becomes 2.
            if (pos >= videoList.size()) {
                pos = videoList.size() - 1;
            }
            // Exactly one item ends up checked, so the adapter can highlight it after the full
            // refresh below.
            for (int i = 0; i < videoList.size(); i++) {
                if (i == pos) {
                    videoList.get(i).setChecked(true);
                } else {
                    videoList.get(i).setChecked(false);
                }
            }
            currentPosition = pos;
            homeCapsuleList.getAdapter().notifyDataSetChanged();
            // Any player still running is released before this view is set up again, so only one
            // video plays.
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            ViewVisibility.setVisible(niceVideoPlayer);
            niceVideoPlayer.setPlayerType(222);
            currentVideo = videoList.get(pos);
            AppLog.logError("---videoInfo--->" + JsonUtils.toJson(currentVideo));
            String path = currentVideo.getFilePath();
            // The path goes through a file Uri and back out with getPath before it is given to the
            // player.
            Uri uri = Uri.fromFile(new File(path));
            niceVideoPlayer.setUp(uri.getPath(), null);
            TxVideoPlayerController controller = new TxVideoPlayerController(context);
            controller.setTitle(currentVideo.getAddress());
            // The stored duration is a string that must hold a whole number; parseLong throws on
            // anything else, including null.
            controller.setLenght(Long.parseLong(currentVideo.getVideoDuration()));
            File file = new File(currentVideo.getVideoCover());
            niceVideoPlayer.setController(controller);
            controller.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover file is loaded into the controller's poster image with rounded corners;
            // the placeholder shows until it loads or if it cannot be read.
            ImageUtils.loadFileWithRadius(context, file, controller.imageView(), R.drawable.item_placeholder);
        } else {
            currentVideo = null;
            ViewVisibility.setGone(niceVideoPlayer);
        }
    }

    /**
     * Deletes only after confirmation. The row is removed from storage and from videoList, the
     * strip is patched, and reloadVideos then rebuilds everything from storage.
     */
    private void deleteVideo(int position) {
        AppLog.logError("删除position--->" + position);
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(context);
        dialog.setCallback(new Cancellable() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                // The position is captured when the dialog opens, so it must still be a valid
                // index when the user confirms.
                VideoInfo video = videoList.get(position);
                video.delete();
                videoList.remove(position);
                // Adapter slots are one ahead of data indexes because of the header; data index 1
                // is slot 2.
                homeCapsuleList.getAdapter().notifyItemRemoved(position + 1);
                // After removal the size has already dropped. For example, with five videos and
                // index 1 deleted, size is 4 and the range is slots 2 to 4, the three items that
                // moved left.
                homeCapsuleList.getAdapter().notifyItemRangeChanged(position + 1, videoList.size() - position);
                dialog.dismiss();
                // Keeps the selection on the same video when an earlier one goes. With current 3
                // and index 1 deleted, current becomes 2. If the selected video itself is deleted,
                // the index stays and the next video, or the last one, is selected.
                if (currentPosition > position) {
                    currentPosition -= 1;
                }
                reloadVideos();
            }
        });
        dialog.show();
    }

    /**
     * Asked for below API 33, where storage access uses the external storage permissions.
     */
    String[] legacyPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//定位
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位
            Manifest.permission.CAMERA,//相机
            Manifest.permission.RECORD_AUDIO,//麦克风
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取存储
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入存储
    };

    /**
     * Asked for on API 33 and above, where the three media read permissions take the place of the
     * storage pair.
     */
    String[] mediaPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//定位
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位
            Manifest.permission.CAMERA,//相机
            Manifest.permission.RECORD_AUDIO,//麦克风
            Manifest.permission.READ_MEDIA_IMAGES,//读媒体文件
            Manifest.permission.READ_MEDIA_VIDEO,//读媒体文件
            Manifest.permission.READ_MEDIA_AUDIO,//读媒体文件
    };


    // 权限检测、权限申请，通过后开始录制
    public void checkPermissionsAndRecord(boolean needLocation) {

        // If every permission for this API level is already held, no request or sheet is shown and
        // recording goes ahead at once.
        if (!com.aliyun.ugsv.common.utils.PermissionUtils.checkPermissionsGroup(context, getRequiredPermissions())) {
            // The permission explanation sheet appears 1 s after the request. A grant or denial
            // before then takes the pending sheet off the handler, so it is never shown.
            final Runnable tip = () -> {
                showPermissionDialog();
            };
            handler.postDelayed(tip, 1000);
            // Both results close the explanation sheet if it is already up. A grant continues to
            // recording; a denial sends the user toward settings instead.
            AndPermission.with(this)
                    .runtime()
                    .permission(getRequiredPermissions())
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            handler.removeCallbacks(tip);
                            if(popupDialog != null && popupDialog.isShowing()) {
                                popupDialog.dismiss();
                            }
                            startRecordWithLocation(needLocation);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(permissions));
                            if(popupDialog != null && popupDialog.isShowing()) {
                                popupDialog.dismiss();
                            }
                            // Clearing every pending callback and message drops the sheet and any
                            // queued recorder or location step, so nothing from this attempt runs
                            // after a denial.
                            handler.removeCallbacksAndMessages(null);
                            showOpenSettingsDialog();
                        }
                    })
                    .start();
        } else {
            startRecordWithLocation(needLocation);
        }
    }

    private void showPermissionDialog(){
        // The sheet spans the full screen width and is 150 dp tall. It is kept in popupDialog so
        // the permission results can close it.
        popupDialog = BottomDialog.create()
                .setContentView(context, R.layout.dialog_bottom_permission, DensityUtils.getScreenWidth(requireActivity()), DensityUtils.dp2px(context, 150))
                .setFocusAndOutsideEnable(true).apply();
        TextView tv_desc = (TextView) popupDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
        tv_desc.setText("位置、相机、录音、媒体文件权限使用说明：\n用于录制视频及声音，并保存至相册，记录拍摄视频时的位置，以便能在地图上展示");
        // The list is used only to reach the window; the sheet is placed with gravity 0 at offset
        // 0,0.
        popupDialog.showAtLocation(homeCapsuleList, 0, 0, 0);
    }

    private void startRecordWithLocation(boolean needLocation) {

        AppLog.logErrorTagged(tag, "startLocationAndRecorder needLocation=" + needLocation);

        // Both paths end in startRecorder. With location it is reached through handler message 0
        // once a position has been cached; otherwise it is called directly.
        if (needLocation) {
            startLocation();
        } else {
            startRecorder(this);
        }
    }

    /**
     * Chooses the permission set by the running API level; for example, API 32 gets the storage
     * pair and API 33 gets the media reads.
     */
    public String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT < 33) {
            return legacyPermissions;
        }
        return mediaPermissions;

    }

    // 权限设置页面指引
    private void showOpenSettingsDialog() {
        // Reached when permissions are denied and when the location client reports error 12. The
        // confirm button opens the app's permission page.
        AppLog.logVerbose("openPermission");
        new ConfirmDialogBuilder(context)
                .setTitle("提示")
                .setMessage("需要您手动去开启权限")
                .setConfirm("去开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PermissionPageManager permissionPageManager = new PermissionPageManager(context);
                        permissionPageManager.openPermissionPage();
                    }
                })
                .show();
    }

    private void startRecorder(PostFragment mainFragment) {
        // Closes the loading dialog that startLocation may have shown, whichever path led here.
        dismissLoadingDialog();
        AUIVideoRecorderEntrance.startRecord(mainFragment.requireActivity(), recordRequestCode);
    }

    /**
     * The airplane-mode setting is read as an int; a missing value defaults to 0, which counts as
     * off.
     */
    public static boolean isAirplaneModeOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    public void startLocation() {
        boolean isAirModeOn = isAirplaneModeOn(context);
        AppLog.logErrorTagged(tag, "-----获取定位权限，开始定位-------isAirModeOn=" + isAirModeOn);
        if (isAirModeOn) {
            new ConfirmDialogBuilder(context)
                    .setTitle("提示")
                    .setMessage("定位失败，请重试")
                    .setConfirm("重试", v -> {
                        // Retrying sends message 1 after 1 s, which runs startLocation again and
                        // checks airplane mode again.
                        handler.sendEmptyMessageDelayed(1, 1000);
                    })
                    .show();
            return;
        }
        // A cached fix younger than 2000 ms is reused and the recorder starts without a new fix.
        // For example, a fix 1500 ms old sends message 0 at once, while one 2500 ms old asks for a
        // new fix.
        LocationInfo locationInfo = LocationCache.getLocation();
        if (locationInfo != null && (System.currentTimeMillis() - locationInfo.getLastTime() < 2000)) {
            handler.sendEmptyMessage(0);
        } else {
            showLoadingDialog();
            // An existing client is stopped and restarted 100 ms later through the handler. It
            // keeps the listener it was built with, so results take the same path below.
            if (locationClient != null) {
                locationClient.stopLocation();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locationClient.startLocation();
                    }
                }, 100);
            } else {
                locationClient = MapHelper.createLocationClient(getContext(), new AMapLocationListener() {//通过高德
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        AppLog.logErrorTagged(tag, "定位成功---->" + amapLocation);
                        // Error code 0 is a usable fix. With no address in the fix, the address
                        // comes from the reverse-geocode request; otherwise the fix's own fields
                        // are cached.
                        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                            if (TextUtils.isEmpty(amapLocation.getAddress())) {
                                requestRegeocode(amapLocation.getLatitude(), amapLocation.getLongitude(), new Callback() {
                                    @Override
                                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                        dismissLoadingDialog();
                                        saveLocationFromAMap(amapLocation);
                                    }

                                    @Override
                                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                        String json = response.body().string();
                                        GaodeAddress gaodeAddress = JsonUtils.fromJson(json, GaodeAddress.class);
                                        // The response is used only if it parses, has an address
                                        // component and has status "1". Anything else falls back
                                        // to the raw coordinates.
                                        if (gaodeAddress != null && gaodeAddress.getRegeocode() != null
                                                && gaodeAddress.getRegeocode().getAddressComponent() != null && gaodeAddress.getStatus().equals("1")) {
                                            GaodeAddress.RegeocodeBean.AddressComponentBean address = gaodeAddress.getRegeocode().getAddressComponent();
                                            LocationInfo info = new LocationInfo();
                                            info.setCountry(address.getCountry());
                                            info.setProvince(address.getProvince());
                                            info.setCity(address.getCity());
                                            info.setDistrict(address.getDistrict());
                                            info.setLatitude(amapLocation.getLatitude());
                                            info.setLongitude(amapLocation.getLongitude());
                                            // A formatted address equal to "[]", in any letter
                                            // case, is not stored, so the cached address stays
                                            // unset.
                                            if (!gaodeAddress.getRegeocode().getFormatted_address().equalsIgnoreCase("[]")){
                                                info.setAddress(gaodeAddress.getRegeocode().getFormatted_address());
                                            }
                                            info.setAltitude(amapLocation.getAltitude());
                                            info.setLastTime(System.currentTimeMillis());
                                            LocationCache.saveLocation(info);
                                            // The loading dialog shown in startLocation is
                                            // dismissed by startRecorder, which message 0 reaches.
                                            handler.sendEmptyMessage(0);
                                        } else {
                                            dismissLoadingDialog();
                                            saveLocationFromAMap(amapLocation);
                                        }
                                    }
                                });
                            } else {
                                LocationInfo info = new LocationInfo();
                                info.setCountry(amapLocation.getCountry());
                                info.setProvince(amapLocation.getProvince());
                                info.setCity(amapLocation.getCity());
                                info.setDistrict(amapLocation.getDistrict());
                                info.setLatitude(amapLocation.getLatitude());
                                info.setLongitude(amapLocation.getLongitude());
                                info.setAddress(amapLocation.getAddress());
                                info.setAltitude(amapLocation.getAltitude());
                                info.setLastTime(System.currentTimeMillis());
                                LocationCache.saveLocation(info);
                                handler.sendEmptyMessage(0);
                            }
                        } else if (amapLocation != null && amapLocation.getErrorCode() == 12) {
                            dismissLoadingDialog();
                            showOpenSettingsDialog();
                        } else {
                            // Any other result, including a null fix, ends in the retry dialog,
                            // which also drops the client.
                            AppLog.logInfoTagged(tag, "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                            dismissLoadingDialog();
                            showLocationFailedDialog();
                        }
                    }
                });
                locationClient.startLocation();
            }
        }

    }

    private void showLocationFailedDialog() {
        // Clearing the client makes the next startLocation build a new client with a fresh
        // listener instead of restarting this one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        new ConfirmDialogBuilder(context)
                .setTitle("提示")
                .setMessage("定位失败，请重试")
                .setConfirm("重试", v -> {
                    // Retrying runs startLocation again through message 1 after 1 s. Because the
                    // client was cleared above, that call builds a new one.
                    handler.sendEmptyMessageDelayed(1, 1000);
                })
                .show();
    }

    /**
     * Fallback cache entry with coordinates and altitude but empty country, province, city and
     * district and no address. Message 0 then starts recording with it.
     */
    private void saveLocationFromAMap(AMapLocation amapLocation) {
        LocationInfo info = new LocationInfo();
        info.setCountry("");
        info.setProvince("");
        info.setCity("");
        info.setDistrict("");
        info.setLatitude(amapLocation.getLatitude());
        info.setLongitude(amapLocation.getLongitude());
        info.setAltitude(amapLocation.getAltitude());
        info.setLastTime(System.currentTimeMillis());
        LocationCache.saveLocation(info);
        handler.sendEmptyMessage(0);
    }

    /**
     * Sends an asynchronous reverse-geocode GET to the AMap REST endpoint with a 1000 m radius and
     * base detail. The location parameter is longitude first, so latitude 30.5 and longitude 114.3
     * give location=114.3,30.5. The callback gets the outcome.
     */
    private void requestRegeocode(double latitude, double longitude, Callback callback) {
        String url = "https://restapi.amap.com/v3/geocode/regeo" + "?key=" + "YOUR_AMAP_KEY" +
                "&radius=" + 1000 + "&extensions=" + "base" + "&location=" + longitude + "," + latitude;
        // A new client is built for each request.
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder().url(url);
        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    /**
     * 保存录制的视频到本地视频库
     */
    public void saveRecordedVideo(String filePath) {
        // A missing file gives a toast and nothing is saved.
        File file = new File(filePath);
        if (!file.exists()){
            ToastUtil.showToastMessage(context, "视频文件不存在");
            return;
        }
        // The cover image and duration string come from the recorded file itself; the duration
        // later goes to parseLong and parseInt.
        VideoMetaHelper helper = new VideoMetaHelper(filePath);
        String coverPath = helper.generateCover(context);
        String duration = helper.getDuration();

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setFilePath(filePath);
        videoInfo.setVideoCover(coverPath);
        videoInfo.setVideoDuration(duration);
        videoInfo.setCreateTime(new Date());
        // A pending task supplies the coordinates and address, with altitude 0. The task is then
        // cleared so later recordings use the cached location instead.
        if (taskParam != null) {
            videoInfo.setTaskId(taskParam.getTaskId());
            videoInfo.setLatitude(taskParam.getLatitude());
            videoInfo.setLongitude(taskParam.getLongitude());
            videoInfo.setAddress(taskParam.getTaskAddress());
            videoInfo.setAltitude(0.00);
            taskParam = null;
        } else {
            LocationInfo locationInfo = LocationCache.getLocation();
            // Without a cached location the row is saved with no coordinates or address.
            if (locationInfo != null){
                videoInfo.setLatitude(locationInfo.getLatitude());
                videoInfo.setLongitude(locationInfo.getLongitude());
                videoInfo.setAddress(locationInfo.getAddress());
                videoInfo.setAltitude(locationInfo.getAltitude());
            }
        }

        // The row is tied to the signed-in user only when one exists; reloadVideos lists rows by
        // that user's id.
        if (user != null) {
            videoInfo.setUserId(user.getUserId());
        }
        AppLog.logError("---videoInfo--->" + JsonUtils.toJson(videoInfo));
        // The list is refreshed only when the save reports success.
        if (videoInfo.save()) {
            AppLog.logError("---保存本地视频成功---");
            reloadVideos();
        }
    }

    /**
     * 保存裁剪后的视频到本地视频库
     */
    public void saveCroppedVideo(String videoPath) {
        // A trimmed clip is saved as a new row. The original row stays, and the clip takes every
        // field but the path, cover, duration and creation time from the current video.
        if (new File(videoPath).exists() && currentVideo != null) {
            VideoMetaHelper helper = new VideoMetaHelper(videoPath);
            String coverPath = helper.generateCover(context);
            String duration = helper.getDuration();
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setFilePath(videoPath);
            videoInfo.setVideoCover(coverPath);
            videoInfo.setVideoDuration(duration);
            videoInfo.setAddress(currentVideo.getAddress());
            videoInfo.setAltitude(currentVideo.getAltitude());
            videoInfo.setChecked(currentVideo.isChecked());
            videoInfo.setLatitude(currentVideo.getLatitude());
            videoInfo.setLongitude(currentVideo.getLongitude());
            videoInfo.setUserId(currentVideo.getUserId());
            videoInfo.setTaskId(currentVideo.getTaskId());
            videoInfo.setCreateTime(new Date());
            AppLog.logError("---videoInfo--->" + JsonUtils.toJson(videoInfo));
            if (videoInfo.save()) {
                AppLog.logError("---保存本地视频成功---");
                reloadVideos();
            }
        } else {
            ToastUtil.showToastMessage(context, "视频文件不存在");
        }
    }

    /**
     * 更新视频封面
     */
    public void updateCover(String coverPath) {
        // Changes the cover on the existing row of the current video instead of adding a row. The
        // new cover file must exist.
        if (new File(coverPath).exists() && currentVideo != null) {
            currentVideo.setVideoCover(coverPath);
            AppLog.logError("---videoInfo--->" + JsonUtils.toJson(currentVideo));
            if (currentVideo.save()) {
                AppLog.logError("---保存本地视频成功---");
                reloadVideos();
            }
        } else {
            ToastUtil.showToastMessage(context, "视频文件不存在");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.logError("onActivityResult: requestCode = " + requestCode);
        // Each branch acts only on RESULT_OK with the expected extra. A cancelled or empty result
        // changes nothing.
        switch (requestCode) {
            case cropRequestCode:     //裁剪输出路径
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("videoPath")) {
                        //裁剪后视频，存本地
                        saveCroppedVideo(data.getStringExtra("videoPath"));
                    }
                }
                break;
            case recordRequestCode:   //录制视频输出路径
                AppLog.logError("RESULT_RECORDER");
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String path = data.getStringExtra("recordePath");
                        // The duration extra is only logged; saveRecordedVideo reads the duration
                        // from the file itself.
                        long duration = data.getLongExtra("duration", 0);
                        AppLog.logError("type == AliyunVideoRecorder.RESULT_TYPE_CROP = 文件路径为 " + path + " 时长为 " + duration);
                        saveRecordedVideo(path);
                    }
                }
                break;
            case coverRequestCode:     //封面选择
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("videoCover")) {
                        //封面选择后更新本地视频封面
                        updateCover(data.getStringExtra("videoCover"));
                    }
                }
                break;
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the location client so a later fragment instance starts with none.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown, the guide labelled postGuide is requested on a fully
        // transparent background, and a tap outside it does not close it.
        if (!hidden) {
            GuideBuilder.with(this)
                    .setLabel("postGuide")
                    .addGuidePage(GuidePage.newInstance().setBackgroundColor(0x00FFFFFF)
                            .setLayoutRes(R.layout.layout_guide_station_edit).setEverywhereCancelable(false))
                    .show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from storage on every resume, which also picks up rows changed by
        // other screens.
        reloadVideos();
    }

    private void reloadVideos() {
        AppLog.logError("----刷新视频库---");
        // The query, the file checks and the cover copies run on the main handler's thread (the
        // worker). The rows are then put into the adapter's list and shown on the UI thread.
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Rows whose video file is gone are deleted and missing covers are rebuilt before
                // the query, so the list below holds only playable videos.
                removeMissingVideos();
                List<VideoInfo> rows = new ArrayList<>();
                List<VideoInfo> infos = VideoRepository.findByUserId(user.getUserId());
                for (int i = 0; i < infos.size(); i++) {
                    VideoInfo videoInfo = infos.get(i);
                    // The first row is marked checked here, but selectVideo then moves the check
                    // to currentPosition once the list is shown.
                    if (i == 0) {
                        videoInfo.setChecked(true);
                    } else {
                        videoInfo.setChecked(false);
                    }
                    // A cover stored outside the app's cover directory is copied into it under the
                    // same file name, and the row is saved with the new path. For example, a cover
                    // at /tmp/a.jpg becomes the cover directory plus a.jpg.
                    if (!videoInfo.getVideoCover().contains(StoragePaths.getCoverDir(context))) {
                        String newCover = StoragePaths.getCoverDir(context) + videoInfo.getVideoCover().substring(videoInfo.getVideoCover().lastIndexOf("/")+1);
                        AppLog.logError("----newPath--->"+newCover);
                        FileUtils.copyFile(videoInfo.getVideoCover(), newCover);
                        videoInfo.setVideoCover(newCover);
                        videoInfo.save();
                    }
                    rows.add(videoInfo);
                }
                Activity activity = getActivity();
                // The fragment may have been detached while the work ran; then the list is left as
                // it was.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced in place on the UI thread so the adapter and the
                        // new rows stay in step, and the selection and player are then rebuilt.
                        videoList.clear();
                        videoList.addAll(rows);
                        homeCapsuleList.getAdapter().notifyDataSetChanged();
                        selectVideo(currentPosition);
                    }
                });
            }
        });
    }

    /**
     * Checks each of the user's rows on disk. A missing video file deletes the row; a missing
     * cover is made again from the video and saved.
     */
    private void removeMissingVideos() {
        List<VideoInfo> infos = VideoRepository.findByUserId(user.getUserId());
        for (int i = 0; i < infos.size(); i++) {
            VideoInfo info = infos.get(i);
            File videoFile = new File(info.getFilePath());
            File coverFile = new File(info.getVideoCover());
            if (videoFile.exists()){
                if (!coverFile.exists()){
                    VideoMetaHelper helper = new VideoMetaHelper(info.getFilePath());
                    String coverPath = helper.generateCover(context);
                    info.setVideoCover(coverPath);
                    info.save();
                }
            } else {
                info.delete();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback is released whenever the fragment stops, so no video keeps playing in the
        // background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @OnClick({R.id.iv_check, R.id.scissors_btn, R.id.tv_jump, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                startActivity(new Intent(context, VideoCheckActivity.class));
                break;
            case R.id.scissors_btn:
                // Trimming needs a selected video. The output goes in the app's video directory
                // under a millisecond timestamp name, and the duration is passed as an int, so the
                // stored string must parse as one.
                if (currentVideo != null) {
                    Intent intent = new Intent(context, VideoClipActivity.class);
                    intent.putExtra("video_path", currentVideo.getFilePath());
                    intent.putExtra("video_output",
                            StoragePaths.getVideoDir(context) + TimeUtils.formatTimestamp(System.currentTimeMillis(), "yyyyMMddHHmmssSSS") + ".mp4");
                    intent.putExtra("video_duration", Integer.parseInt(currentVideo.getVideoDuration()));
                    startActivityForResult(intent, cropRequestCode);
                } else {
                    ToastUtil.showToastMessage(context, "暂无本地视频");
                }
                break;
            case R.id.tv_jump:
                // Opens the post screen with the whole selected video row as an extra.
                if (currentVideo != null) {
                    Intent intent = new Intent(getContext(), PostActivity.class);
                    intent.putExtra("videoInfo", currentVideo);
                    startActivity(intent);
                } else {
                    ToastUtil.showToastMessage(context, "暂无本地视频");
                }
                break;
            case R.id.share_btn:
                // Opens the cover picker for the selected video. Its result returns under
                // coverRequestCode and goes to updateCover.
                if (currentVideo != null) {
                    Intent intent = new Intent(context, VideoCoverActivity.class);
                    intent.putExtra("videoPath", currentVideo.getFilePath());
                    startActivityForResult(intent, coverRequestCode);
                } else {
                    ToastUtil.showToastMessage(context, "暂无本地视频");
                }
                break;
        }
    }
}
