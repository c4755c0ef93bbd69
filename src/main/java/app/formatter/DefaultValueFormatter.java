/*
 * Formats chart values by building a DecimalFormat pattern once in the constructor and applying it
 * on every getFormattedValue call; the axis argument is not used.
 */
package app.formatter;

import java.text.DecimalFormat;

import app.chart.AxisBase;

/**
 * Formats values with thousands separators and a fixed number of decimal digits.
 */
public class DefaultValueFormatter extends ValueFormatter {

    private final DecimalFormat format;
    private final int decimalDigits;

    public DefaultValueFormatter(int digits) {
        this.decimalDigits = digits;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            // For digits = 2 the pattern becomes "###,###,###,##0.00"; zero or negative digits add
            // no fractional part.
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }
}
