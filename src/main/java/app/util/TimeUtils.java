/*
 * Time formatting helpers. The formatters take timestamps in seconds and multiply by 1000 for
 * SimpleDateFormat, which uses the default locale and time zone. The duration formatters take
 * milliseconds, and parseDateTime returns milliseconds.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {

    /**
     * Splits milliseconds into days, hours, minutes and seconds by repeated division and
     * remainder. For example, 90061000 gives "1天 01:01:01"; under one day, the day part is
     * omitted.
     */
    public static String formatDuration(long milliseconds){
        StringBuilder sb = new StringBuilder();
        long dayO = milliseconds / (1000 * 60 * 60 * 24);
        if(dayO > 0){
            sb.append(dayO);
            sb.append("天 ");
        }
        long dayH = milliseconds - dayO * (1000 * 60 * 60 * 24);
        long hourO = dayH / (1000 * 60 * 60);
        String hourH = hourO < 10 ? "0" + hourO : ""+hourO;
        long hourM = dayH - hourO * (1000 * 60 * 60);
        long minuteO = hourM / (1000 * 60);
        String minuteH = minuteO < 10 ? "0" + minuteO : ""+minuteO;
        long minuteM = hourM - minuteO * (1000 * 60);
        long secondO = minuteM / 1000;
        String secondH = secondO < 10 ? "0" + secondO : ""+secondO;

        sb.append(hourH);
        sb.append(":");
        sb.append(minuteH);
        sb.append(":");
        sb.append(secondH);

        return sb.toString();
    }

    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        // Returns the 24-hour value, 0–23, in the default time zone.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String formatMonthDayTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(timestamp * 1000);
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(timestamp * 1000);
    }

    public static long parseDateTime(String dateStr) {
        Calendar calendar = null;
        // Stays 0 when parsing fails, for example for a string without a time part.
        long time = 0L;
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateStr));
            time = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long toDays(long timestamp) {
        // Expects seconds: 172800 gives 2, and negative inputs give 0.
        long day = timestamp / 3600 / 24;
        return day > 0 ? day :  0;
    }

    public static String getToday() {
        // Converts to seconds first because formatTimestamp multiplies by 1000 again.
        return formatTimestamp(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
    }

    /**
     * Prints the day prefix if there is one, then the minutes and seconds left after removing
     * whole hours; for example, 125000 ms gives "02:05".
     */
    public static String formatDurationHms(long milliseconds){
        StringBuilder sb = new StringBuilder();
        long dayO = milliseconds / (1000 * 60 * 60 * 24);
        if(dayO > 0){
            sb.append(dayO);
            sb.append("天 ");
        }
        long dayH = milliseconds - dayO * (1000 * 60 * 60 * 24);
        long hourO = dayH / (1000 * 60 * 60);
        long hourM = dayH - hourO * (1000 * 60 * 60);
        long minuteO = hourM / (1000 * 60);
        String minuteH = minuteO < 10 ? "0" + minuteO : ""+minuteO;
        long minuteM = hourM - minuteO * (1000 * 60);
        long secondO = minuteM / 1000;
        String secondH = secondO < 10 ? "0" + secondO : ""+secondO;

        sb.append(minuteH);
        sb.append(":");
        sb.append(secondH);

        return sb.toString();
    }
}
