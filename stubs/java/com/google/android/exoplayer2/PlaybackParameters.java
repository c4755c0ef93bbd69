// Stand-in for ExoPlayer 2 (a media player; not served here): the playback speed. Not the real
// library.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
