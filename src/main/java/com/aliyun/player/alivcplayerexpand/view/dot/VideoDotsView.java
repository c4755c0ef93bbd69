package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the video dot markers. Only its place in the layouts is written.
 */
public class VideoDotsView extends View {

    public VideoDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
