// Stand-in for the AMap 3D map SDK's offline map download screen (a renderer's data service): a
// plain screen saying that offline maps are not available here; not the real SDK.
package com.amap.api.maps.offlinemap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OfflineMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Offline maps are not available");
        setContentView(text);
    }
}
