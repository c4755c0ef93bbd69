// Stand-in for the Aliyun OSS Android SDK (cloud storage): a failure on this side (no file, a
// cancelled task). Not the real SDK.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
