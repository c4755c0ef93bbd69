package com.aliyun.player.alivcplayerexpand.background;

import android.content.Context;

/**
 * Whether the background-play service runs. Nothing in the app starts that service, so stopping
 * it only clears the flag.
 */
public class PlayServiceHelper {
    public static boolean mServiceStart = false;

    public static void stopService(Context context) {
        mServiceStart = false;
    }
}
