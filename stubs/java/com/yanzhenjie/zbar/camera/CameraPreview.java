// Stand-in for the ZBar camera scanner (a device). There is no camera here: a started preview
// reports the code a test or run holds in front of it (showCode), once, on the main thread; start
// fails without the camera permission. Not the real library.
package com.yanzhenjie.zbar.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends FrameLayout {
    private static final List<CameraPreview> started = new ArrayList<>();
    private static String code;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ScanCallback scanCallback;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Holds a code in front of the camera (null: none); a started preview scans it. */
    public static void showCode(String content) {
        code = content;
        for (CameraPreview preview : new ArrayList<>(started)) {
            preview.scan();
        }
    }

    public void setScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    public boolean start() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (!started.contains(this)) {
            started.add(this);
        }
        scan();
        return true;
    }

    public void stop() {
        started.remove(this);
    }

    private void scan() {
        final String content = code;
        if (content == null) {
            return;
        }
        main.post(() -> {
            if (started.contains(this) && scanCallback != null && content.equals(code)) {
                code = null;
                scanCallback.onScanResult(content);
            }
        });
    }
}
