// Plain stand-in for the settings the Queen beauty engine's native resource downloader takes (the
// engine and its native library are not served and not rebuilt).
package com.aliyun.maliang.android.libresin;

public class ResinConfig {
}
