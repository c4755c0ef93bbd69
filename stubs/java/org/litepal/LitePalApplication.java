// Stand-in for LitePal (an ORM library, not served here): an Application that hands its context to
// LitePal. Written from the app's calls; not the real library.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
