package com.aliyun.video.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shade over the detail page while a function panel is open. Only its place in the layouts is
 * written.
 */
public class FunctionShadowView extends View {

    public FunctionShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
