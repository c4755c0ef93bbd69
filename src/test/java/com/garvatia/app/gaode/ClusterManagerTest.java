package com.garvatia.app.gaode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.garvatia.app.modules.discover.fragment.MapTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The clustering under every map tab: markers closer than the cluster size share a cluster,
 * clusters are shown six to a page from page 1, and a page shown keeps its markers when the
 * previous page's fade-out ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ClusterManagerTest {

    @Test
    public void clustersArePagedFromPageOneAndAShownPageKeepsItsMarkers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextureMapView view = new TextureMapView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        List<MapMarker> markers = new ArrayList<>();
        for (int i = 0; i <= 13; i++) {
            MapMarker marker = new MapMarker();
            marker.setId("m" + i);
            marker.setPosition(new LatLng(39.9, 116.0 + 0.3 * (i % 13)));
            markers.add(marker);
        }
        ClusterManager clusterer = new ClusterMarkerRenderer(activity, view.getMap()).setClusterSize(50)
                .addMarkers(markers).cluster();
        assertEquals(3, clusterer.getPageCount());
        // six clusters, the first holding m0 and m13
        assertEquals(7, clusterer.showPage(1).size());
        List<MapMarker> tapped = new ArrayList<>();
        view.getMap().setOnMarkerClickListener(marker -> tapped.addAll(((MapCluster) marker.getObject()).getItems()));

        assertEquals(Collections.singletonList(markers.get(12)), clusterer.showPage(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MapTabs.tapMap(view, 39.9, 116.0 + 0.3 * 12);
        assertEquals(Collections.singletonList(markers.get(12)), tapped);
        MapTabs.tapMap(view, 39.9, 116.0);
        assertEquals(1, tapped.size());
    }
}
