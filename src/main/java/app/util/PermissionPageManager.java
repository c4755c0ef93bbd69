/*
 * Builds an intent for the system app-details settings screen of this package, named by a
 * "package:" URI, and starts it from the held context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page of this app, where the user grants permissions by hand.
 */
public class PermissionPageManager {

    private final Context context;

    public PermissionPageManager(Context context) {
        this.context = context;
    }

    public void openPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, or the
        // platform rejects the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
