// Stand-in for the Aliyun short-video SDK (a media engine): its business types for event reports,
// under the SDK's own obfuscated name. Not the real SDK.
package com.aliyun.svideosdk.conan;

public enum a_2 {
    AlivcConanBusinessSvideo
}
