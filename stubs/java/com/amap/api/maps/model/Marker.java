// Stand-in for the AMap 3D map SDK (a renderer): a marker kept in memory by its map; animations
// draw nothing, they only move or fade it and report start and end; not the real SDK.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Marker> owner;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private final String title;
    private float zIndex;
    private float alpha = 1f;
    private Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;
    private boolean removed;

    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.title = options.title;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * The pixel point is turned into a coordinate once, so the marker then moves with the map,
     * unlike the AMap SDK, where a marker placed by pixels stays fixed on the screen.
     */
    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new Point(x, y));
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /** Reports the start now and applies the end state after the animation's duration. */
    public boolean startAnimation() {
        final Animation running = animation;
        final Animation.AnimationListener listener = animationListener;
        if (running == null) {
            return false;
        }
        if (listener != null) {
            listener.onAnimationStart();
        }
        final LatLng from = position;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (running instanceof AlphaAnimation) {
                    alpha = ((AlphaAnimation) running).getToAlpha();
                } else if (running instanceof TranslateAnimation && from != null) {
                    LatLng to = ((TranslateAnimation) running).getTarget();
                    float f = running.getInterpolator() == null ? 1f : running.getInterpolator().getInterpolation(1f);
                    position = new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                            from.longitude + (to.longitude - from.longitude) * f);
                }
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        }, running.getDuration());
        return true;
    }

    /** Whether the icon drawn with its anchor at the screen point covers (x, y). */
    public boolean covers(Point at, float x, float y) {
        int w = icon != null && icon.bitmap != null ? icon.bitmap.getWidth() : 48;
        int h = icon != null && icon.bitmap != null ? icon.bitmap.getHeight() : 48;
        float left = at.x - anchorU * w;
        float top = at.y - anchorV * h;
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }

    public void remove() {
        removed = true;
        owner.remove(this);
    }
}
