package com.aliyun.apsaravideo.videocommon.message;

import android.os.Bundle;

/**
 * Asks the video list to open the play page of a video, with the page's arguments.
 */
public class OpenVideoPlayPageEvent {
    public final int from;

    public final Bundle bundle;

    public OpenVideoPlayPageEvent(int from, Bundle bundle) {
        this.from = from;
        this.bundle = bundle;
    }
}
