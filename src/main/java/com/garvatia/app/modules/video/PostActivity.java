/*
 * Shows a recorded video handed over in the intent as videoInfo, lets the user write a
 * description, and publishes the video. The release button leads to submitPost, which opens a
 * progress dialog that the user can cancel and asks the server for upload credentials. The reply
 * passes to UploadHandler, which chains uploadCover, uploadVideo and a final step that shows a
 * toast and closes the screen. The cancelled flag, both uploader fields and progressView are
 * shared between the dialog built in createLoadingDialog and these stages. dismissLoadingDialog
 * ends an attempt by closing the dialog and dropping both uploaders.
 */
package com.garvatia.app.modules.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.util.AppLog;
import app.util.Base64Codec;
import app.util.ChatTextUtils;
import app.util.JsonUtils;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import app.base2.BaseActivity2;

import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

import app.messages.ContactInfo;
import app.messages.Metadata;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import dialog.LoadingDialog;

import statusbar.StatusBarUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.modules.discover.TaskAcceptedActivity;
import com.garvatia.app.modules.personal.FriendShipActivity;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.CircleProgressView;
import com.garvatia.app.widgets.MaxLengthInputFilter;
import com.garvatia.app.widgets.view.MsgEditText;
import com.garvatia.app.widgets.view.NoEmojiEditText;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;

/**
 * Publishes a recorded video in stages: publishPost returns the upload credentials, then the cover
 * is uploaded, then the video. Each stage is started through UploadHandler, and each checks
 * cancelled before it begins.
 */
public class PostActivity extends BaseActivity2 {

