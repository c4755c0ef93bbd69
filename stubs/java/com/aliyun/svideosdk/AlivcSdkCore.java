// Stand-in for the Aliyun short-video SDK (a media engine): its log level. Not the real SDK.
package com.aliyun.svideosdk;

public class AlivcSdkCore {

    public enum AlivcLogLevel {
        AlivcLogClose, AlivcLogWarn
    }

    public static AlivcLogLevel getLogLevel() {
        return AlivcLogLevel.AlivcLogWarn;
    }
}
