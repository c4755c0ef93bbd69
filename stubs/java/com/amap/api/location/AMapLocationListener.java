// Stand-in for the AMap location SDK (a device): receives position fixes; not the real SDK.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
