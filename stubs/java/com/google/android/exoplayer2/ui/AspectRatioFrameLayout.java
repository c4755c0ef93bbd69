// Stand-in for ExoPlayer 2 (a media player; not served here): how the picture is fitted. Not the
// real library.
package com.google.android.exoplayer2.ui;

public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
}
