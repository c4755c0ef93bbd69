package statusbar;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar styling. darkIcons: dark icons for a light bar; fitBelowBar: content
 * starts below the bar (false: it is drawn behind it); color: the bar's colour.
 */
public class StatusBarUtils {

    public static void applyStatusBar(Window window, boolean darkIcons, boolean fitBelowBar, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        flags = fitBelowBar ? flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                : flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void applyNavigationBar(Window window, boolean darkIcons, boolean fitBelowBar, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
        int flags = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags = fitBelowBar ? flags & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                : flags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Full screen: the bar goes until a swipe shows it for a moment.
     */
    public static void hideStatusBar(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void hideNavigationBar(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * A transparent bar with content drawn behind it and light icons.
     */
    public static void setTranslucentStatus(Window window) {
        applyStatusBar(window, false, false, Color.TRANSPARENT);
    }

    public static void setTranslucentNavigation(Window window) {
        applyNavigationBar(window, false, false, Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for a light background.
     */
    public static void setStatusBarLightMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * While a video's dark cover image shows under a transparent bar: light icons.
     */
    public static void setCoverStyle(Window window) {
        applyStatusBar(window, false, false, Color.TRANSPARENT);
    }

    /**
     * Back to dark icons once the cover is gone.
     */
    public static void clearCoverStyle(Window window) {
        applyStatusBar(window, true, false, Color.TRANSPARENT);
    }
}
