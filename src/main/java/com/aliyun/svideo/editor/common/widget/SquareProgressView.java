package com.aliyun.svideo.editor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The export progress around the thumbnail. Only its place in the layouts is written.
 */
public class SquareProgressView extends View {

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
