// Plain stand-in for the list player's SurfaceView renderer (a renderer: not rebuilt).
// It is the bare view the layouts place; it plays and draws nothing.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceRenderView extends SurfaceView {

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
