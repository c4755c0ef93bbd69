// Stand-in for JPush (a push service). There is no push server here: init, the debug flag, the
// alias and stop/resume are recorded and nothing is sent; an alias set or deleted is answered at
// once as done (error code 0) to the app's JPushMessageReceiver (the receiver of the action
// cn.jpush.android.intent.RECEIVE_MESSAGE in the manifest). Not the real SDK.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static boolean initialized;
    private static boolean debugMode;
    private static boolean stopped;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        answer(context, "set", newAlias, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        String old = alias;
        alias = null;
        answer(context, "delete", old, sequence);
    }

    private static void answer(Context context, String action, String aliasValue, int sequence) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("action", action).putExtra("alias", aliasValue).putExtra("sequence", sequence));
    }
}
