// Stand-in for ExoPlayer 2 (a media player; not served here): no media is read or decoded. The
// player keeps its source, position, speed and play-when-ready flag; prepare with a source makes it
// ready (STATE_READY), told to the listeners on the main thread; the duration is 0. Not the real
// library.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private long position;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);

    private SimpleExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void prepare() {
        if (mediaSource != null) {
            // Goes straight to STATE_READY, unlike ExoPlayer, which passes through STATE_BUFFERING
            // first.
            setPlaybackState(STATE_READY);
        }
    }

    private void setPlaybackState(final int state) {
        playbackState = state;
        main.post(() -> {
            for (EventListener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        });
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // No listener is told and nothing plays, unlike ExoPlayer, which reports
        // onPlayWhenReadyChanged.
        this.playWhenReady = playWhenReady;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        // Always 0 here; ExoPlayer gives C.TIME_UNSET while the duration is unknown.
        return 0;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
    }

    public void release() {
        listeners.clear();
        main.removeCallbacksAndMessages(null);
        playbackState = STATE_IDLE;
    }
}
