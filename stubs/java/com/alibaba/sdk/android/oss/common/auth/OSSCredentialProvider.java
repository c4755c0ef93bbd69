// Stand-in for the Aliyun OSS Android SDK (cloud storage): where a client's credentials come from.
// Not the real SDK.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
