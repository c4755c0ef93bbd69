/*
 * Holds the items of one cluster, the fixed position of the marker that started it, and the map
 * marker drawn for it.
 */
package com.garvatia.app.gaode;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

public class MapCluster {
    private Marker marker;
    private LatLng position;
    private ArrayList<MapMarker> items;

    MapCluster(LatLng latLng) {
        // The position of the seed marker; it never changes, and ClusterManager measures distances
        // from it.
        position = latLng;
        items = new ArrayList<>();
    }

    void addItem(MapMarker mapMarker) {
        items.add(mapMarker);
    }

    LatLng getPosition() {
        return position;
    }

    int getCount() {
        return items.size();
    }

    public ArrayList<MapMarker> getItems() {
        return items;
    }

    void setMarker(Marker marker) {
        this.marker = marker;
    }
}
