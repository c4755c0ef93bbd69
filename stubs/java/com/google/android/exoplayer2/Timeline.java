// Stand-in for ExoPlayer 2 (a media player; not served here): the media timeline, which nothing
// here describes. Not the real library.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
