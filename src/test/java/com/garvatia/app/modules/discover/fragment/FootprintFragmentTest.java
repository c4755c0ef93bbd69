/*
 * Drives the footprint tab, reached through the map area's top bar, whose posts belong to the
 * signed-in user. startApp first signs in another account that posts at the point the first test
 * uses, then signs in the test account, so the counts below also show that other users' posts are
 * left out. Each test opens MainActivity, switches tabs with MapTabs.tab and reads back the grid's
 * adapter data, the pager label and the map camera, using AppUnderTest.await for the asynchronous
 * loads.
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

import centralserver.CentralServer;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.widgets.adapter.PostAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The footprint tab: the user's own posts, opening on the newest one (or on the device's fix when
 * there is none), clustered and paged six at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintFragmentTest {
    /**
     * Set by startApp before each test and stopped by stopServer after it.
     */
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = MapTabs.start("13800000002", "bob");
        // Another account's post at the bund point; the pages in the first test add up to seven
        // only if it is left out.
        MapTabs.post("bob on the bund", 31.23, 121.47, null);
        AppUnderTest.signIn(server, "13800000001", "alice");
    }

    @After
    public void stopServer() {
        MapTabs.stop(server);
    }

    private static List<MapMarker> shown(View root) {
        // The grid here has the id ryvPost, not ryv_post as on the discover tab.
        return ((PostAdapter) ((RecyclerView) root.findViewById(R.id.ryvPost)).getAdapter()).getData();
    }

    private static String pager(View root) {
        return ((TextView) root.findViewById(R.id.tv_pager)).getText().toString();
    }

    @Test
    public void opensOnMyNewestPostAndPagesMyPostsInView() throws Exception {
        MapTabs.post("at home", 39.91, 116.40, null);
        // The seven bund posts come last, so the newest is bund 7 and the tab opens on the bund,
        // with the home post out of view.
        for (int i = 1; i <= 7; i++) {
            MapTabs.post("bund " + i, 31.23, 121.47, null);
        }
        View root = MapTabs.tab(MapTabs.open(), R.id.tv_tab_mine, FootprintFragment.class).getView();
        TextureMapView map = root.findViewById(R.id.mapView);
        AppUnderTest.await(() -> shown(root).size() == 6);
        // Centred on the newest post's longitude, 121.47.
        assertEquals(121.47, map.getMap().getCameraPosition().target.longitude, 1e-9);
        assertEquals("1", pager(root));
        assertEquals("bund 7", shown(root).get(0).getContent());

        AppUnderTest.tap(root.findViewById(R.id.right_page));
        AppUnderTest.await(() -> "2".equals(pager(root)));
        // Seven bund posts in view give pages of 6 and 1, and page 2 holds the oldest.
        assertEquals(1, shown(root).size());
        assertEquals("bund 1", shown(root).get(0).getContent());
        AppUnderTest.tap(root.findViewById(R.id.left_page));
        AppUnderTest.await(() -> "1".equals(pager(root)));

        // a new post elsewhere: the profile's footprint entry brings the tab there
        MapTabs.post("in xi'an", 34.26, 108.94, null);
        // An intent with toFootprint sent to the running main screen recentres the tab on the new
        // newest post, the only post in view there.
        MapTabs.main.newIntent(new Intent(root.getContext(), MainActivity.class).putExtra("toFootprint", true));
        AppUnderTest.await(() -> shown(root).size() == 1 && "in xi'an".equals(shown(root).get(0).getContent()));
        assertEquals(108.94, map.getMap().getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void withoutPostsItOpensOnTheFixAndTheStripLocksTheMap() throws Exception {
        MapTabs.setFix(39.91, 116.40, "北京市");
        View root = MapTabs.tab(MapTabs.open(), R.id.tv_tab_mine, FootprintFragment.class).getView();
        TextureMapView map = root.findViewById(R.id.mapView);
        // With no posts of its own, the tab centres on the device fix at zoom 11.
        AppUnderTest.await(() -> map.getMap().getCameraPosition().target.longitude == 116.40);
        assertEquals(11f, map.getMap().getCameraPosition().zoom, 0f);

        // On this tab btn_showMap opens the strip and locks the map, and btn_showList closes it
        // again.
        AppUnderTest.tap(root.findViewById(R.id.btn_showMap));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_expand).getVisibility());
        CameraPosition before = map.getMap().getCameraPosition();
        MapTabs.drag(map, 60, 0);
        assertEquals(before, map.getMap().getCameraPosition());
        AppUnderTest.tap(root.findViewById(R.id.btn_showList));
        assertEquals(View.GONE, root.findViewById(R.id.ll_expand).getVisibility());
        MapTabs.drag(map, 60, 0);
        // The rightward drag moves the target west of the fix.
        assertTrue(map.getMap().getCameraPosition().target.longitude < 116.40);

        // The locate button brings the camera back to the fix.
        AppUnderTest.tap(root.findViewById(R.id.btn_location));
        AppUnderTest.await(() -> map.getMap().getCameraPosition().target.longitude == 116.40);
    }

    @Test
    public void markerTapsOpenMyPostOrListThem() throws Exception {
        // Two posts share a point and cluster; the newest stands 0.1 degrees east on its own.
        MapTabs.post("first", 39.91, 116.40, null);
        MapTabs.post("second", 39.91, 116.40, null);
        MapTabs.post("newest", 39.91, 116.50, null);
        FootprintFragment footprint = MapTabs.tab(MapTabs.open(), R.id.tv_tab_mine, FootprintFragment.class);
        View root = footprint.getView();
        TextureMapView map = root.findViewById(R.id.mapView);
        AppUnderTest.await(() -> shown(root).size() == 3);

        // The tap is repeated until a start is recorded, since markers may not be placed yet when
        // the grid fills.
        AppUnderTest.await(() -> {
            MapTabs.tapMap(map, 39.91, 116.50);
            return shadowOf(footprint.getActivity()).peekNextStartedActivity() != null;
        });
        Intent detail = shadowOf(footprint.getActivity()).getNextStartedActivity();
        assertEquals(PostDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("newest", detail.<MapMarker>getParcelableExtra("marker").getContent());

        // A tap on the cluster opens a popup with its two posts; a new intent to the main screen
        // then dismisses it.
        MapTabs.tapMap(map, 39.91, 116.40);
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(2, ((RecyclerView) list.getContentView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        MapTabs.main.newIntent(new Intent(footprint.getActivity(), MainActivity.class));
        assertFalse(list.isShowing());
    }
}
