// Stand-in for UpdatePlugin (an app-update library, not served here): one update check. Off the
// main thread the check worker asks the server and the parser reads the answer; then, on the main
// thread, a version code not above the installed one is no update, a version the user chose to
// ignore (and not forced) is ignored, and any other is offered through the notifier's dialog on the
// activity in front (if the strategy shows it). Written from the app's calls; not the real library.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.lang.reflect.Field;
import java.util.Map;

public class UpdateBuilder {
    private static final String PREFS = "update_plugin";
    private final UpdateConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create(UpdateConfig config) {
        return new UpdateBuilder(config);
    }

    public void check() {
        final CheckCallback callback = config.checkCallback;
        if (callback != null) {
            callback.onCheckStart();
        }
        new Thread(() -> {
            try {
                if (config.checkWorker == null || config.updateParser == null) {
                    throw new IllegalStateException("no check worker or update parser is set");
                }
                String response = config.checkWorker.getDeclaredConstructor().newInstance().run(config.url);
                final Update update = config.updateParser.parse(response);
                main.post(() -> onChecked(update));
            } catch (final Throwable t) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onCheckError(t);
                    }
                });
            }
        }, "update-check").start();
    }

    private void onChecked(Update update) {
        CheckCallback callback = config.checkCallback;
        Context app = application();
        if (update == null || update.getVersionCode() <= installedVersionCode(app)) {
            if (callback != null) {
                callback.noUpdate();
            }
            return;
        }
        if (!update.isForced() && prefs(app).getInt("ignored", -1) == update.getVersionCode()) {
            if (callback != null) {
                callback.onCheckIgnore(update);
            }
            return;
        }
        if (callback != null) {
            callback.hasUpdate(update);
        }
        boolean show = config.updateStrategy == null || config.updateStrategy.isShowUpdateDialog(update);
        Activity activity = topActivity();
        if (show && config.checkNotifier != null && activity != null) {
            config.checkNotifier.bind(this, update);
            Dialog dialog = config.checkNotifier.create(activity);
            if (dialog != null) {
                dialog.show();
            }
        } else if (!show) {
            download(update);
        }
    }

    /** Downloading is not part of this stand-in: the request ends here. */
    public void download(Update update) {
    }

    public void userCancel() {
        if (config.checkCallback != null) {
            config.checkCallback.onUserCancel();
        }
    }

    public void userIgnore(Update update) {
        prefs(application()).edit().putInt("ignored", update.getVersionCode()).apply();
        if (config.checkCallback != null) {
            config.checkCallback.onCheckIgnore(update);
        }
    }

    private static SharedPreferences prefs(Context app) {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static long installedVersionCode(Context app) {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The resumed activity of this process, read from the framework's activity records. */
    private static Activity topActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                Field activity = record.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                activity.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    return (Activity) activity.get(record);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return null;
    }
}
