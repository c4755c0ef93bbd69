// Stand-in for the Queen beauty engine (a native media engine): the callback handed to its native
// downloads, which this project never loads. Not the real SDK.
package com.aliyun.maliang.android.libresin;

public interface ResinCallback {
}
