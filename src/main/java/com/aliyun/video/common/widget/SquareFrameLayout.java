/*
 * A FrameLayout that forces its measured size to a square and reports size changes to a single
 * optional listener. onMeasure derives one side length from the incoming measure specs, and
 * onSizeChanged forwards each change after the superclass has handled it. A listener installed
 * through setOnSizeChangedListener receives those callbacks until it is replaced.
 */
package com.aliyun.video.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout implements SizeChangedNotifier {

    /**
     * Holds at most one listener; null means size changes are not reported.
     */
    private Listener mOnSizeChangedListener;

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getSize ignores the spec mode, so an AT_MOST 500 and an EXACTLY 500 both yield 500 here.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no size from either spec, the normal measurement runs first and is then cut to its
        // shorter side, e.g. 240 by 180 measured becomes 180 by 180.
        if (width == 0 && height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
        } else {
            int size;
            // When only one side is given, that side is used, e.g. width 300 and height 0 gives
            // 300; when both are given, the shorter wins, e.g. 300 by 200 gives 200.
            if (width == 0 || height == 0) {
                size = Math.max(width, height);
            } else {
                size = Math.min(width, height);
            }
            // Both dimensions get the same EXACTLY spec so the superclass measures itself and its
            // children as a square of that size.
            int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The superclass runs first, and the listener is called only if one is set, receiving this
        // view plus the new and old sizes.
        if(mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }

    @Override
    public void setOnSizeChangedListener(Listener listener) {
        // Replaces any earlier listener; passing null stops further callbacks.
        this.mOnSizeChangedListener = listener;
    }
}
