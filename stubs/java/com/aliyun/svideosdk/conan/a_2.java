// Plain stand-in for the Aliyun short-video SDK's business types of its usage reports (an
// obfuscated name of the SDK; not served).
package com.aliyun.svideosdk.conan;

public enum a_2 {
    AlivcConanBusinessSvideo
}
