// Stand-in for UpdatePlugin (an app-update library, not served here): makes the dialog that offers
// an update, and passes on the user's answer. Downloading the new version is not part of this
// stand-in: a download request is only passed on as done. Written from the app's calls; not the
// real library.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {
    protected Update update;
    protected UpdateBuilder builder;

    public abstract Dialog create(Activity activity);

    public final void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public final void sendDownloadRequest() {
        builder.download(update);
    }

    public final void sendUserCancel() {
        builder.userCancel();
    }

    public final void sendUserIgnore() {
        builder.userIgnore(update);
    }
}
