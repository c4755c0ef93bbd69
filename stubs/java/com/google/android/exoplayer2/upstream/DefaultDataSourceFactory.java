// Stand-in for ExoPlayer 2 (a media player; not served here): where media bytes would be read from
// (nothing is read here). Not the real library.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
