// Stand-in for the Queen beauty engine (a native media engine): the settings passed to its native
// init, which this project never loads. Not the real SDK.
package com.aliyun.maliang.android.libresin;

public class ResinConfig {
}
