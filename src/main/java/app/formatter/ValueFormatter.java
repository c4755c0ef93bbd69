package app.formatter;

import app.chart.AxisBase;

/**
 * Turns an axis value into its label text.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value, AxisBase axis);
}
