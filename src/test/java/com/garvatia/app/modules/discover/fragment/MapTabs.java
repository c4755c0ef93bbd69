package com.garvatia.app.modules.discover.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.Metadata;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import centralserver.CentralServer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.ServiceSettings;
import com.garvatia.app.base.App;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The map tabs as a signed-in user with location permission finds them: MainActivity on the map
 * area, posts and tasks made through the app's own clients, the device fix, and touches on the
 * stand-in map view.
 */
public final class MapTabs {

    private MapTabs() {
    }

    static CentralServer start(String phone, String name) throws Exception {
        CentralServer server = AppUnderTest.start();
        AppUnderTest.signIn(server, phone, name);
        // consent was given at the start, as StartActivity does
        App.initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setStandInLocation(null);
        return server;
    }

    /** Stops the server; the device fix and the known places are gone again for the next test. */
    static void stop(CentralServer server) {
        server.stop();
        AMapLocationClient.setStandInLocation(null);
        ServiceSettings.setStandInPlaces(null);
    }

    /** The main screen last opened. */
    static ActivityController<MainActivity> main;

    static MainFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
        }
        throw new AssertionError("no map area");
    }

    /** Taps a tab of the map area's top bar; the tab's fragment. */
    static <T extends Fragment> T tab(MainFragment main, int tabId, Class<T> type) {
        AppUnderTest.tap(main.getView().findViewById(tabId));
        for (Fragment fragment : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Metadata at(double latitude, double longitude) {
        return Metadata.newBuilder().setLatitude(latitude).setLongitude(longitude).build();
    }

    /** A post by the signed-in user, as the composer publishes it with its cover; its id. */
    static String post(String content, double latitude, double longitude, String taskId) {
        AppUnderTest.uploadCover(ServiceClientImpl.getInstance().publishPost(content, content + ".mp4", taskId, at(latitude, longitude), "北京市", 0)
                .blockingFirst());
        return ServiceClientImpl.getInstance().getMyPostList(Metadata.getDefaultInstance(), Metadata.getDefaultInstance(), 0, 0, 1)
                .blockingFirst().getEventsList().get(0).getTitle();
    }

    /** A running task published by the signed-in user, paid with recharged coins; its id. */
    static String task(CentralServer server, String description, double latitude, double longitude) {
        String order = SettingsServiceImpl.getInstance().rechargeCwCoinByAliPay(30).blockingFirst().getOrderInfo();
        server.markPaid(order.substring(order.indexOf('=') + 1, order.indexOf('&')));
        long now = System.currentTimeMillis() / 1000;
        ServiceClientImpl.getInstance().releaseTask(description, at(latitude, longitude), "北京市东城区", 1, 10, 1,
                now, now + 3600, "").blockingFirst();
        return ServiceClientImpl.getInstance().getTaskListByStatus(2).blockingFirst().getTasks().get(0).getTaskId();
    }

    static void setFix(double latitude, double longitude, String city) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setCity(city);
        AMapLocationClient.setStandInLocation(fix);
    }

    /** A finger tap just above a point: the icons of the map screens stand on or around it. */
    public static void tapMap(TextureMapView map, double latitude, double longitude) {
        Point point = map.getMap().getProjection().toScreenLocation(new LatLng(latitude, longitude));
        touch(map, MotionEvent.ACTION_DOWN, point.x, point.y - 5);
        touch(map, MotionEvent.ACTION_UP, point.x, point.y - 5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void drag(TextureMapView map, float dx, float dy) {
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        touch(map, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(map, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a list, scrolled to and laid out if the list has not shown it on screen yet. */
    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            int room = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST);
            list.measure(room, room);
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        AppUnderTest.tap(row(list, position));
    }

    private static void touch(TextureMapView map, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        map.dispatchTouchEvent(event);
        event.recycle();
    }
}
