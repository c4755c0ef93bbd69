// Stand-in for ExoPlayer 2 (a media player; not served here): a playback failure. Not the real
// library.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
