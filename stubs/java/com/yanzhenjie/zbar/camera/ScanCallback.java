// Stand-in for the ZBar camera scanner (a device): hears a scanned code. Not the real library.
package com.yanzhenjie.zbar.camera;

public interface ScanCallback {
    void onScanResult(String content);
}
