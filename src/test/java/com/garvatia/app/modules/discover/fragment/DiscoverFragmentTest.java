/*
 * Drives the discover tab of the map area under Robolectric against a fresh CentralServer for each
 * test. Each test seeds posts, a task or a device fix through MapTabs, opens MainActivity, and
 * then reads the tab's state back from its views (the grid's adapter data, the pager label, the
 * map camera) and from the activity starts, popups, dialogs and toasts that Robolectric records.
 * Post loads arrive asynchronously, so checks first wait on AppUnderTest.await and assert directly
 * only after the awaited condition holds. startApp signs a user in with location granted, and
 * stopServer calls MapTabs.stop, which also clears the fix.
 */
package com.garvatia.app.modules.discover.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.remote2.ServiceClientImpl;
import cache.LocationCache;
import centralserver.CentralServer;

import com.amap.api.maps.TextureMapView;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.amap.api.maps.model.CameraPosition;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.adapter.PostAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The discover tab: posts (or task posts) in the visible map area, clustered on the map and
 * paged six at a time in the grid below, and the tool strip over the map.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    /**
     * Set by startApp before each test and stopped after it; the task test also passes it to
     * MapTabs.task, which marks the recharge order paid on it.
     */
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        // Starts the server, signs in with this phone and name, initialises the SDKs and grants
        // both location permissions, so the tab can query posts and locate without asking.
        server = MapTabs.start("13800000001", "alice");
    }

    @After
    public void stopServer() {
        MapTabs.stop(server);
    }

    /**
     * Reads the posts the grid is showing from its PostAdapter; the casts expect that adapter to
     * be set on ryv_post.
     */
    private static List<MapMarker> shown(View root) {
        return ((PostAdapter) ((RecyclerView) root.findViewById(R.id.ryv_post)).getAdapter()).getData();
    }

    /**
     * The pager label as text, for example "1" on the first page.
     */
    private static String pager(View root) {
        return ((TextView) root.findViewById(R.id.tv_pager)).getText().toString();
    }

    /**
     * Returns an empty string when there is no dialog or it has no AppCompat title view, so the
     * await below can poll it before any dialog exists.
     */
    private static String title(Dialog dialog) {
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? "" : title.getText().toString();
    }

    /**
     * Takes the next recorded activity start off the host activity; each call consumes one, so a
     * second call returns the following start.
     */
    private Intent started(DiscoverFragment discover) {
        return shadowOf(discover.getActivity()).getNextStartedActivity();
    }

    @Test
    public void postsInViewArePagedSixToAPage() throws Exception {
        // Seven posts at one point, listed newest first: page 1 holds post 7 down to post 2, and
        // page 2 holds only post 1.
        for (int i = 1; i <= 7; i++) {
            MapTabs.post("post " + i, 39.91, 116.40, null);
        }
        View root = MapTabs.open().discoverFragment.getView();
        AppUnderTest.await(() -> shown(root).size() == 6);
        assertEquals("1", pager(root));
        assertEquals("post 7", shown(root).get(0).getContent());
        // Page 1 has no earlier page, so the left arrow is disabled.
        assertFalse(root.findViewById(R.id.left_page).isEnabled());

        AppUnderTest.tap(root.findViewById(R.id.right_page));
        AppUnderTest.await(() -> "2".equals(pager(root)));
        // The second page gets the 7 − 6 = 1 remaining post, the oldest, and with no third page
        // the next arrow is disabled.
        assertEquals(1, shown(root).size());
        assertEquals("post 1", shown(root).get(0).getContent());
        assertFalse(root.findViewById(R.id.iv_next).isEnabled());

        // refresh goes back to the first page
        AppUnderTest.tap(root.findViewById(R.id.refresh_btn));
        AppUnderTest.await(() -> "1".equals(pager(root)));
        // All seven posts are still in view, so the first page is full again.
        assertEquals(6, shown(root).size());
    }

    @Test
    public void tasksOnlyShowsThePostsMadeForTasks() throws Exception {
        // The first user publishes the task; the second user accepts it and then posts for it, so
        // both posts below share one author and one point.
        String taskId = MapTabs.task(server, "寻宝", 39.92, 116.41);
        AppUnderTest.signIn(server, "13800000002", "bob");
        ServiceClientImpl.getInstance().acceptTask(taskId).blockingFirst();
        MapTabs.post("for the task", 39.91, 116.40, taskId);
        MapTabs.post("just a walk", 39.91, 116.40, null);
        DiscoverFragment discover = MapTabs.open().discoverFragment;
        View root = discover.getView();
        // By default only the post without a task id is listed.
        AppUnderTest.await(() -> shown(root).size() == 1);
        assertEquals("just a walk", shown(root).get(0).getContent());

        AppUnderTest.tap(root.findViewById(R.id.cb_task));
        // The list holds one post both before and after the switch, so the wait also checks the
        // task id to tell the task list from the old one.
        AppUnderTest.await(() -> shown(root).size() == 1 && taskId.equals(shown(root).get(0).getTaskId()));
        assertEquals("for the task", shown(root).get(0).getContent());
        // a task post opens the task detail
        MapTabs.tapRow(root.findViewById(R.id.ryv_post), 0);
        Intent detail = started(discover);
        // A task post starts TaskDetailV2Activity, with the post as the "marker" parcelable
        // carrying the task id.
        assertEquals(TaskDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(taskId, detail.<MapMarker>getParcelableExtra("marker").getTaskId());
    }

    @Test
    public void toolStripLocksTheMapWhileTheListIsOpen() throws Exception {
        DiscoverFragment discover = MapTabs.open().discoverFragment;
        View root = discover.getView();
        TextureMapView map = root.findViewById(R.id.map);
        // Opening the list shows the expanded strip and hides the collapsed one.
        AppUnderTest.tap(root.findViewById(R.id.refresh_open_btn));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_expand).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_collapsed).getVisibility());
        // Camera before a 60-pixel rightward drag; an equal camera afterwards means the map
        // ignored the gesture.
        CameraPosition before = map.getMap().getCameraPosition();
        MapTabs.drag(map, 60, 0);
        assertEquals(before, map.getMap().getCameraPosition());

        AppUnderTest.tap(root.findViewById(R.id.refresh_close_btn));
        assertEquals(View.GONE, root.findViewById(R.id.ll_expand).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_collapsed).getVisibility());
        MapTabs.drag(map, 60, 0);
        // With the list closed, the same rightward drag pans the map, so the target moves west and
        // its longitude drops below the start.
        assertTrue(map.getMap().getCameraPosition().target.longitude < before.target.longitude);
    }

    @Test
    public void locateMeCentresOnTheFixAndLoadsPostsThere() throws Exception {
        // The post stands 0.02 degrees of longitude east of the fix.
        MapTabs.post("on the bund", 31.23, 121.49, null);
        MapTabs.setFix(31.23, 121.47, "上海市");
        DiscoverFragment discover = MapTabs.open().discoverFragment;
        View root = discover.getView();
        TextureMapView map = root.findViewById(R.id.map);
        // Locating moves the camera to the fix at zoom 11, loads the posts there and stores the
        // fix's city in LocationCache.
        AppUnderTest.tap(root.findViewById(R.id.current_locBtn));
        AppUnderTest.await(() -> shown(root).size() == 1);
        assertEquals("on the bund", shown(root).get(0).getContent());
        assertEquals(11f, map.getMap().getCameraPosition().zoom, 0f);
        assertEquals(121.47, map.getMap().getCameraPosition().target.longitude, 1e-6);
        assertEquals("上海市", LocationCache.getLocation().getCity());
    }

    @Test
    public void markerTapOpensThePostOrListsTheCluster() throws Exception {
        // Two posts share a point and form one cluster; the third, about nine degrees of longitude
        // east, stays a marker of its own.
        MapTabs.post("first", 39.91, 116.40, null);
        MapTabs.post("second", 39.91, 116.40, null);
        MapTabs.post("far away", 39.91, 125.0, null);
        DiscoverFragment discover = MapTabs.open().discoverFragment;
        View root = discover.getView();
        TextureMapView map = root.findViewById(R.id.map);
        AppUnderTest.await(() -> shown(root).size() == 3);

        // The tap is repeated until a start is recorded, because markers may not be placed yet
        // when the grid fills; peek leaves the intent for started() to take.
        AppUnderTest.await(() -> {
            MapTabs.tapMap(map, 39.91, 125.0);
            return shadowOf(discover.getActivity()).peekNextStartedActivity() != null;
        });
        Intent detail = started(discover);
        assertEquals(PostDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("far away", detail.<MapMarker>getParcelableExtra("marker").getContent());

        // The two-post cluster opens a PopupWindow that lists both posts instead of starting an
        // activity.
        MapTabs.tapMap(map, 39.91, 116.40);
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(list.isShowing());
        RecyclerView rows = list.getContentView().findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 holds "first", the earlier post; tapping it closes the popup and opens that post.
        MapTabs.tapRow(rows, 1);
        assertFalse(list.isShowing());
        assertEquals("first", started(discover).<MapMarker>getParcelableExtra("marker").getContent());
    }

    @Test
    public void clusterIconsStayOnePerClusterWhenTheScreenComesBack() throws Exception {
        MapTabs.post("first", 39.91, 116.40, null);
        MapTabs.post("far away", 39.91, 125.0, null);
        DiscoverFragment discover = MapTabs.open().discoverFragment;
        // The map's internal markers list is read by reflection, and the reference is kept and
        // polled below.
        List<?> icons = ReflectionHelpers.getField(((TextureMapView) discover.getView().findViewById(R.id.map)).getMap(), "markers");
        AppUnderTest.await(() -> icons.size() == 2);
        // Takes the screen through pause, stop, restart, start and resume, as when it returns from
        // the background.
        MapTabs.main.pause().stop().restart().start().resume();
        // No event signals a duplicate icon, so the wait ends when a third icon shows or after two
        // seconds, and the count must then still be two.
        long end = System.currentTimeMillis() + 2000;
        AppUnderTest.await(() -> icons.size() > 2 || System.currentTimeMillis() > end);
        assertEquals(2, icons.size());
    }

    @Test
    public void aNewerVersionIsOfferedTenSecondsAfterOpening() throws Exception {
        // the update host is reached over TLS, through this machine's HTTPS proxy setting
        MockWebServer proxy = AppUnderTest.startUpdateProxy(
                "{\"versionCode\":1000,\"versionName\":\"2.0\",\"updateContent\":\"离线地图\",\"ignore\":true}");
        try {
            // The main looper is then advanced ten seconds, the delay the test's name gives for
            // the offer.
            MapTabs.open();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // the push question of the main screen comes first
            AppUnderTest.await(() -> title(ShadowDialog.getLatestDialog()).equals("发现新版本：2.0"));
            // With ignore set in the response, the dialog carries a neutral button next to the
            // negative one.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("忽略此版本", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
            // The negative button dismisses the dialog.
            AppUnderTest.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertFalse(dialog.isShowing());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the proxy running.
            AppUnderTest.stopUpdateProxy(proxy);
        }
    }

    @Test
    public void locateWithoutPermissionExplainsAndToastsWhenDenied() throws Exception {
        // Denying both location permissions here overrides the grant made in MapTabs.start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        DiscoverFragment discover = MapTabs.open().discoverFragment;
        AppUnderTest.tap(discover.getView().findViewById(R.id.current_locBtn));
        // One second of looper time lets the explanation popup appear before it is read; only the
        // end of its text is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(((TextView) tip.getContentView().findViewById(com.aliyun.alivcsolution.R.id.tv_desc)).getText()
                .toString().endsWith("用于获取当前位置以展示附近的帖子"));

        // the system's permission question, answered no
        AppUnderTest.await(() -> shadowOf(discover.getActivity()).peekNextStartedActivity() != null);
        // BridgeActivity is built from the recorded intent so that its permission request can be
        // answered, here with DENIED for both results.
        Activity ask = Robolectric.buildActivity(BridgeActivity.class,
                shadowOf(discover.getActivity()).getNextStartedActivity()).setup().get();
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                shadowOf(ask).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppUnderTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A denial ends with a toast and closes the explanation popup.
        assertEquals("没有定位权限,请手动开启定位权限", ShadowToast.getTextOfLatestToast());
        assertFalse(tip.isShowing());
    }
}
