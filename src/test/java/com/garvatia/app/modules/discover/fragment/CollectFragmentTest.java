/*
 * Robolectric tests for the favourites tab, each run against a fresh local CentralServer where bob
 * is first signed in. Each test seeds posts or tasks through MapTabs and the service client, signs
 * in the user whose favourites are shown, opens the main screen and switches to the tab. Loading
 * is asynchronous, so tests poll with AppUnderTest.await before asserting on the post list, the
 * pager text, the map camera or the activities started.
 */
package com.garvatia.app.modules.discover.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.remote2.ServiceClientImpl;
import centralserver.CentralServer;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.adapter.PostAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites tab: the posts the user collected, clustered on the map and paged six at a time,
 * with the tool strip over the map.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {
    /**
     * Started before every test and stopped after it, so no test sees another's data.
     */
    private CentralServer server;
    /**
     * Ids of the posts created, in creation order; tests index it to match list rows and detail
     * extras.
     */
    private final List<String> posts = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        server = MapTabs.start("13800000002", "bob");
    }

    @After
    public void stopServer() {
        MapTabs.stop(server);
    }

    /** bob's posts, then alice signs in and collects them all. */
    private void collectedByAlice(String... contents) {
        // The posts are created by whoever is signed in at the time; alice is signed in only
        // afterwards.
        for (String content : contents) {
            posts.add(MapTabs.post(content, 39.91, 116.40, null));
        }
        AppUnderTest.signIn(server, "13800000001", "alice");
        // Each favourite blocks until the server answers, so all are collected before the tab
        // opens.
        for (String post : posts) {
            ServiceClientImpl.getInstance().favoritePost(post).blockingFirst();
        }
    }

    /**
     * Reads the adapter's backing list, which holds only the current page's markers.
     */
    private static List<MapMarker> shown(View root) {
        return ((PostAdapter) ((RecyclerView) root.findViewById(R.id.rcv_post)).getAdapter()).getData();
    }

    private static String pager(View root) {
        return ((TextView) root.findViewById(R.id.tv_pager)).getText().toString();
    }

    @Test
    public void favouritesArePagedSixToAPage() throws Exception {
        collectedByAlice("1", "2", "3", "4", "5", "6", "7");
        View root = MapTabs.tab(MapTabs.open(), R.id.tv_tab_user_store, CollectFragment.class).getView();
        // Seven favourites fill the first page with six and leave one for the second.
        AppUnderTest.await(() -> shown(root).size() == 6);
        assertEquals("1", pager(root));
        // Newest comes first: "7" was created last but heads page one.
        assertEquals("7", shown(root).get(0).getContent());

        AppUnderTest.tap(root.findViewById(R.id.right_page));
        AppUnderTest.await(() -> "2".equals(pager(root)));
        // The second page holds only the oldest post, "1", and paging right is then disabled.
        assertEquals(1, shown(root).size());
        assertEquals("1", shown(root).get(0).getContent());
        assertFalse(root.findViewById(R.id.right_page).isEnabled());

        // an uncollected post is gone on the next search
        ServiceClientImpl.getInstance().favoritePost(posts.get(0)).blockingFirst();
        // Searching again while on page two reloads it; with six favourites left that page is
        // empty, and going back to the first page shows all six.
        AppUnderTest.tap(root.findViewById(R.id.btn_search));
        AppUnderTest.await(() -> shown(root).isEmpty());
        AppUnderTest.tap(root.findViewById(R.id.iv_last));
        AppUnderTest.await(() -> "1".equals(pager(root)));
        assertEquals(6, shown(root).size());
    }

    @Test
    public void toolStripLocksTheMapAndLocateComesBack() throws Exception {
        // Fixes the device location so the camera can be checked against 116.40.
        MapTabs.setFix(39.91, 116.40, "北京市");
        View root = MapTabs.tab(MapTabs.open(), R.id.tv_tab_user_store, CollectFragment.class).getView();
        TextureMapView map = root.findViewById(R.id.mMapView);
        AppUnderTest.await(() -> map.getMap().getCameraPosition().target.longitude == 116.40);

        // the map locks while the full pager shows
        AppUnderTest.tap(root.findViewById(R.id.btn_collapse_tools));
        // Collapsing the tools shows the expanded pager and hides the compact strip.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_expand).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_collapsed).getVisibility());
        CameraPosition before = map.getMap().getCameraPosition();
        // A 60-pixel horizontal drag must leave the camera exactly where it was while the pager is
        // shown.
        MapTabs.drag(map, 60, 0);
        assertEquals(before, map.getMap().getCameraPosition());

        AppUnderTest.tap(root.findViewById(R.id.btn_expand_tools));
        assertEquals(View.GONE, root.findViewById(R.id.ll_expand).getVisibility());
        MapTabs.drag(map, 60, 0);
        // Once unlocked, the same drag pans the view west, so the longitude drops below the fix.
        assertTrue(map.getMap().getCameraPosition().target.longitude < 116.40);

        // Locate re-centres on the fix and resets the zoom to 11.
        AppUnderTest.tap(root.findViewById(R.id.iv_current_location));
        AppUnderTest.await(() -> map.getMap().getCameraPosition().target.longitude == 116.40);
        assertEquals(11f, map.getMap().getCameraPosition().zoom, 0f);
    }

    @Test
    public void markerAndGridTapsOpenTheDetail() throws Exception {
        // carol accepts the task and then posts for it, so this post carries the task id.
        String taskId = MapTabs.task(server, "寻宝", 39.92, 116.41);
        AppUnderTest.signIn(server, "13800000003", "carol");
        ServiceClientImpl.getInstance().acceptTask(taskId).blockingFirst();
        posts.add(MapTabs.post("for the task", 39.91, 116.50, taskId));
        MapTabs.setFix(39.91, 116.40, "北京市");
        collectedByAlice("one", "two");
        CollectFragment collect = MapTabs.tab(MapTabs.open(), R.id.tv_tab_user_store, CollectFragment.class);
        View root = collect.getView();
        TextureMapView map = root.findViewById(R.id.mMapView);
        // Three favourites: the task post plus "one" and "two".
        AppUnderTest.await(() -> shown(root).size() == 3 && map.getMap().getCameraPosition().target.longitude == 116.40);

        // The tap is repeated inside the wait because markers may not be drawn yet; polling stops
        // once a start is recorded.
        AppUnderTest.await(() -> {
            MapTabs.tapMap(map, 39.91, 116.50);
            return shadowOf(collect.getActivity()).peekNextStartedActivity() != null;
        });
        Intent detail = shadowOf(collect.getActivity()).getNextStartedActivity();
        assertEquals(TaskDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(taskId, detail.<MapMarker>getParcelableExtra("marker").getTaskId());

        // Rows run newest first ("two", "one", the task post), so row 1 is "one", which is
        // posts.get(1).
        MapTabs.tapRow(root.findViewById(R.id.rcv_post), 1);
        detail = shadowOf(collect.getActivity()).getNextStartedActivity();
        assertEquals(PostDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(posts.get(1), detail.<MapMarker>getParcelableExtra("marker").getId());

        // two posts on one spot are listed, until the main screen is brought back
        MapTabs.tapMap(map, 39.91, 116.40);
        // "one" and "two" share a spot, so tapping it opens a popup listing both.
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(2, ((RecyclerView) list.getContentView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Delivering a new intent to the main screen must dismiss that popup.
        MapTabs.main.newIntent(new Intent(collect.getActivity(), MainActivity.class));
        assertFalse(list.isShowing());
    }
}
