/*
 * Resolves app-specific external directories and returns each path with a trailing separator, so
 * callers can append a file name directly. Every method except getCacheDir creates its directory
 * if it is missing.
 */
package app.util;

import android.content.Context;

import java.io.File;

public class StoragePaths {

    public static String getCacheDir(Context context){
        return context.getExternalCacheDir().getAbsolutePath()+ File.separator;
    }

    public static String getVideoDir(Context context){
        File videoDir = new File(context.getExternalFilesDir("video").getAbsolutePath()+ File.separator);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        return videoDir.getAbsolutePath()+ File.separator;
    }

    public static String getCoverDir(Context context){
        File coverDir = new File(context.getExternalFilesDir("cover").getAbsolutePath());
        if (!coverDir.exists()) {
            coverDir.mkdirs();
        }
        return coverDir.getAbsolutePath()+ File.separator;
    }

    public static String getCropDir(Context context) {
        // This resolves to "<external cache>/crop/"; ImagePicker writes all of its camera, crop,
        // copy and compression output here.
        File cropDir = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + "crop" + File.separator);
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        return cropDir.getAbsolutePath()+ File.separator;
    }

}