    /**
     * Shows the task id when videoInfo carries one; a click finishes the activity.
     */
    @BindView(com.aliyun.svideo.base.R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Visible only when videoInfo has a non-empty task id; a click opens TaskAcceptedActivity with
     * videoInfo.
     */
    @BindView(R.id.tv_task_detail)
    TextView tvTaskDetail;

    /**
     * Limited to 120 characters; its real content becomes desc, which is later the uploaded
     * video's title.
     */
    @BindView(R.id.et_desc)
    MsgEditText etDesc;
    @BindView(R.id.release_location_tv)
    TextView release_location_tv;
    @BindView(R.id.release_btn)
    TextView release_btn;
    @BindView(R.id.video_view)
    NiceVideoPlayer niceVideoPlayer;

    @BindView(R.id.nsv_detail)
    NestedScrollView nsvDetail;
    /**
     * Shows the typed length as "count/120".
     */
    @BindView(com.aliyun.alivcsolution.R.id.tv_count)
    TextView tvCount;


    /**
     * Set by submitPost and read later by uploadVideo, so it holds the text from the most recent
     * release tap.
     */
    private String desc;


    /**
     * Stays null when the intent has no videoInfo extra; submitPost then does nothing.
     */
    private VideoInfo videoInfo;
    /**
     * Created by uploadVideo and cleared by dismissLoadingDialog; the dialog's cancel button stops
     * it only while it is non-null.
     */
    VODUploadClientImpl videoUploader;
    /**
     * Same lifecycle as videoUploader, but for the cover stage.
     */
    VODUploadClientImpl coverUploader;
    private UploadHandler handler;
    /**
     * Taken from the dialog layout in createLoadingDialog; only the video stage writes progress to
     * it.
     */
    CircleProgressView progressView;
    /**
     * Reset to false each time a dialog is created and set to true by the dialog's cancel button;
     * the publishPost reply and both upload stages return early while it is true.
     */
    boolean cancelled = false;
    /** Counts publishPost requests, so a response from an earlier request is recognised. */
    private int postAttempt = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    /**
     * Posts the scroll 300 ms later on a new Handler rather than scrolling during the touch.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the view's own height as the y offset, which is meant to reach the end of
                // the description area.
                nsvDetail.scrollTo(0, nsvDetail.getHeight());
            }
        }, 300);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(getWindow(), true, true, Color.WHITE);
        // Created before anything can send to it, since the publishPost reply and both upload
        // stages post their next step here.
        handler = new UploadHandler(this);

        showVideoInfo();
        initExtra();

        // The filter caps the text at 120 characters, which is the limit the counter below shows.
        etDesc.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 120)});
        etDesc.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                // Returning false leaves the touch to the edit text, so focus and cursor handling
                // still happen.
                return false;
            }

        });
        etDesc.setOnTextCountListener(new NoEmojiEditText.OnTextCountListener() {
            @Override
            public void onTextCount(int count) {

                // Counts outside 0..120 leave the label unchanged.
                if (count >= 0 && count <= 120) {
                    tvCount.setText(count + "/120");
                }
            }
        });
    }

    private void initExtra() {
    }

    /**
     * Moves the upload stages onto this handler. The message codes are 0 to upload the cover, 1 to
     * upload the video, and 2 to finish. msg.obj for 0 and 1 must be the ContactInfo from
     * publishPost.
     */
    private static class UploadHandler extends WeakHandler<PostActivity> {
        /**
         * The activity passed here is the target handed back to onMessageReceived for every
         * message.
         */
        UploadHandler(PostActivity target) {
            super(target);
        }

        @Override
        public void onMessageReceived(PostActivity target, Message msg) {
            // Any other code is ignored.
            switch (msg.what) {
                case 0:
                    target.uploadCover((ContactInfo) msg.obj);
                    break;
                case 1:
                    target.uploadVideo((ContactInfo) msg.obj);
                    break;
                case 2:
                    // Code 2 is sent only after the video upload succeeds, so the screen closes
                    // once both files are up.
                    ToastUtil.showToastMessage(target, "提交审核中");
                    target.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each upload gets a new VodInfo with processing turned on; callers then set the cover URL
     * and, for the video, the title.
     */
    private VodInfo createVodInfo() {
        VodInfo vodInfo = new VodInfo();
        vodInfo.setIsProcess(true);
        return vodInfo;
    }

    /**
     * Builds the progress dialog and wires its cancel icon; returns null if anything throws while
     * building or showing it.
     */
    public LoadingDialog createLoadingDialog(Context context) {
        try {
            // A new dialog starts a new attempt, so an earlier cancel no longer blocks the stages.
            cancelled = false;
            final LoadingDialog dlg = new LoadingDialog(context, R.style.loading_dialog);
            // The dialog cannot be dismissed by back or outside taps; the cancel icon is the only
            // way to stop an attempt.
            dlg.setCancelable(false);
            LayoutInflater inflater = dlg.getLayoutInflater();
            View v = inflater.inflate(R.layout.diglog_loading, null);
            v.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                    // Setting the flag stops stages that have not started yet, while the stop
                    // calls below halt any uploader already created.
                    cancelled = true;
                    if (coverUploader != null) {
                        coverUploader.stop();
                    }
                    if (videoUploader != null) {
                        videoUploader.stop();
                    }
                }
            });
            progressView = v.findViewById(R.id.progressView);
            dlg.show();
            // Sets the window to 230 by 200 dp, converted to pixels for this device.
            dlg.getWindow().setLayout(DensityUtils.dp2px(context, 230), DensityUtils.dp2px(context, 200));
            dlg.setContentView(v);
            return dlg;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used when tv_at opens FriendShipActivity.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            // A missing userId reads as 0; a missing userName makes the tag text the literal
            // "null" because of the string concatenation below.
            int userId = data.getIntExtra("userId", 0);
            String userName = data.getStringExtra("userName");
            etDesc.insertTag("@", userName + "", ChatTextUtils.atTag(userId, userName));
            // Moves the cursor to the end so typing continues after the inserted tag.
            etDesc.setSelection(etDesc.length());
        }
    }

    /**
     * Fills the screen from the videoInfo extra; with no extra the views keep their layout
     * defaults and videoInfo stays null.
     */
    private void showVideoInfo() {
        if (getIntent().hasExtra("videoInfo")) {
            videoInfo = getIntent().getParcelableExtra("videoInfo");
            if (!TextUtils.isEmpty(videoInfo.getTaskId())) {
                tvBack.setText(videoInfo.getTaskId());
                ViewVisibility.setVisible(tvTaskDetail);
            } else {
                tvTitle.setText("发布");
                ViewVisibility.setGone(tvTaskDetail);
            }


            release_location_tv.setText(videoInfo.getAddress());

            niceVideoPlayer.setPlayerType(222);
            niceVideoPlayer.setUp(videoInfo.getFilePath(), null);
            String filePath = videoInfo.getFilePath();
            Uri uri = Uri.fromFile(new File(filePath));
            niceVideoPlayer.setUp(uri.getPath(), null);
            //创建控制器
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle(videoInfo.getAddress());
            // getVideoDuration must be a decimal long string; anything else makes parseLong throw
            // NumberFormatException.
            controller.setLenght(Long.parseLong(videoInfo.getVideoDuration()));
            File file = new File(videoInfo.getVideoCover());
            controller.imageView().setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            // The cover image is loaded from the local file path in videoInfo.
            ImageUtils.loadFile(this, file, controller.imageView());
            niceVideoPlayer.setController(controller);
        }
    }


    @Override
    protected void showLoadingDialog() {
        // Dismisses any previous dialog first, so at most one progress dialog is shown per
        // attempt; creating the new one also clears cancelled.
        if (loadingDialog != null) {
            loadingDialog.dismiss();

            loadingDialog = null;
        }
        loadingDialog = createLoadingDialog(this);
    }

    @Override
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Dropping the uploaders here means every path that ends an attempt (failure, token
        // expiry, success, business error) releases them.
        coverUploader = null;
        videoUploader = null;
    }

    @OnClick({com.aliyun.svideo.base.R.id.tv_back, R.id.tv_task_detail, R.id.release_btn, R.id.tv_at})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.aliyun.svideo.base.R.id.tv_back:
                finish();
                break;
            case R.id.tv_at:
                Intent atIntent = new Intent(context, FriendShipActivity.class);
                atIntent.putExtra("type", "follow");
                atIntent.putExtra("isAt", true);
                // Request code 0 ties this launch to the handling in onActivityResult.
                startActivityForResult(atIntent, 0);
                break;
            case R.id.release_btn:
                submitPost();
                break;
            case R.id.tv_task_detail:
                Intent intent = new Intent(context, TaskAcceptedActivity.class);
                // Passes the same videoInfo, which is null if the screen opened without one.
                intent.putExtra("videoInfo", videoInfo);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void submitPost() {
        // Read on each tap, so a retry uploads the current description.
        desc = etDesc.getRealContent();
        AppLog.logError(desc);

        if (videoInfo != null) {
            Metadata detailInfo = Metadata.newBuilder()
                    .setLongitude(videoInfo.getLongitude())
                    .setLatitude(videoInfo.getLatitude())
                    .build();

            // Takes the part after the last "/": "/sdcard/DCIM/clip.mp4" gives "clip.mp4"; a path
            // with no "/" gives lastIndexOf -1, start 0, so the whole path is used.
            String videoName = videoInfo.getFilePath().substring(videoInfo.getFilePath().lastIndexOf("/") + 1);
            AppLog.logError("----发布videoInfo---->" + JsonUtils.toJson(videoInfo));

            // The dialog is shown before the request, so the user can cancel while publishPost is
            // still pending.
            showLoadingDialog();
            // Example: tap 1 gets attempt 1; a second tap before the reply gets attempt 2, so the
            // first reply sees 1 != 2 and stops.
            final int attempt = ++postAttempt;
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // onData can touch views and the handler directly.
            compositeDisposable.add(ServiceClientImpl.getInstance().publishPost(desc, videoName, videoInfo.getTaskId(), detailInfo, videoInfo.getAddress(), videoInfo.getAltitude())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<ContactInfo>(context) {
                        @Override
                        public void onData(ContactInfo result) {

                            AppLog.logError("从服务端获取新的上传地址和凭证：");
                            AppLog.logError("vid-------------------->" + result.getVid());

                            AppLog.logError("videoUploadAddress----->" + result.getVideoUploadAddress());

                            String videoUploadAddress = new String(Base64Codec.decode(result.getVideoUploadAddress()));
                            AppLog.logError("---decode-getVideoUploadAddress--->" + videoUploadAddress);

                            AppLog.logError("coverUrl----------------->" + result.getCoverUrl());
                            AppLog.logError("coverUploadAddress------->" + result.getCoverUploadAddress());

                            String coverUploadAddress = new String(Base64Codec.decode(result.getCoverUploadAddress()));
                            AppLog.logError("---decode-getCoverUploadAddress--->" + coverUploadAddress);
                            // If the user cancelled during the request, or a newer request has
                            // started, no upload is started.
                            if (cancelled || attempt != postAttempt) {
                                AppLog.logError("用户已取消上传1");
                                return;
                            }
                            // Stage 0 gets the whole reply, because both later stages read their
                            // credentials and cover URL from it.
                            Message message = handler.obtainMessage(0);
                            message.obj = result;
                            handler.sendMessage(message);

                        }

                        @Override
                        public void onBusinessError(String code, String message) {
                            // Closes the dialog and drops the uploaders before showing the
                            // server's message.
                            dismissLoadingDialog();

                            ToastUtil.showToastMessage(context, message);
                        }

                    }));
        }

    }

