// Stand-in for the AUI video recorder of the Aliyun short-video demo modules (a camera and media
// engine, not published). There is no camera here: startRecord opens AUIVideoRecorderActivity,
// which answers at once with the clip a test or run put in front of the camera
// (setStandInClip: a video file and its length in ms) as the extras recordePath and duration, or
// cancels when there is none. Written from the app's calls; not the real module.
package com.aliyun.svideo.recorder;

import android.app.Activity;
import android.content.Intent;

public class AUIVideoRecorderEntrance {
    static String clipPath;
    static long clipDuration;

    public static void startRecord(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AUIVideoRecorderActivity.class), requestCode);
    }

    /** The clip the next recording gives (null: the recording is cancelled). */
    public static void setStandInClip(String path, long durationMs) {
        clipPath = path;
        clipDuration = durationMs;
    }
}
