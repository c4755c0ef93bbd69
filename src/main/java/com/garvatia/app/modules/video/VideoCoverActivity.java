/*
 * Lets the user pick a video frame as a cover and return it to the caller as a saved image file.
 * initData opens the "videoPath" extra in both a VideoView and a MediaMetadataRetriever. The seek
 * bar's progress, in milliseconds, moves the preview, and the retriever turns it into coverFrame.
 * Confirming saves coverFrame and finishes with its file path as the result, while going back
 * finishes with no result set.
 */
package com.garvatia.app.modules.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.base2.BaseActivity2;
import app.util.AppLog;
import app.util.BitmapUtils;
import app.util.StoragePaths;
import app.util.TimeUtils;
import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;

public class VideoCoverActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.video_view)
    VideoView videoView;

    @BindView(R.id.seekbar)
    SeekBar sbVideo;

    @BindView(R.id.toast_msg)
    TextView tvToastMsg;

    boolean tracking = false;
    int progress;
    int totalDuration;

    /**
     * This is the frame at the seek bar's position: taken once the video is prepared, and again
     * each time the user releases the bar.
     */
    Bitmap coverFrame;

    /** Reads the frames; released with the activity. */
    MediaMetadataRetriever retriever;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_cover;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("编辑封面");
        ivRight.setImageResource(R.drawable.ic_gou);
        ViewVisibility.setVisible(ivRight);
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // retriever is null when no "videoPath" extra was given; release errors are logged and
        // swallowed so onDestroy still completes.
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception e) {
                AppLog.logError("release: " + e.getMessage());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.stopPlayback();
    }

    /**
     * Without the "videoPath" extra no listeners are set and coverFrame stays null, so confirming
     * does nothing.
     */
    protected void initData() {
        if (getIntent().hasExtra("videoPath")) {
            String videoPath = getIntent().getStringExtra("videoPath");
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // Both listeners are registered before setVideoPath at the end, so they are in place
            // when preparation starts.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    totalDuration = videoView.getDuration();
                    AppLog.logError("totalTime:" + totalDuration);
                    // The bar's max is the duration in milliseconds, so a progress value maps
                    // straight to a seekTo position.
                    sbVideo.setMax(totalDuration);
                    // Moving from the initial 0 to 100 fires onProgressChanged, which sets
                    // progress to 100 before the next line reads a frame at 100 * 1000 = 100000
                    // microseconds.
                    sbVideo.setProgress(100);
                    // Option 0 is OPTION_PREVIOUS_SYNC, so the sync frame at or before that time
                    // is taken; the result is null if no frame can be read.
                    coverFrame = retriever.getFrameAtTime(progress * 1000L, 0);

                    float vWidth = mp.getVideoWidth();
                    float vHeight = mp.getVideoHeight();
                    float ratio = vWidth / vHeight;

                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    float sWidth = screenWidth;
                    float sHeight = screenHeight;

                    // Fit the video into the screen while keeping its aspect ratio
                    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                    // A 1920x1080 video (ratio 1.78) on a 1080x2340 screen (0.46) is the wider
                    // one, so the view becomes 1080 wide and 1080 / 1.78 = 607 high; a narrower
                    // video fills the height and scales its width instead.
                    if (ratio > (sWidth / sHeight)) {
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) (sWidth / ratio);
                    } else {
                        layoutParams.width = (int) (sHeight * ratio);
                        layoutParams.height = screenHeight;
                    }

                    videoView.setLayoutParams(layoutParams);
                }
            });

            sbVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The parameter shadows the field, hence the qualified assignment; this also
                    // runs for programmatic changes, so the preview and time label follow every
                    // update.
                    VideoCoverActivity.this.progress = progress;
                    videoView.seekTo(progress);

                    tvToastMsg.setText(TimeUtils.formatDurationHms(VideoCoverActivity.this.progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    tracking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The frame is read only on release, not on each drag step, and replaces the
                    // one taken at preparation.
                    tracking = false;

                    // Frame time is in microseconds
                    coverFrame = retriever.getFrameAtTime(VideoCoverActivity.this.progress * 1000L, 0);
                }
            });
            videoView.setVideoPath(videoPath);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.iv_right == id) {
            // Confirming is ignored while no frame could be read.
            if (coverFrame != null) {
                Intent intent = new Intent();
                // The path returned by saveBitmap is handed back under "videoCover" with
                // RESULT_OK.
                String videoCover = BitmapUtils.saveBitmap(coverFrame, StoragePaths.getCoverDir(context));
                intent.putExtra("videoCover", videoCover);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
