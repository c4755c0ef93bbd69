/*
 * Drives the search tab. startApp has one account publish four posts and then signs in a second
 * account with a device fix at the first two posts, so searches run as a user who owns none of
 * them. The search helper opens the tab, waits for its map to centre on the fix, types a keyword
 * into the map area's search bar and taps search. Results arrive as SearchGroup rows, each with an
 * inner list, which the tests read through the adapter and tap through MapTabs.row. City rows come
 * from the place list set on ServiceSettings, which MapTabs.stop clears afterwards.
 */
package com.garvatia.app.modules.discover.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.SearchGroup;
import cache.LocationCache;
import centralserver.CentralServer;

import com.amap.api.maps.TextureMapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.MainFragment;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.adapter.SearchGroupAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The search tab: a keyword from the map area's search bar finds cities, users and the posts in
 * view, listed in groups and shown on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Set by startApp before each test and stopped by stopServer after it.
     */
    private CentralServer server;
    /**
     * User id of the account that publishes the four posts.
     */
    private int bob;

    @Before
    public void startApp() throws Exception {
        server = MapTabs.start("13800000002", "西安小王");
        // Read while the publishing account is signed in, before the second sign-in replaces the
        // cached user.
        bob = LocationCache.getUser().getUserId();
        // Two posts share the fix's point and cluster, a third stands 0.1 degrees east, and a
        // fourth lies 0.12 degrees south.
        MapTabs.post("西安钟楼", 34.34, 108.94, null);
        MapTabs.post("西安鼓楼", 34.34, 108.94, null);
        MapTabs.post("西安城墙", 34.34, 109.04, null);
        MapTabs.post("西安大雁塔", 34.22, 108.96, null);
        AppUnderTest.signIn(server, "13800000001", "西安阿丽");
        MapTabs.setFix(34.34, 108.94, "西安市");
    }

    @After
    public void stopServer() {
        MapTabs.stop(server);
    }

    private static SearchFragment search(MainFragment main, String keyword) throws Exception {
        SearchFragment search = MapTabs.tab(main, R.id.cb_search, SearchFragment.class);
        TextureMapView map = search.getView().findViewById(R.id.map_view);
        // The post group holds the posts in view, so the search waits until the tab's map is
        // centred on the fix.
        AppUnderTest.await(() -> map.getMap().getCameraPosition().target.longitude == 108.94);
        ((EditText) main.getView().findViewById(R.id.et_search)).setText(keyword);
        AppUnderTest.tap(main.getView().findViewById(R.id.btn_search));
        return search;
    }

    private static List<SearchGroup> groups(View root) {
        RecyclerView list = root.findViewById(R.id.ryvPost);
        // There is no adapter until results arrive; until then the groups read as empty, so awaits
        // can poll.
        return list.getAdapter() == null ? Collections.<SearchGroup>emptyList() : ((SearchGroupAdapter) list.getAdapter()).getData();
    }

    /** The inner list of a group row. */
    private static RecyclerView group(View root, int row) {
        // Lays the outer row out if needed, then returns that row's inner list.
        return MapTabs.row(root.findViewById(R.id.ryvPost), row).findViewById(R.id.rv_list);
    }

    @Test
    public void keywordListsCitiesUsersAndThePostsInView() throws Exception {
        // One place near the posts that matches the keyword gives the city group its row.
        ServiceSettings.setStandInPlaces(Collections.singletonList(
                new PoiItem("x1", new LatLonPoint(34.3416, 108.9398), "西安", "西安市中心")));
        MainFragment main = MapTabs.open();
        View root = search(main, "西安").getView();
        // The three groups come in the order the taps below rely on: places first, then users,
        // then posts.
        AppUnderTest.await(() -> groups(root).size() == 3);
        assertEquals("城市", groups(root).get(0).getTitle());
        assertEquals("用户", groups(root).get(1).getTitle());
        assertEquals("帖子", groups(root).get(2).getTitle());
        // Three posts are in view; the southern one is not counted.
        assertEquals(3, group(root, 2).getAdapter().getItemCount());

        MapTabs.tapRow(group(root, 2), 0);
        Intent detail = shadowOf(main.getActivity()).getNextStartedActivity();
        assertEquals(PostDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        // Row 0 of the post group is the post at longitude 109.04.
        assertEquals("西安城墙", detail.<MapMarker>getParcelableExtra("marker").getContent());
        // Both accounts match the keyword, so the user group has two rows in no fixed order; the
        // row whose record count equals the stored id belongs to the publishing account.
        int bobRow = groups(root).get(1).getRecords().get(0).getCount() == bob ? 0 : 1;
        MapTabs.tapRow(group(root, 1), bobRow);
        Intent profile = shadowOf(main.getActivity()).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        // That row opens PersonalActivity with the account's id as userId.
        assertEquals(bob, profile.getIntExtra("userId", 0));
        // one's own name leads to one's own tab
        MapTabs.tapRow(group(root, 1), 1 - bobRow);
        // The signed-in user's own row starts the main screen with toFragment set to 2.
        assertEquals(2, shadowOf(main.getActivity()).getNextStartedActivity().getIntExtra("toFragment", 0));

        // a city moves the discover map there
        MapTabs.tapRow(group(root, 0), 0);
        TextureMapView discoverMap = main.discoverFragment.getView().findViewById(R.id.map);
        // Picking the place moves the discover map to it at zoom 13, makes the discover tab
        // visible and clears the search results.
        AppUnderTest.await(() -> discoverMap.getMap().getCameraPosition().zoom == 13);
        assertEquals(108.9398, discoverMap.getMap().getCameraPosition().target.longitude, 1e-9);
        assertTrue(main.discoverFragment.isVisible());
        assertTrue(groups(root).isEmpty());
    }

    @Test
    public void markerTapsListAClusterOrOpenThePost() throws Exception {
        MainFragment main = MapTabs.open();
        SearchFragment search = search(main, "西安");
        View root = search.getView();
        TextureMapView map = root.findViewById(R.id.map_view);
        AppUnderTest.await(() -> groups(root).size() == 3);

        // The tap is repeated until a start is recorded, since markers may not be placed yet when
        // the results arrive.
        AppUnderTest.await(() -> {
            MapTabs.tapMap(map, 34.34, 109.04);
            return shadowOf(main.getActivity()).peekNextStartedActivity() != null;
        });
        Intent detail = shadowOf(main.getActivity()).getNextStartedActivity();
        assertEquals("西安城墙", detail.<MapMarker>getParcelableExtra("marker").getContent());

        // The cluster at the fix opens a popup with its two posts; a new intent to the main screen
        // dismisses it.
        MapTabs.tapMap(map, 34.34, 108.94);
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(2, ((RecyclerView) list.getContentView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        MapTabs.main.newIntent(new Intent(main.getActivity(), MainActivity.class));
        assertFalse(list.isShowing());
    }
}
