/*
 * Draws each map cluster as an AMap marker whose icon is made from an inflated layout.
 * renderCluster overrides the ClusterManager hook and builds the icon with createMarkerIcon. It
 * then adds the marker to the inherited map and starts the inherited fadeInAnimation on it.
 * Finally it records the marker in the inherited clusterMarkers list.
 */
package com.garvatia.app.gaode;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.garvatia.app.R;

import java.util.List;

/*
 Renders clusters as markers on the AMap; the icon depends on the number of items
 in the cluster and, for a single item, on its marker type.
 */

public class ClusterMarkerRenderer extends ClusterManager {
    public ClusterMarkerRenderer(Activity activity, AMap map) {
        super(activity, map);
    }

    /**
     * A fresh view is inflated on every call and turned into a bitmap descriptor, so nothing is
     * cached between clusters.
     */
    private BitmapDescriptor createMarkerIcon(MapCluster cluster) {
        int count = cluster.getCount();
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_tasnmarker, null, false);
        ImageView icon=root.findViewById(R.id.markericon);
        LinearLayout.LayoutParams params;
        // Clusters with more than one item get the larger 201 by 169 dp frame; a count of one or
        // zero falls to the 153 by 145 dp frame.
        if (count > 1) {
            params = new LinearLayout.LayoutParams(DensityUtils.dp2px(activity, 201.0F), DensityUtils.dp2px(activity, 169.0F));
            icon.setImageResource(R.drawable.ciw_mapmarkericon_multi_task);
        } else {
            params = new LinearLayout.LayoutParams(DensityUtils.dp2px(activity, 153.0F), DensityUtils.dp2px(activity, 145.0F));
            List<MapMarker> items = cluster.getItems();
            icon.setImageResource(R.drawable.ciw_mapmarkericon_single_task);
            // A lone item of type 2 swaps in the group-task image. The size check also keeps
            // get(0) from running on an empty list, which keeps the single-task image.
            if (items.size() == 1 && items.get(0).getType() == 2) {
                icon.setImageResource(R.drawable.ciw_mapmarkericon_group_task);
            }
        }
        // The size is applied to the root itself before fromView turns it into the icon.
        root.setLayoutParams(params);
        return BitmapDescriptorFactory.fromView(root);
    }

    @Override
    public void renderCluster(MapCluster cluster) {
        LatLng position = cluster.getPosition();
        MarkerOptions options = new MarkerOptions();
        // With anchor 0.55 and 0.5, the point 55% across and halfway down the icon sits on the
        // cluster position.
        options.anchor(0.55f, 0.5f).icon(createMarkerIcon(cluster)).position(position);
        Marker marker = map.addMarker(options);
        marker.setAnimation(fadeInAnimation);
        // setObject and setMarker link the marker and the cluster in both directions.
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        clusterMarkers.add(marker);
    }
}
