/*
 * Drives the task tab of the main screen under Robolectric against a local CentralServer. Setup
 * creates three tasks through MapTabs.task: two on one spot and one further east. It then signs in
 * a second account and sets the location fix last, on the shared spot. The first test covers the
 * notice bar and its toast, a tap on the lone eastern box opening BoxDetailActivity with that
 * task's id, and a tap on the shared spot listing both boxes in a popup. The second test covers
 * the locate and task buttons.
 */
package com.garvatia.app.modules.discover.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import centralserver.CentralServer;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.discover.BoxDetailActivity;
import com.garvatia.app.modules.discover.TaskListActivity;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The treasure-box tab: the notices of the user's city over the map, the boxes around the user's
 * fix, and the buttons to go back there and to open the user's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    /**
     * Returned by MapTabs.start and stopped through MapTabs.stop after each test.
     */
    private CentralServer server;
    /**
     * Id of the first task on the shared spot, which row 0 of the popup list must open.
     */
    private String wall;
    /**
     * Id of the only task at longitude 116.50, so a tap there must open this one box directly.
     */
    private String far;

    @Before
    public void startApp() throws Exception {
        server = MapTabs.start("13800000002", "bob");
        // The two tasks created here share one coordinate, which is why a tap on that spot gives a
        // list rather than a detail screen.
        wall = MapTabs.task(server, "老城墙", 39.91, 116.40);
        MapTabs.task(server, "钟楼", 39.91, 116.40);
        far = MapTabs.task(server, "湖边", 39.91, 116.50);
        // This sign-in comes after the tasks are created, so the session under test is the second
        // account's.
        AppUnderTest.signIn(server, "13800000001", "alice");
        // The fix is set last and lies on the shared spot, which the locate test later expects the
        // camera to return to.
        MapTabs.setFix(39.91, 116.40, "北京市");
    }

    @After
    public void stopServer() {
        MapTabs.stop(server);
    }

    @Test
    public void boxesAroundTheFixOpenTheirDetailAndNoticesToast() throws Exception {
        TaskFragment tasks = MapTabs.tab(MapTabs.open(), R.id.tv_tab_task, TaskFragment.class);
        View root = tasks.getView();
        TextureMapView map = root.findViewById(R.id.map_view);
        VerticalTextview notice = root.findViewById(R.id.vt_notice);
        // The notice view fills in asynchronously, so the test waits for a current child with
        // non-empty text before reading it.
        AppUnderTest.await(() -> notice.getCurrentView() != null
                && ((TextView) notice.getCurrentView()).getText().length() > 0);
        // The expected notice names the last task created, the eastern one, together with the
        // publishing account.
        assertEquals("bob 发布了任务：湖边", ((TextView) notice.getCurrentView()).getText().toString());
        AppUnderTest.tap(notice);
        assertEquals("bob 发布了任务：湖边", ShadowToast.getTextOfLatestToast());

        // The tap is repeated inside the wait because markers may not be on the map yet; the loop
        // stops once a started activity is queued.
        AppUnderTest.await(() -> {
            MapTabs.tapMap(map, 39.91, 116.50);
            return shadowOf(tasks.getActivity()).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity removes the intent from the queue, so the later check after the
        // row tap sees only the new one.
        Intent box = shadowOf(tasks.getActivity()).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(far, box.<MapMarker>getParcelableExtra("marker").getTaskId());

        // two boxes on one spot are listed
        MapTabs.tapMap(map, 39.91, 116.40);
        // The list is read as the latest popup of the application, since the fragment does not
        // expose it.
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(list.isShowing());
        RecyclerView rows = list.getContentView().findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 must hold the task created first on the shared spot, so the list keeps creation
        // order here.
        MapTabs.tapRow(rows, 0);
        box = shadowOf(tasks.getActivity()).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(wall, box.<MapMarker>getParcelableExtra("marker").getTaskId());
    }

    @Test
    public void locateGoesBackToTheFixAndTaskOpensMyTasks() throws Exception {
        TaskFragment tasks = MapTabs.tab(MapTabs.open(), R.id.tv_tab_task, TaskFragment.class);
        View root = tasks.getView();
        TextureMapView map = root.findViewById(R.id.map_view);
        // Waiting for the camera to reach the fix longitude ensures the initial move has happened
        // before the test moves it away.
        AppUnderTest.await(() -> map.getMap().getCameraPosition().target.longitude == 116.40);
        // Moving to an unrelated place and zoom gives the locate button something to undo.
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(30, 120), 5));

        AppUnderTest.tap(root.findViewById(R.id.btn_locate));
        // Locate must restore zoom 11 exactly and the fix latitude, not merely pan.
        assertEquals(11f, map.getMap().getCameraPosition().zoom, 0f);
        assertEquals(39.91, map.getMap().getCameraPosition().target.latitude, 1e-9);
        AppUnderTest.tap(root.findViewById(R.id.btn_task));
        assertEquals(TaskListActivity.class.getName(),
                shadowOf(tasks.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
