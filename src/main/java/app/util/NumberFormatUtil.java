package app.util;

import java.util.Locale;

/**
 * Counts and amounts as shown in lists.
 */
public class NumberFormatUtil {

    /**
     * Below 10000 the number itself; from 10000 on, tens of thousands with one decimal, such as
     * 12345 → "1.2万".
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f万", count / 10000.0);
    }

    public static String formatTwoDecimals(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static String formatSixDecimals(double value) {
        return String.format(Locale.US, "%.6f", value);
    }
}
