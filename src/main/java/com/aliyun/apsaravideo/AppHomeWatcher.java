/*
 * Counts the app's started activities through lifecycle callbacks that startWatch registers once.
 * The count rises on each start and falls on each stop, so a count above zero means some screen is
 * started. The other callbacks do nothing.
 */
package com.aliyun.apsaravideo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches whether the app is in the foreground: the number of its started screens.
 */
public class AppHomeWatcher implements Application.ActivityLifecycleCallbacks {
    private Application mApplication;

    /**
     * Example: when screen A opens B, B's onActivityStarted runs before A's onActivityStopped, so
     * the count goes 1, 2, 1 and never touches 0.
     */
    private int mStartedActivities;

    public static class InnerHolder {
        public static final AppHomeWatcher mInstance = new AppHomeWatcher();
    }

    /**
     * Starts watching once; later calls change nothing.
     */
    public void startWatch(Application application) {
        // mApplication doubles as the "already registered" flag, so a second call cannot register
        // this watcher twice.
        if (mApplication == null) {
            mApplication = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
