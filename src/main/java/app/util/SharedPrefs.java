/*
 * Static wrapper over one private SharedPreferences file: init must run first, since every getter
 * and setter reads the static prefs field and throws a NullPointerException while it is still
 * null.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file. App.onCreate calls init before anything reads or writes.
 */
public class SharedPrefs {

    private static final String NAME = "garvatia_prefs";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Taking the application context keeps the static field from holding on to an activity
        // passed in.
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs.getString(key, null);
    }

    public static void putString(String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes the given keys in one edit; every other value stays.
     */
    public static void remove(String... keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
