// Stand-in for UpdatePlugin (an app-update library, not served here): whether a found update is
// shown to the user. Written from the app's calls; not the real library.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();
}
