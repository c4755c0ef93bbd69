package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title bar of the editor pages. Only its place in the layouts is written.
 */
public class AVActionBar extends FrameLayout {

    public AVActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
