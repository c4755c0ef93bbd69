// Stand-in for the AMap 3D map SDK (a renderer): a marker icon, kept as a bitmap or a drawable id;
// not the real SDK.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }
}
