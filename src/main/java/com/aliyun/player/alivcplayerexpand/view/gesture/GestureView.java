package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Takes the player's gestures (seek, volume, brightness). Only its place in the layouts is written.
 */
public class GestureView extends View {

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
