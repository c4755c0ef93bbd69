package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Saves the bitmap as a JPEG named by the current time in dir. Returns its path, or null on
     * failure.
     */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            AppLog.logError("saveBitmap失败:" + e.getMessage());
            return null;
        }
    }
}
