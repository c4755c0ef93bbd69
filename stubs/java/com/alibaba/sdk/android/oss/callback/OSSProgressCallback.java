// Stand-in for the Aliyun OSS Android SDK (cloud storage): hears the bytes moved so far. Not the
// real SDK.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
