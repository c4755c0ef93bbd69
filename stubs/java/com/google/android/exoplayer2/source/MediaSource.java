// Stand-in for ExoPlayer 2 (a media player; not served here): a source of media for a player. Not
// the real library.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
