// Stand-in for the AMap 3D map SDK: the app's own source of position fixes for the map; not the
// real SDK.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
