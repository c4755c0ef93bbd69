/*
 * Places visible children around the center of a square layout. The first visible child goes up
 * and to the left of the center, and each next child is the previous child's center rotated about
 * the layout center by a fixed step angle. The step comes from setAngle, from setCapacity as 120
 * degrees divided by the count, or from xml attributes. If none of these set it and the layout was
 * inflated with children, onLayout derives it from the child count. onMeasure records the largest
 * child size, and onLayout subtracts it from the placement radius.
 */
package com.garvatia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.garvatia.app.R;

/**
 * Displays its children around a central point, each child rotated by the same angle from the previous one.
 * The angle is set with setAngle/setCapacity or with the angle/capacity xml attrs.
 */
public class CircularLayout extends ViewGroup {
    /**
     * Sentinel meaning no angle has been set. It is compared both with angleInRadians and with the
     * xml angle in degrees.
     */
    private final double defaultAngle = -1;
    /**
     * Set only after inflation, so it stays 0 for a layout built in code. onLayout uses it only as
     * a flag.
     */
    private int childCount;
    private int maxChildWidth;
    private int maxChildHeight;
    private final Rect childBounds = new Rect();
    private final Point childCenter = new Point();
    private final Point center = new Point();
    /**
     * Step between consecutive children, in radians; -1 means unset.
     */
    private double angleInRadians = -1;//default

    private double toRadians(double angle) {
        Log.i("zjjj", "degrees" + angle);
        return Math.PI * angle / 180.0;
    }

    /**
     * Initialize angle and capacity from attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularLayoutAttrs);

        int expectedChildCount = a.getInteger(R.styleable.CircularLayoutAttrs_capacity, 0);
        if (expectedChildCount != 0) {
            setCapacity(expectedChildCount);
        }
        // An xml angle of exactly -1 degrees reads as unset, the same as a missing attribute.
        double angle = a.getFloat(R.styleable.CircularLayoutAttrs_angle, (float) defaultAngle);
        if (angle != defaultAngle) {
            setAngle(angle);
        }
        a.recycle();
    }

    /**
     * Layouts each child in childBounds
     */
    private void layoutChild(View child) {
        final int w = child.getMeasuredWidth();
        final int h = child.getMeasuredHeight();
        // Centers the measured child on childCenter. With width 101 and center x 200, left is 150
        // and right is 251.
        childBounds.top = childCenter.y - h / 2;
        childBounds.left = childCenter.x - w / 2;
        childBounds.right = childBounds.left + w;
        childBounds.bottom = childBounds.top + h;
        Log.i("zjjj", "高度" + childBounds.top + " " + childBounds.left + " " + childBounds.right + " " + childBounds.bottom + " ");

        child.layout(childBounds.left, childBounds.top, childBounds.right, childBounds.bottom);
    }

    /**
     * The largest of the four paddings serves as one inset for the whole circle, because the
     * radius is the same in every direction.
     */
    private int getMaxPadding() {
        final int topPadding = getPaddingTop();
        final int bottomPadding = getPaddingBottom();
        final int leftPadding = getPaddingLeft();
        final int rightPadding = getPaddingRight();
        //Find max padding
        final int maxPadding = Math.max(Math.max(Math.max(topPadding, bottomPadding), leftPadding), rightPadding);
        return maxPadding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        childCount = getChildCount();
    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        final int count = getChildCount();
        // Only an inflated layout with children falls back to one step per current child. A layout
        // built in code must call setAngle or setCapacity first, or the next check throws.
        if (angleInRadians == defaultAngle && childCount > 0) {
            //set angle depending on child count
            setCapacity(count);
        }
        if (angleInRadians == defaultAngle) {
            throw new IllegalStateException("set angle or capacity first with setAngle(double degrees)/setCapacity(int expectedViewsQuantity) or with xml angle/capacity attrs.");
        }
        // The circle math uses a single diameter, so the assigned bounds must be square.
        if (r - l != b - t) {
            throw new IllegalStateException("width should be the same as height");
        }

        int diameter = r - l;
        // Example: a diameter of 600, a largest child of 100 and a largest padding of 20 give 300
        // - 100 - 20 = 180.
        final int remainingRadius = diameter / 2 - Math.max(maxChildWidth, maxChildHeight) - getMaxPadding();

        center.set(diameter / 2, diameter / 2+5);

        boolean firstChildPlaced = false;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final int w = child.getMeasuredWidth();

            final int h = child.getMeasuredHeight();

            // GONE children take no slot, so the first visible child is the one placed first.
            if (child.getVisibility() == GONE)
                continue;
            if (!firstChildPlaced) {
                //put first child left of and above the center
                Log.i("zjjj", "radius" + remainingRadius);
                Log.i("zjjj", "center.y" + center.y);
                // With center (300, 305), radius 180 and a 100x100 child, the first center is (300
                // - 180 - 25, 305 - 90 - 25) = (95, 190).
                childCenter.x = center.x - remainingRadius - w / 4;
                childCenter.y = (int) (center.y - remainingRadius*0.5 - h / 4);
                Log.i("zjjj", "childCenter.y" + childCenter.y);
                firstChildPlaced = true;
            } else {
                //put every other child around center

                //calc offset of previous child center from parent center
                int x = childCenter.x - center.x;
                int y = childCenter.y - center.y;

                //rotate the offset by the angle and set new child position
                double cos = Math.cos(angleInRadians);
                double sin = Math.sin(angleInRadians);
                Log.i("zjjj", "angleInRadians" + angleInRadians);
                // Standard 2D rotation of the offset. Because screen y grows downward, a positive
                // angle moves children clockwise. Each child rotates from the previous truncated
                // position, not from the first child.
                childCenter.x = (int) (center.x + x * cos - y * sin);
                childCenter.y = (int) (center.y + x * sin + y * cos);
            }
            layoutChild(child);
        }
    }

    public CircularLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public CircularLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CircularLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // These maxima are never reset, so they hold the largest size seen across all measure
            // passes.
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAngle(double angleInDegree) {
        angleInRadians = toRadians(angleInDegree);
        requestLayout();
    }

    public void setCapacity(int expectedViewsQuantity) {
        // Capacity 4 gives 30 degree steps, so four children span 90 degrees from the first to the
        // last.
        angleInRadians = toRadians(120. / expectedViewsQuantity);
        requestLayout();
    }
}
