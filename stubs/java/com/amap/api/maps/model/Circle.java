// Stand-in for the AMap 3D map SDK (a renderer): a circle kept in memory by its map; not the real
// SDK.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private final double radius;

    public Circle(List<Circle> owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
