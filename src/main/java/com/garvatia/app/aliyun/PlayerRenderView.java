/*
 * Wraps an externally supplied AliPlayer in a FrameLayout that renders into a TextureView, with a
 * centered cover image and a loading spinner on top. setAliPlayer must run before playback: it
 * adds the TextureView under the overlays and registers the player and surface callbacks. Those
 * callbacks drive the overlays, the scale mode and a seek to 0. The last reported state is kept in
 * playState, which isPlaying and the click handler read. Events go to an optional
 * OnPlayerListener, always with id -1.
 */
package com.garvatia.app.aliyun;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util.DensityUtils;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.garvatia.app.R;

import statusbar.StatusBarUtils;

public class PlayerRenderView extends FrameLayout {
    /**
     * Accurate mode is used both for seekTo and for the start seek in seekWhenReady.
     */
    private static final IPlayer.SeekMode seekMode = IPlayer.SeekMode.Accurate;

    /**
     * --------------------------------------------------
     * 播放控制相关接口
     * --------------------------------------------------
     */
    public void start() {
        // Each control method does nothing until setAliPlayer has supplied a player.
        Log.i("PlayerRenderView", "[START] [" + this + "]");
        if (aliPlayer != null) {
            aliPlayer.start();
        }
    }

    public void pause() {
        Log.i("PlayerRenderView", "[PAUSE] [" + this + "]");
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    public void prepare() {
        if (aliPlayer != null) {
            aliPlayer.prepare();
        }
    }

    /**
     * 释放播放器.
     */
    public void release() {
        Log.i("PlayerRenderView", "[RELEASE] [" + this + "]");
        if (aliPlayer != null) {
            aliPlayer.release();
        }
    }

    public void seekTo(long position) {
        if (aliPlayer != null) {
            aliPlayer.seekTo(position, seekMode);
        }
    }

    private AliPlayer aliPlayer;
    private TextureView textureView;
    private ImageView coverImage;
    private ProgressBar loadingBar;
    private Surface renderSurface;

    public PlayerRenderView(Context context) {
        // All three constructors run initView, so the overlays exist before any player is set.
        super(context);
        initView(context);
    }

    public PlayerRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setBackgroundColor(Color.BLACK);

        this.textureView = new TextureView(context);

        coverImage = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        coverImage.setLayoutParams(layoutParams);
        coverImage.setImageResource(R.drawable.icon_go_back_now_1);
        addView(coverImage);
        // The cover starts hidden. onStateChanged and onPlayerCompleted show it.
        coverImage.setVisibility(View.GONE);

        loadingBar = new ProgressBar(context);
        loadingBar.setIndeterminate(true);
        int wrhg = DensityUtils.dp2px(context, 50.0F);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(wrhg, wrhg);
        layoutParams1.gravity = Gravity.CENTER;
        loadingBar.setLayoutParams(layoutParams1);
        addView(loadingBar);
        loadingBar.setVisibility(View.GONE);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap pauses while playing. Otherwise, state 6 prepares the player again instead
                // of starting it, and any other state calls start.
                if (isPlaying()) {
                    pause();
                } else {
                    // player state code 6
                    if (playState == 6) {
                        aliPlayer.prepare();
                    } else {
                        start();
                    }
                }
            }
        });

    }

    private void registerListeners() {
        // This is called from setAliPlayer after the field is assigned, so the callbacks below act
        // on the current player.
        aliPlayer.setOnPreparedListener(this::onPlayerPrepared);
        aliPlayer.setOnInfoListener(this::onPlayerInfo);
        aliPlayer.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
        aliPlayer.setOnStateChangedListener(this::onStateChanged);
        aliPlayer.setOnRenderingStartListener(this::onRenderingStarted);
        aliPlayer.setOnCompletionListener(this::onPlayerCompleted);
        // The spinner follows loading begin and end; progress updates are ignored.
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.d("PlayerRenderView", "onLoadingBegin");
                loadingBar.setVisibility(VISIBLE);
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                Log.d("PlayerRenderView", "onLoadingEnd");
                loadingBar.setVisibility(GONE);
            }
        });

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Marks the surface ready and tries the pending seek before handing a new Surface
                // to the player.
                surfaceReady = true;
                seekWhenReady();
                renderSurface = new Surface(surface);
                aliPlayer.setSurface(renderSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached before the Surface is released.
                aliPlayer.setSurface(null);
                if (renderSurface != null) {
                    renderSurface.release();
                    renderSurface = null;
                }
                // Returning true means the TextureView releases the SurfaceTexture
                // itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Each flag is set by its own callback, and seekWhenReady clears both together after seeking.
     */
    private boolean prepared = false;
    private boolean surfaceReady = false;

    // Seeks to the start once both the player is prepared and the surface is available.
    private void seekWhenReady() {
        if (surfaceReady && prepared) {
            // Example: if prepared arrives first, nothing happens. When the surface then becomes
            // available, the seek runs and both flags return to false, so another seek needs both
            // events again.
            aliPlayer.seekTo(0, seekMode);
            prepared = false;
            surfaceReady = false;
        }
    }


    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    public void setAliPlayer(AliPlayer aliPlayer) {
        // A null player is ignored, and any previous player is kept.
        if (aliPlayer == null) {
            return;
        }
        this.aliPlayer = aliPlayer;

        // Index 0 puts the video under the cover and spinner. The parent check avoids adding the
        // view twice when a player is set again.
        if (textureView.getParent() == null) {
            addView(textureView, 0);
        }
        registerListeners();
        // The spinner stays visible until onLoadingEnd or a state other than 2 hides it.
        loadingBar.setVisibility(VISIBLE);
    }

    /**
     * --------------------------------------------------
     * 播放器属性相关
     * --------------------------------------------------
     */
    private int playState;

    //判断该播放器实例是否在播放
    public boolean isPlaying() {
        // True only for state 3 as last reported by onStateChanged. Before any report playState is
        // 0, so this is false.
        return playState == 3;
    }

    /**
     * --------------------------------------------------
     * 播放器事件、回调相关
     * --------------------------------------------------
     */
    private void onPlayerPrepared() {
        // The start seek runs now only if the surface is already available.
        prepared = true;
        seekWhenReady();
        if (playerListener != null) {
            playerListener.onPrepared(-1);
        }
    }

    private void onPlayerInfo(InfoBean infoBean) {
        if (playerListener != null) {
            playerListener.onInfo(-1, infoBean);
        }
    }

    private void onVideoSizeChanged(int width, int height) {
        // Landscape video is fitted, while portrait or square video is filled. For example,
        // 1920x1080 uses SCALE_ASPECT_FIT, and 720x1280 or 1080x1080 use SCALE_ASPECT_FILL.
        if (width > height) {
            aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        } else {
            aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        }
    }

    private void onStateChanged(int i) {
        playState = i;
        // State 2 leaves the spinner as it is. Any other state hides it, then either shows the
        // cover with the cover status-bar style for states 4 and 6 or hides the cover and clears
        // that style.
        if (playState != 2) {
            loadingBar.setVisibility(GONE);
            if (playState == 4 || playState == 6) {
                coverImage.setVisibility(View.VISIBLE);
                // The context is cast to Activity, so this view must be created with an Activity
                // context.
                StatusBarUtils.setCoverStyle(((Activity) this.getContext()).getWindow());
            } else {
                coverImage.setVisibility(View.GONE);
                StatusBarUtils.clearCoverStyle(((Activity) this.getContext()).getWindow());
            }
        }
        if (playerListener != null) {
            playerListener.onPlayStateChanged(-1, isPlaying());
        }
    }

    private void onRenderingStarted() {
        if (playerListener != null) {
            playerListener.onRenderingStart(-1, aliPlayer.getDuration());
        }
    }

    private void onPlayerCompleted() {
        coverImage.setVisibility(View.VISIBLE);
        if (playerListener != null) {
            playerListener.onCompletion(-1);
        }
    }

    public interface OnPlayerListener {
        void onPrepared(int id);

        void onInfo(int id, InfoBean info);

        void onRenderingStart(int id, long duration);

        void onCompletion(int id);

        void onPlayStateChanged(int id, boolean playing);
    }


    private OnPlayerListener playerListener;

    public void setOnPlayerListener(OnPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public String toString() {
        // Uses the identity hash so that log lines from start, pause and release name the
        // instance.
        return "RenderView-" + super.hashCode();
    }
}
