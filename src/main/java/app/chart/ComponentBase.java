package app.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import app.util.DensityUtils;

/**
 * Properties shared by chart components.
 */
public abstract class ComponentBase {

    /**
     * flag that indicates if this component is enabled and should be drawn or not
     */
    protected boolean enabled = true;

    /**
     * the offset in pixels this component has on the x-axis
     */
    protected float xOffset = 5f;

    /**
     * the offset in pixels this component has on the Y-axis
     */
    protected float yOffset = 5f;

    /**
     * the typeface used for the labels
     */
    protected Typeface typeface = null;

    /**
     * the text size of the labels
     */
    protected float textSize = DensityUtils.dpToPx(10f);

    /**
     * the text color to use
     */
    protected int textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    /**
     * returns the text size that is currently set for the labels, in pixels
     */
    public float getTextSize() {
        // Defaults to 10dp converted to pixels when the instance is created. Description lowers it
        // to 8dp.
        return textSize;
    }

    /**
     * Returns the Typeface used for the labels.
     */
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * returns the space that is left out on the left and right side, in pixels
     */
    public float getXOffset() {
        // Defaults to a raw 5 pixels here, while AxisBase converts 5dp instead.
        return xOffset;
    }

    /**
     * returns the space that is left out on the top and bottom, in pixels
     */
    public float getYOffset() {
        return yOffset;
    }

    /**
     * returns true if this component is enabled, false if not
     */
    public boolean isEnabled() {
        // Defaults to true for every component.
        return enabled;
    }
}
