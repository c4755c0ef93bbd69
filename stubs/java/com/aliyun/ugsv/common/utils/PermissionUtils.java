// Stand-in for the permission helper of the Aliyun short-video demo modules (not published): tells
// whether every permission of a group is granted. Written from the app's calls; not the real
// module.
package com.aliyun.ugsv.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
