// Plain stand-in for the callback of the Queen beauty engine's native resource downloader (the
// engine and its native library are not served and not rebuilt).
package com.aliyun.maliang.android.libresin;

public interface ResinCallback {
}
