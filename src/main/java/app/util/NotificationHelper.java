package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cache.LocationCache;

/**
 * The unread-push badge on the launcher icon, sent as the launchers' badge broadcast.
 */
public class NotificationHelper {

    /**
     * Shows count on the icon (0 removes the badge). The broadcast names the launcher activity, so
     * iconRes (that activity's icon) is not sent.
     */
    public static void setBadgeCount(Context context, int count, int iconRes) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component != null ? component.getClassName() : "");
        context.sendBroadcast(intent);
    }

    /**
     * The app is in front: the unread pushes count as seen, so the count and the badge go back to 0.
     */
    public static void update(Context context, int iconRes) {
        LocationCache.setUnreadCount(0);
        setBadgeCount(context, 0, iconRes);
    }
}
