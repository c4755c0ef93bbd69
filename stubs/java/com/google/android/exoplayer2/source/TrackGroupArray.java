// Stand-in for ExoPlayer 2 (a media player; not served here): the media's tracks, which nothing
// here reads. Not the real library.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
