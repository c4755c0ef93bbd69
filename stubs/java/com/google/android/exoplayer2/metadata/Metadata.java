// Stand-in for ExoPlayer 2 (a media player; not served here): media metadata, which nothing here
// reads. Not the real library.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
