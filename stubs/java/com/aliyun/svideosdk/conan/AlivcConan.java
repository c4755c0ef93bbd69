// Plain stand-in for the Aliyun short-video SDK's usage-report service ("Conan"; not served). It
// keeps the application context it is started with and sends nothing. The SDK's own names are
// obfuscated: a = start.
package com.aliyun.svideosdk.conan;

import android.content.Context;

public class AlivcConan {
    private static Context sContext;

    public static void a(Context context) {
        sContext = context.getApplicationContext();
    }
}
