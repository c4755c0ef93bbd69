/*
 * Sets up the process-wide application: it builds a second Application object by reflection and
 * passes each lifecycle callback it overrides on to that object. It starts the worker thread
 * behind getMainHandler, starts push and checks the video-cloud license key in the manifest, and
 * sets up crash and RxJava error handling. The static context, handler and WeChat API are null
 * until onCreate or initSdks sets them. initSdks runs from onCreate only when privacy consent is
 * stored for the current version code, and it relies on getAppContext, so it must not run before
 * onCreate.
 */
package com.garvatia.app.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.aliyun.common.AlivcBase;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.garvatia.app.modules.MainActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import http.HttpClientHolder;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import ssl.SslHelper;

import app.util.AppLog;
import app.util.AppUtils;
import util.ReflectUtils;
import app.util.SharedPrefs;

import app.base2.KeepAliveThread;

import cache.LocationCache;

import xcrash.XCrash;

public class App extends LitePalApplication {
    /**
     * Stays null when reflective construction fails, and then every forwarding call below is
     * skipped.
     */
    Application delegateApp;
    private KeepAliveThread workerThread;
    private static Context appContext;
    /**
     * Bound to the GlobalWorker thread's looper, not the main looper, so work posted here runs off
     * the UI thread; null until onCreate runs.
     */
    private static Handler mainHandler;
    /**
     * Null until initSdks has called registerWxApp.
     */
    private static IWXAPI wxApi;

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Any exception from loading or constructing the class is printed and turned into a null
     * return, so a missing class disables delegation instead of crashing startup.
     */
    private Application createDelegate(String className) {
        try {
            return (Application) ReflectUtils.load(className).construct().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs first so that classes in secondary dex files can be loaded by the calls that
        // follow.
        MultiDex.install(this);
        Logger.INSTANCE.init(this, true, false);
        AlivcBase.setIntegrationWay("Demo_AIO");
        delegateApp = createDelegate("com.aliyun.alivcsolution.MutiApplication");
        if (delegateApp != null) {
            // attachBaseContext is protected in ContextWrapper, so it can only be called on
            // another object reflectively; the delegate gets the same base context as this app.
            ReflectUtils.wrap(delegateApp).invoke("attachBaseContext", base);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegateApp != null) {
            delegateApp.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSdks further down, because initSdks and every static helper here read it
        // through getAppContext.
        appContext = this;
        JCollectionAuth.setAuth(this, false);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(getApplicationContext());
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String licenseKey = ai.metaData.getString("com.aliyun.alivc_license.licensekey");
            // A missing or empty license key throws out of onCreate and stops the process at
            // startup; only a NameNotFoundException is caught and printed.
            if (TextUtils.isEmpty(licenseKey)) {
                throw new RuntimeException("\n\n" +
                        "\n" +
                        "=============================================================================================\n" +
                        "=        视频云终端SDK，License未设置\n" +
                        "=        请到阿里云官网(https://ice.console.aliyun.com/sdks/mine/list)申请，\n" +
                        "=        并设置到项目AIOApp/src/main/AndroidManifest.xml 中 com.aliyun.alivc_license.licensekey meta标签中\n" +
                        "=============================================================================================\n" +
                        "\n" +
                        "\n");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (delegateApp != null) {
            // Runs after the license check, so the delegate never starts when the key is missing.
            delegateApp.onCreate();
        }
        // Guarded so that only one worker thread and one handler are created per App instance.
        if (workerThread == null) {
            workerThread = new KeepAliveThread("GlobalWorker");
            workerThread.start();
            mainHandler = new Handler(workerThread.getLooper());
        }
        SharedPrefs.init(this);
        // A process restored straight into another screen skips StartActivity: consent stored for
        // this version starts the SDKs here.
        if (LocationCache.hasAgreedPrivacy(AppUtils.getVersionCode(this))) {
            // When no consent is stored, initSdks does not run here and the SDKs stay
            // uninitialised.
            initSdks();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The VM policy is applied only on API 18 and above.
            enableStrictMode();
        }
        setRxErrorHandler();
        // Crash logs are written under "log" in the external cache directory, else the internal one.
        XCrash.init(this, new XCrash.InitParameters()
                .setLogDir((getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir()).getAbsolutePath() + "/log")
                .setJavaCallback((logPath, emergency) -> {
                    // Only passes the crash log path on to logCrash.
                    logCrash(logPath, emergency);
                    return;
                })
        );
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (delegateApp != null) {
            delegateApp.onLowMemory();
        }
    }

    private void enableStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (delegateApp != null) {
            delegateApp.onTerminate();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (delegateApp != null) {
            delegateApp.onTrimMemory(level);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void initStorage() {
    }

    /**
     * Starts the third-party SDKs in a fixed order: database key, map cache path, shared HTTP
     * client, WeChat registration, then the map privacy flags. It reads getAppContext, so calling
     * it before onCreate throws a NullPointerException.
     */
    public static void initSdks() {
        initPrivacy();
        // The database key is the package name, so it stays the same across installs of the same
        // package.
        LitePal.aesKey(getAppContext().getPackageName());
        initStorage();
        // Relative path of the form "<package>/amap/" used by the map SDK.
        MapsInitializer.sdcardDir = getAppContext().getPackageName() + File.separator + "amap" + File.separator;
        SslHelper.SslParams sslConfig = SslHelper.createSslParams(null, null, null);
        // Connect and read timeouts are 10,000 ms each.
        HttpClientHolder.init(new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                .build());
        registerWxApp();
        //地图合规化
        boolean isContains = true;
        // The location, map and search components each get the same two calls, one with the show
        // flags and one with agreement.
        AMapLocationClient.updatePrivacyShow(getAppContext(), isContains, true);
        AMapLocationClient.updatePrivacyAgree(getAppContext(), true);
        MapsInitializer.updatePrivacyShow(getAppContext(), isContains, true);
        MapsInitializer.updatePrivacyAgree(getAppContext(), true);
        ServiceSettings.updatePrivacyShow(getAppContext(), isContains, true);
        ServiceSettings.updatePrivacyAgree(getAppContext(), true);
    }

    private static void initPrivacy() {

    }

    private static void logCrash(String logPath, String emergency) throws Exception {
        // A null path is logged as the text "(null)"; only the path is written to the log.
        String safeLogPath = (logPath != null) ? logPath : "(null)";
        AppLog.logInfoTagged("groot-crash", "logPath = " + safeLogPath);
    }

    private static void registerWxApp() {
        // Creates the API object and registers the app id once; the receivers below register it
        // again whenever the refresh broadcast arrives.
        wxApi = WXAPIFactory.createWXAPI(getAppContext(), "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered with an explicit exported flag, which lets it
            // receive the refresh broadcast from another app.
            getAppContext().registerReceiver(new BroadcastReceiver() {
                                                 @Override
                                                 public void onReceive(Context context, Intent intent) {
                                                     wxApi.registerApp("YOUR_WX_APP_ID");
                                                 }
                                             }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                            RECEIVER_EXPORTED : RECEIVER_NOT_EXPORTED);
        } else {
            getAppContext().registerReceiver(new BroadcastReceiver() {
                                                 @Override
                                                 public void onReceive(Context context, Intent intent) {
                                                     wxApi.registerApp("YOUR_WX_APP_ID");
                                                 }
                                             },
                    new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }


    /**
     * Every error reported to the hook is printed and logged. A StatusRuntimeException carrying an UNAUTHENTICATED
     * status, also when RxJava wraps it as undeliverable, opens MainActivity with logout=true.
     */
    private void setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                AppLog.logInfo("RxJavaPlugins-->" + throwable.getMessage());
                if (throwable instanceof UndeliverableException) {
                    // Unwraps only one level, so a StatusRuntimeException nested deeper is not
                    // matched.
                    throwable = throwable.getCause();
                }
                if (throwable instanceof StatusRuntimeException) {
                    Status status = ((StatusRuntimeException) throwable).getStatus();
                    if (status.getCode() == Status.Code.UNAUTHENTICATED) {
                        AppLog.logInfo("请重新登录22---->" + Thread.currentThread());
                        Intent intent = new Intent(App.this, MainActivity.class);
                        intent.putExtra("logout", true);
                        // Starting an activity from an Application context needs
                        // FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.this.startActivity(intent);
                    }
                }
            }
        });
    }

    public static Handler getMainHandler() {
        // Null until onCreate has started the worker thread.
        return mainHandler;
    }
}