    /**
     * Stage 0 uploads videoInfo's cover file with the cover credentials from publishPost. On
     * success it posts stage 1 with the same result.
     */
    private void uploadCover(ContactInfo result) {
        // The handler message may arrive after the user cancelled, so the flag is checked again
        // here.
        if (cancelled) {
            AppLog.logError("用户已取消上传2");
            return;
        }

        // A new client is created for each attempt and kept in the field so the cancel button can
        // stop it.
        coverUploader = new VODUploadClientImpl(getApplicationContext());
        coverUploader.init(new VODUploadCallback() {

            // A failure ends the attempt: stage 1 is never posted and the dialog closes.
            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                dismissLoadingDialog();
                ToastUtil.showToastMessage(context, message);
                AppLog.logError(JsonUtils.toJson(uploadFileInfo));
                AppLog.logError(code + "--->" + message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                AppLog.logError("上传进度：" + uploadedSize + "--->" + totalSize);
            }

            @Override
            public void onUploadTokenExpired() {
                // stop runs before dismissLoadingDialog because dismissLoadingDialog sets
                // coverUploader to null.
                coverUploader.stop();
                dismissLoadingDialog();
                ToastUtil.showToastMessage(context, "token过期");
                AppLog.logError("--onUploadTokenExpired---");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                AppLog.logError("--onUploadRetry---");
            }

            @Override
            public void onUploadRetryResume() {
                AppLog.logError("--onUploadRetryResume---");
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                AppLog.logError("开始上传封面，回调onUploadStarted方法");
                AppLog.logError("CoverUploadAddress----->" + result.getCoverUploadAddress());
                // The credentials from publishPost are attached to the file when the SDK reports
                // that its upload has started.
                coverUploader.setUploadAuthAndAddress(uploadFileInfo, result.getCoverUploadAuth(), result.getCoverUploadAddress());
                AppLog.logError("filepath:" + uploadFileInfo.getFilePath() + ", endpoint:" + uploadFileInfo.getEndpoint() + ", bucket:" + uploadFileInfo.getBucket() + ", object:" + uploadFileInfo.getObject() + ", status:" + uploadFileInfo.getStatus());
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo, VodUploadResult vodUploadResult) {
                AppLog.logError("封面上传成功，回调onUploadSucceed方法，打印UploadFileInfo------>" + JsonUtils.toJson(uploadFileInfo));
                // Posted through the handler rather than called directly, so uploadVideo starts
                // outside this SDK callback and rechecks cancelled first.
                Message message = handler.obtainMessage(1);
                message.obj = result;
                handler.sendMessage(message);
            }
        });

        VodInfo vodInfo = createVodInfo();
        vodInfo.setCoverUrl(result.getCoverUrl());
        // The cover comes from the local file at getVideoCover; start must follow addFile so the
        // client has a file to send.
        coverUploader.addFile(videoInfo.getVideoCover(), vodInfo);

        coverUploader.start();
    }

