// Stand-in for the Aliyun OSS Android SDK (cloud storage): a running put or get. Not the real SDK.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.Future;

public class OSSAsyncTask<T> {
    private final Future<?> future;

    public OSSAsyncTask(Future<?> future) {
        this.future = future;
    }
}
