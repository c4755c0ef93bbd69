package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the video dot markers of the control bar. Only its place in the layouts is written.
 */
public class VideoDotLayout extends FrameLayout {

    public VideoDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
