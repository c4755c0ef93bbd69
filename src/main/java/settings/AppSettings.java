package settings;

import app.util.SharedPrefs;

/**
 * Settings kept only on the device. (The push on/off state lives in LocationCache.)
 */
public class AppSettings {

    private static final String BOX_ENABLED = "box_enabled";

    public static boolean isBoxEnabled() {
        return SharedPrefs.getBoolean(BOX_ENABLED, false);
    }

    public static void setBoxEnabled(boolean enabled) {
        SharedPrefs.putBoolean(BOX_ENABLED, enabled);
    }
}
