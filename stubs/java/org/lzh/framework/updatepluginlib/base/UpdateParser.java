// Stand-in for UpdatePlugin (an app-update library, not served here): reads the server's answer.
// Written from the app's calls; not the real library.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateParser {
    Update parse(String response) throws Exception;
}
