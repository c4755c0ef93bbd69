// Stand-in for the Aliyun Player SDK (a media player). No media is fetched, decoded or shown: the
// player keeps its source, surface and settings, and answers prepare, start, pause, seek and
// release with the state changes and news a player gives, on the main thread; the duration is 0.
// Not the real SDK.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidSts;

/**
 * Plays nothing. If a source is set, prepare reports state 2 and then onPrepared on the main
 * thread, and calls start when autoPlay is on. start moves a prepared or paused player to 3 and
 * fires onRenderingStart once until release. pause turns 3 into 4, and seekTo only reports the
 * position as CurrentPosition info. release resets the state and drops queued callbacks, and
 * getDuration always gives 0.
 */
public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnStateChangedListener onStateChangedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnCompletionListener onCompletionListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private VidSts dataSource;
    private Surface surface;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private String traceId;
    private boolean autoPlay;
    private int state;
    private boolean renderingStarted;

    AliPlayer() {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setDataSource(VidSts source) {
        dataSource = source;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void surfaceChanged() {
    }

    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public long getDuration() {
        return 0;
    }

    private void setState(final int newState) {
        state = newState;
        main.post(() -> {
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        });
    }

    public void prepare() {
        if (dataSource == null) {
            return;
        }
        setState(2);
        main.post(() -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        if (state < 2 || state == 3) {
            return;
        }
        setState(3);
        if (!renderingStarted) {
            renderingStarted = true;
            main.post(() -> {
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            });
        }
    }

    public void pause() {
        if (state == 3) {
            setState(4);
        }
    }

    public void seekTo(final long position, SeekMode mode) {
        main.post(() -> {
            if (onInfoListener != null) {
                InfoBean info = new InfoBean();
                info.setCode(InfoCode.CurrentPosition);
                info.setExtraValue(position);
                onInfoListener.onInfo(info);
            }
        });
    }

    public void release() {
        state = 0;
        renderingStarted = false;
        main.removeCallbacksAndMessages(null);
    }
}
