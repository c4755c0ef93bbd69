// Plain stand-in for the log settings of the Aliyun short-video SDK (not served; an engine).
// It only keeps the level; nothing is logged.
package com.aliyun.svideosdk;

public class AlivcSdkCore {
    public enum AlivcLogLevel {
        AlivcLogWarn, AlivcLogClose
    }

    private static AlivcLogLevel sLogLevel = AlivcLogLevel.AlivcLogWarn;

    public static AlivcLogLevel getLogLevel() {
        return sLogLevel;
    }

    public static void setLogLevel(AlivcLogLevel level) {
        sLogLevel = level;
    }
}
