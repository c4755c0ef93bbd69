// Stand-in for the Aliyun short-video SDK (a media engine): starts its event reporting, which here
// sends nothing (members under the SDK's own obfuscated names). Not the real SDK.
package com.aliyun.svideosdk.conan;

import android.content.Context;

public class AlivcConan {
    private static boolean started;

    public static void a(Context context) {
        started = true;
    }
}
