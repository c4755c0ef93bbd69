// Stand-in for the AUI video recorder screen of the Aliyun short-video demo modules (a camera and
// media engine, not published): answers with the stand-in clip at once (see
// AUIVideoRecorderEntrance). Not the real module.
package com.aliyun.svideo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public class AUIVideoRecorderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = AUIVideoRecorderEntrance.clipPath;
        if (path != null && new File(path).isFile()) {
            setResult(RESULT_OK, new Intent().putExtra("recordePath", path)
                    .putExtra("duration", AUIVideoRecorderEntrance.clipDuration));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
