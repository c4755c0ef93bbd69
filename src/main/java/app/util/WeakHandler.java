package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-looper Handler that holds its owner (an activity, fragment or widget) only weakly, so a
 * pending message never keeps a closed screen alive. Once the owner is gone, its messages are
 * dropped.
 */
public abstract class WeakHandler<T> extends Handler {

    private final WeakReference<T> owner;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        T target = owner.get();
        if (target == null) {
            removeCallbacksAndMessages(null);
            return;
        }
        onMessageReceived(target, msg);
    }

    public abstract void onMessageReceived(T owner, Message msg);
}
