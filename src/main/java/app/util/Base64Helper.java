/*
 * String wrappers around Base64. decode and encode use the platform codec and the default charset.
 * decodeSafely uses Base64Codec with UTF-8 and returns the input unchanged when it is not valid
 * Base64.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class Base64Helper {

    public static String decode(String content) {
        return new String(android.util.Base64.decode(content.getBytes(), android.util.Base64.DEFAULT));
    }

    public static String encode(String content) {
        return android.util.Base64.encodeToString(content.getBytes(), android.util.Base64.DEFAULT);
    }

    public static String decodeSafely(String content) {
        String result = null;
        try {
            // Null and empty input both give "" before any decoding.
            if(TextUtils.isEmpty(content)) return "";
            byte[] record = Base64Codec.decode(content);
            // Text that is not Base64 (e.g. a transport error from the client) is returned as it is.
            result = record != null ? new String(record,"UTF-8") : content;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.d("xm","UnsupportedEncodingException" + e.toString());
        }
        Log.d("xm","testStr" + result);
        return result;
    }
}
