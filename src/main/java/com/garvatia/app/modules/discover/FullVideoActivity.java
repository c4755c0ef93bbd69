/*
 * A full-screen screen with overlay controls. initView creates the handler, reads an optional
 * videoPlayId, sets the fullscreen window flag and then attaches listeners. A single tap on the
 * control area shows the exit button and hides it three seconds later through the handler. Tapping
 * exit finishes the activity, and tapping play hides the play icon. onDestroy clears pending
 * handler callbacks.
 */
package com.garvatia.app.modules.discover;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.base2.BaseActivity2;
import app.util.AppLog;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.interfac.DoubleClickListener;

public class FullVideoActivity extends BaseActivity2 {

    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.video_control)
    RelativeLayout videoControl;

    /**
     * Must exist before bindListeners, because the tap callback posts to it; initView creates it
     * first.
     */
    private PlayHandler handler;
    /**
     * Stays null when the intent has no "videoPlayId" extra; it is only logged here.
     */
    String videoPlayId;

    /**
     * Every message is ignored. The handler is used only to time the delayed hide of the exit
     * button.
     */
    private static class PlayHandler extends WeakHandler<FullVideoActivity> {

        PlayHandler(FullVideoActivity owner) {
            super(owner);
        }

        @Override
        public void onMessageReceived(FullVideoActivity owner, Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                default:
                    break;
            }
        }
    }

    private void bindListeners() {
        // A single tap shows the exit button and hides it again after three seconds
        videoControl.setOnTouchListener(new DoubleClickListener(new DoubleClickListener.ClickCallback() {
            @Override
            public void onSingleClick() {
                ViewVisibility.setVisible(ivFull);
                // Clears any pending hide so each tap restarts the window. For example, taps at 0
                // s and 2 s hide the button at 5 s, not at 3 s.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewVisibility.setGone(ivFull);
                        handler.removeCallbacksAndMessages(null);
                    }
                }, 3000);
            }

            @Override
            public void onDoubleClick() {
            }
        }));

        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewVisibility.setGone(ivPlay);
            }
        });
        ivFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before super.onDestroy so the delayed hide cannot run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new PlayHandler(this);

        if (getIntent().hasExtra("videoPlayId")) {
            videoPlayId = getIntent().getStringExtra("videoPlayId");
        }
        // Fullscreen hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppLog.logError("videoPlayId:" + videoPlayId);

        bindListeners();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

}