    /**
     * Stage 1 uploads the video file at getFilePath, using the video credentials from the same
     * publishPost reply, and posts code 2 on success.
     */
    private void uploadVideo(ContactInfo result) {
        if (cancelled) {
            AppLog.logError("用户已取消上传1");
            return;
        }
        videoUploader = new VODUploadClientImpl(getApplicationContext());
        videoUploader.init(new VODUploadCallback() {
            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                dismissLoadingDialog();
                AppLog.logError("onUploadFailed:" + JsonUtils.toJson(uploadFileInfo));
                AppLog.logError(code + "--->" + message);

            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                AppLog.logError("上传进度：" + uploadedSize + "--->" + totalSize);
                // The product is computed in long before the cast: 5,000,000 of 20,000,000 bytes
                // gives 500,000,000 / 20,000,000 = 25.
                int value = (int) ((uploadedSize * 100) / totalSize);
                progressView.setProgress(value);
            }

            @Override
            public void onUploadTokenExpired() {
                dismissLoadingDialog();
                ToastUtil.showToastMessage(context, "token过期");
                AppLog.logError("--onUploadTokenExpired---");
            }

            @Override
            public void onUploadRetry(String code, String message) {
                AppLog.logError("--onUploadRetry---");
            }

            @Override
            public void onUploadRetryResume() {
                AppLog.logError("--onUploadRetryResume---");
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                AppLog.logError("开始上传视频，回调onUploadStarted方法");
                AppLog.logError("videoUploadAddress----->" + result.getVideoUploadAddress());
                videoUploader.setUploadAuthAndAddress(uploadFileInfo, result.getVideoUploadAuth(), result.getVideoUploadAddress());
                AppLog.logError("filepath:" + uploadFileInfo.getFilePath() + ", endpoint:" + uploadFileInfo.getEndpoint() + ", bucket:" + uploadFileInfo.getBucket() + ", object:" + uploadFileInfo.getObject() + ", status:" + uploadFileInfo.getStatus());
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo, VodUploadResult result) {
                AppLog.logError("视频上传成功，回调onUploadSucceed方法，打印UploadFileInfo------>" + JsonUtils.toJson(uploadFileInfo));
                // The dialog is closed before code 2 is sent, so the toast shows while the
                // activity finishes.
                dismissLoadingDialog();
                handler.sendEmptyMessage(2);
            }


        });

        VodInfo vodInfo = createVodInfo();
        // The description from submitPost becomes the video's title.
        vodInfo.setTitle(desc);
        vodInfo.setCoverUrl(result.getCoverUrl());

        videoUploader.addFile(videoInfo.getFilePath(), vodInfo);
        videoUploader.start();
    }

}
