// Stand-in for the AMap location SDK (a device: GPS and network positioning). There is no device
// here: the fix comes from setStandInLocation, which a test or run calls; until then no client gets
// a fix. As the SDK does, a client can only be made after updatePrivacyShow and updatePrivacyAgree.
// A started client gets the current fix on the main thread, and every later one until it
// stops (a client asking for one fix stops after it). Not the real SDK.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocationClient> started = new ArrayList<>();
    private static AMapLocation fix;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("the privacy terms have not been shown and agreed (updatePrivacyShow/updatePrivacyAgree)");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Sets the position every client reports from now on (null: no fix). */
    public static synchronized void setStandInLocation(AMapLocation location) {
        fix = location;
        for (AMapLocationClient client : new ArrayList<>(started)) {
            client.deliver();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        synchronized (AMapLocationClient.class) {
            if (!started.contains(this)) {
                started.add(this);
            }
        }
        deliver();
    }

    public void stopLocation() {
        synchronized (AMapLocationClient.class) {
            started.remove(this);
        }
    }

    public boolean isStarted() {
        synchronized (AMapLocationClient.class) {
            return started.contains(this);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        final AMapLocation current;
        synchronized (AMapLocationClient.class) {
            current = fix;
        }
        if (current == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted() || listener == null) {
                    return;
                }
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                listener.onLocationChanged(current);
            }
        });
    }
}
