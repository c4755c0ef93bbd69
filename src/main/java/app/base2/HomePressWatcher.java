/*
 * Listens for the system close-dialogs broadcast and calls a listener when its reason extra says
 * Home was pressed. setOnHomePressedListener must come first, since it creates the receiver; until
 * then register and unregister do nothing.
 */
package app.base2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Home键监听（通过系统广播 ACTION_CLOSE_SYSTEM_DIALOGS 原因值判断）
 */
public class HomePressWatcher {
    private Context context;
    private IntentFilter filter;
    private HomeKeyReceiver receiver;
    private OnHomePressedListener listener;

    public HomePressWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void register() {
        if (receiver != null) {
            // From API 33 a runtime receiver must state whether it is exported; this one takes no
            // broadcasts sent by other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    public void unregister() {
        if (receiver != null) {
            // unregisterReceiver throws if the receiver is not currently registered, so each call
            // must follow a register.
            context.unregisterReceiver(receiver);
        }
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        receiver = new HomeKeyReceiver();
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    class HomeKeyReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String recentAppsValue = "recentapps";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                // Broadcasts with no reason, or arriving with no listener set, are ignored; only
                // the "homekey" reason calls the listener.
                if (reason != null && listener != null) {
                    if (reason.equals(homeKeyValue)) {
                        listener.onHomePressed();
                    } else if (reason.equals(recentAppsValue)) {
                        // 最近任务键 - 暂不处理
                    }
                }
            }
        }
    }
}
