// Stand-in for UpdatePlugin (an app-update library, not served here): where and how to check for
// an update. Written from the app's calls; not the real library.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;

public class UpdateConfig {
    private static final UpdateConfig DEFAULT = new UpdateConfig();

    String url;
    /**
     * An unset check worker stays null in this stub, so UpdateBuilder reports it as a check error.
     * The library instead falls back to its default check worker.
     */
    Class<? extends CheckWorker> checkWorker;
    UpdateStrategy updateStrategy;
    UpdateParser updateParser;
    CheckNotifier checkNotifier;
    CheckCallback checkCallback;

    public static UpdateConfig getConfig() {
        return DEFAULT;
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setCheckWorker(Class<? extends CheckWorker> checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateConfig setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }
}
