// Stand-in for JCore (the JPush core of a push service): whether the SDK may collect device data,
// kept as set; nothing is collected or sent. Not the real SDK.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
