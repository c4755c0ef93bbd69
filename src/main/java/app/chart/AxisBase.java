package app.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import app.formatter.DefaultValueFormatter;
import app.formatter.ValueFormatter;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base-class of all axes.
 */
public abstract class AxisBase extends ComponentBase {

    /**
     * custom formatter that is used instead of the auto-formatter if set
     */
    protected ValueFormatter valueFormatter;

    /**
     * hasLabelCount uses this only when forceLabels is set.
     */
    public int labelCount;
    /**
     * Digits given to DefaultValueFormatter; changing this makes getValueFormatter replace a
     * default formatter.
     */
    public int decimals;
    /**
     * the color of the grid lines
     */
    private int gridColor = Color.GRAY;
    /**
     * the width of the grid lines
     */
    private float gridLineWidth = 1f;
    /**
     * the color of the axis line (line alongside the axis)
     */
    private int axisLineColor = Color.GRAY;
    /**
     * the dashed-line effect of gridlines
     */
    private DashPathEffect gridDashPathEffect = null;
    /**
     * the dashed-line effect of the axis line
     */
    private DashPathEffect axisLineDashPathEffect = null;
    /**
     * the width of the axis line (line alongside the axis)
     */
    private float axisLineWidth = 1f;
    /**
     * Computed label values. getFormattedLabel returns "" for any index outside this array.
     */
    public float[] entries = new float[]{};
    public float[] centerEntries = new float[]{};
    /**
     * the number of label entries the axis should have, default 6
     */
    private int maxLabelCount = 6;
    protected float lineScale = 1f;
    protected boolean inverted = false;
    protected boolean drawZeroLine = false;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected boolean forceLabels = false;
    protected boolean centerAxisLabels = false;
    /**
     * Padding subtracted below the data minimum in computeAxis, not an absolute bound.
     */
    protected float customAxisMinimum = 0f;
    /**
     * Padding added above the data maximum in computeAxis.
     */
    protected float customAxisMaximum = 0f;
    /**
     * When set, axisMinimum keeps its current value instead of being derived from data.
     */
    protected boolean customMinEnabled = false;
    protected boolean customMaxEnabled = false;
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;
    protected List<LimitLine> limitLines;

    public AxisBase() {
        // Sizes are converted from dp to pixels at construction and replace ComponentBase's raw
        // 5-pixel offsets.
        this.textSize = DensityUtils.dpToPx(10f);
        this.xOffset = DensityUtils.dpToPx(5f);
        this.yOffset = DensityUtils.dpToPx(5f);
        this.limitLines = new ArrayList<>();
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public float getLineScale() {
        return lineScale;
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return axisLineDashPathEffect;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getMaxLabelCount() {
        return maxLabelCount;
    }

    public void setCustomAxisMaximum(float f) {
        this.customAxisMaximum = f;
    }

    public void setCustomAxisMinimum(float f) {
        this.customAxisMinimum = f;
    }

    /**
     * Calculates the minimum / maximum  and range values of the axis with the given minimum and maximum values from the chart data.
     *
     * @param dataMin the min value according to chart data
     * @param dataMax the max value according to chart data
     */
    public void computeAxis(float dataMin, float dataMax) {

        // Example: dataMin 2, dataMax 8, both paddings 1, no custom flags give min 1, max 9, range
        // 8.
        float min = customMinEnabled ? axisMinimum : dataMin - customAxisMinimum;
        float max = customMaxEnabled ? axisMaximum : dataMax + customAxisMaximum;

        // Avoid a zero range
        if (Math.abs(max - min) == 0f) {
            // Equal bounds of 5 become 4 and 6, giving a range of 2 instead of 0.
            max += 1f;
            min -= 1f;
        }

        this.axisMinimum = min;
        this.axisMaximum = max;
        // The range is taken as an absolute value, so it stays non-negative even when a custom
        // minimum exceeds the maximum.
        this.axisRange = Math.abs(max - min);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * returns the formatted label at the specified index. This will either use the auto-formatter or the custom formatter (if one is set).
     */
    public String getFormattedLabel(int index) {

        // Out-of-range indices yield an empty label instead of throwing.
        if (index < 0 || index >= this.entries.length) {
            return "";
        } else {
            return getValueFormatter().getFormattedValue(entries[index], this);
        }
    }

    /**
     * Returns the longest formatted label.
     */
    public String getLongestLabel() {
        String longest = "";
        // "Longest" is counted in characters, not in rendered width.
        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }

    /**
     * Returns the ValueFormatter that is used for formatting axis labels. If a custom ValueFormatter is set, this method returns the custom one.
     */
    public ValueFormatter getValueFormatter() {
        // A DefaultValueFormatter whose digit count no longer matches decimals is replaced. Any
        // other custom formatter is kept unchanged.
        if (valueFormatter == null || (valueFormatter instanceof DefaultValueFormatter &&
                ((DefaultValueFormatter) valueFormatter).getDecimalDigits() != decimals)) {
            valueFormatter = new DefaultValueFormatter(decimals);

        }
        return valueFormatter;
    }

    /**
     * Returns true if forcing the label count is enabled and the label count is positive. Default: false
     */
    public boolean hasLabelCount() {
        // forceLabels alone is not enough; a labelCount of 0 or less disables it.
        return forceLabels && labelCount > 0;
    }

    /**
     * Returns true if drawing the grid lines for this axis is enabled. Default: true
     */
    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    /**
     * Returns true if drawing the axis-line is enabled. Default: true
     */
    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    /**
     * Returns true if drawing the labels is enabled. Default: true
     */
    public boolean isDrawLabels() {
        return drawLabels;
    }

    /**
     * If this is true, the labels on the axis are centered around the
     * corresponding grid line. Default: false
     *
     * @return true if center axis labels is enabled, false if not
     */
    public boolean isCenterAxisLabels() {
        return centerAxisLabels;
    }

    /**
     * Returns true if drawing the zero-line is enabled. Default: false
     */
    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public boolean isInverted() {
        return inverted;
    }
}
