/*
 * Builds an AlivcEventReporter for a Context, or returns null when the disabled flag is set, the
 * context is null, or the SDK log level is AlivcLogClose. Each reporter is configured with the app
 * label, a_2.AlivcConanBusinessSvideo, false and the fixed string "6.14.1". The first call to
 * reach the started check also calls c() on its reporter and submits b() to a new single-thread
 * executor.
 */
package com.aliyun.common.report;

import android.content.Context;

import com.aliyun.svideosdk.AlivcSdkCore;
import com.aliyun.svideosdk.conan.AlivcConan;
import com.aliyun.svideosdk.conan.a_2;
import com.aliyun.svideosdk.conan.event.AlivcEventReporter;
import com.aliyun.svideosdk.conan.event.b_2;

import java.util.concurrent.Executors;

public class ReporterProvider {

    private static boolean started = false;

    public static AlivcEventReporter createReporter(Context context) {
        if (disabled || context == null) {
            return null;
        }

        //检测log是否关闭,关闭状态下不上报信息
        if (AlivcSdkCore.AlivcLogLevel.AlivcLogClose == AlivcSdkCore.getLogLevel()) {
            return null;
        }

        AlivcConan.a(context);
        b_2 reporterConfig = new b_2();
        // An app whose label resource id (labelRes) is 0 reports "unknown", because getString
        // cannot resolve id 0.
        reporterConfig.a(context.getApplicationInfo().labelRes == 0 ? "unknown"
                : context.getString(context.getApplicationInfo().labelRes));
        reporterConfig.a(a_2.AlivcConanBusinessSvideo);
        reporterConfig.a(false);
        final AlivcEventReporter eventReporter = new AlivcEventReporter(reporterConfig);
        eventReporter.b("6.14.1");
        if (!started) {
            started = true;
            eventReporter.c();
            Executors.newSingleThreadExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    if (eventReporter != null) {
                        eventReporter.b();
                    }
                }
            });
        }
        return eventReporter;
    }

    private static boolean disabled = false;
}
