package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The publish page's cover picture. Only its place in the layouts is written.
 */
public class RoundedRectangleImageView extends ImageView {

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
