// Stand-in for ExoPlayer 2 (a media player; not served here): the chosen tracks, which nothing here
// reads. Not the real library.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
