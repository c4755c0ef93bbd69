// Stand-in for UpdatePlugin (an app-update library, not served here): asks the update server for
// the newest version, off the main thread; the answer goes to the UpdateParser. Written from the
// app's calls; not the real library.
package org.lzh.framework.updatepluginlib.base;

public abstract class CheckWorker {

    /** The server's answer for the check address (as set by UpdateConfig.setUrl). */
    protected abstract String check(String url) throws Exception;

    public final String run(String url) throws Exception {
        return check(url);
    }
}
