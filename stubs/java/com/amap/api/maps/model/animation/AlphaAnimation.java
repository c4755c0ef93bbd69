// Stand-in for the AMap 3D map SDK (a renderer): a fade of a marker; not the real SDK.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.toAlpha = toAlpha;
    }

    public float getToAlpha() {
        return toAlpha;
    }
}
