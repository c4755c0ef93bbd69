package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One item of an editor panel. Only its place in the layouts is written.
 */
public class AVPanelItemView extends FrameLayout {

    public AVPanelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
