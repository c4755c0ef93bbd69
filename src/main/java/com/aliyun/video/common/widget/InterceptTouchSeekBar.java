package com.aliyun.video.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The seek bar of a feed row. Only its place in the layouts is written.
 */
public class InterceptTouchSeekBar extends SeekBar {

    public InterceptTouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
