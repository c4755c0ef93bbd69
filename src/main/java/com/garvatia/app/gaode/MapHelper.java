package com.garvatia.app.gaode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppLog;
import app.util.DensityUtils;

public class MapHelper {
    /**
     * Converts the point to polar form (radius z, angle theta), nudges both by small sine and
     * cosine terms, then converts back and adds fixed offsets; navigateBaidu uses it before
     * building its URI.
     */
    public static LatLng toBd09(LatLng latLng) {
        double lat = latLng.latitude, lng = latLng.longitude;
        double x_pi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static AMapLocationClient createLocationClient(Context context, AMapLocationListener listener) {
        AMapLocationClient locationClient;
        try {
            locationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            // Any exception from the constructor is rethrown unchecked, so callers get a
            // RuntimeException and never a null client.
            throw new RuntimeException(e);
        }
        locationClient.setLocationListener(listener);
        // Passing true asks for a single fix.
        AMapLocationClientOption locationClientOption = buildLocationOption(true);
        locationClient.setLocationOption(locationClientOption);
        return locationClient;
    }

    public static Map<String, String> getInstalledMapApps(Context context) {
        Map<String, String> mapApps = new HashMap<>();
        mapApps.put("com.baidu.BaiduMap", "百度地图");
        mapApps.put("com.autonavi.minimap", "高德地图");
        mapApps.put("com.tencent.map", "腾讯地图");
        mapApps.put("com.google.android.apps.maps", "谷歌地图");

        Map<String, String> installedApps = new HashMap<>();
        // Only the four candidate packages are checked; the result maps installed package names to
        // their display labels, in no fixed order, and is empty when none is installed.
        for (String packageName : mapApps.keySet()) {
            if (isPackageInstalled(context, packageName)) {
                installedApps.put(packageName, mapApps.get(packageName));
            }
        }
        return installedApps;
    }


    private static AMapLocationClientOption buildLocationOption(boolean autoStop) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With autoStop set to true the client stops after one fix; the 1000 ms interval matters
        // only for continuous updates.
        option.setOnceLocation(autoStop);
        option.setOnceLocationLatest(autoStop);
        option.setInterval(1000);
        option.setNeedAddress(true);
        option.setSensorEnable(true);//设置是否使用传感器
        // Cache disabled so each request gets a fresh fix.
        option.setLocationCacheEnable(false);
        return option;
    }

    public static void navigateBaidu(Context context, String title, double lat, double lng) {
        // Only the Baidu route converts coordinates first; the other navigate methods pass lat and
        // lng through unchanged.
        LatLng latLng = toBd09(new LatLng(lat, lng));
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;

        Intent intent = new Intent();
        // The title is URL-encoded; the route uses driving mode and names this package as the
        // source.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude +
                "|name:" + Uri.encode(title) + "&mode=driving" + "&src=" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static void navigateGoogle(Context context, String title, double lat, double lng) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng + "&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricted to the Google Maps package, so startActivity throws ActivityNotFoundException
        // when that app is missing.
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }

    public static void navigateTencent(Context context, String title, double lat, double lng) {
        // Drive route to the given coordinates, with the title encoded as the destination name.
        String url = "qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lng + "&to=" + Uri.encode(title);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static void navigateAmap(Context context, String title, double lat, double lng) {
        String url = "amapuri://route/plan/?sourceApplication=demoapp" +
                "&did=BGVIS2&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(title) + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Restricted to the AMap package, so this too fails with ActivityNotFoundException when
        // that app is missing.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // 获取所有已安装的应用程序的PackageInfo列表
        List<PackageInfo> allPackages = pm.getInstalledPackages(0);
        List<String> packages=new ArrayList<>();
        // 打印应用程序的包名信息
        if (allPackages != null) {
            for (int i = 0; i < allPackages.size(); i++) {
                PackageInfo packageInfo = allPackages.get(i);
                String packageName1 = packageInfo.packageName;
                packages.add(packageName1);
                AppLog.logError("package: " + packageName1);
            }
        }
        return packages.contains(packageName);
    }

    public static void setGesturesEnabled(AMap map, boolean isEnabled) {
        UiSettings uiSettings = map.getUiSettings();

        // Zoom buttons, compass, rotation and tilt are always turned off; only scrolling and pinch
        // zoom follow isEnabled.
        uiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮
        uiSettings.setCompassEnabled(false);// 指南针
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(isEnabled);// 滑动地图
        uiSettings.setZoomGesturesEnabled(isEnabled);// 缩放
    }

    public static void adjustLogoMargin(Context context, AMap map) {
        // Compared case-sensitively, so the manufacturer string must match exactly for the logo
        // margin to be left unchanged.
        if (TextUtils.equals(Build.MANUFACTURER, "VIVO") ||
                TextUtils.equals(Build.MANUFACTURER, "OPPO") ||
                TextUtils.equals(Build.MANUFACTURER, "Xiaomi")) {
            return;
        }
        //调整logo 下边距
        UiSettings uiSettings = map.getUiSettings();
        // A negative margin of 100 dp, converted to pixels for this device.
        uiSettings.setLogoBottomMargin(DensityUtils.dp2px(context, -100));
    }
}
