// Stand-in for MagicIndicator (a tab-strip library, not served here): a dp-to-pixel helper.
// Written from the app's calls; not the real library.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
