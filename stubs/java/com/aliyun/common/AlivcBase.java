// Stand-in for the Aliyun AIO base SDK (media engines): keeps how the SDK was integrated; nothing
// is reported. Not the real SDK.
package com.aliyun.common;

public class AlivcBase {
    private static String integrationWay;

    public static void setIntegrationWay(String way) {
        integrationWay = way;
    }
}
