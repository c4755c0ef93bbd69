// Stand-in for the AMap 3D map SDK (a renderer): a change of the camera, applied to the map's
// kept camera; not the real SDK.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final LatLngChange change;

    CameraUpdate(LatLngChange change) {
        this.change = change;
    }

    interface LatLngChange {
        CameraPosition apply(CameraPosition from);
    }
}
