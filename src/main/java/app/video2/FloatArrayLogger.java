/*
 * Writes a header line with the given tag, then one comma-joined line of all values, to the debug
 * log.
 */
package app.video2;

import android.util.Log;

public class FloatArrayLogger {

    public static void logFloatArray(String tag, float[] arr) {
        Log.d("GlUtil", "----------------" + tag + "-----------------");
        String res = "";
        for (int i = 0; i < arr.length; i++) {
            res += arr[i] + ",";
        }
        Log.d("GlUtil", " " + res);
    }


}
