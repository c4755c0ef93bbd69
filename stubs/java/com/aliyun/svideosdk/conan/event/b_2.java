// Stand-in for the Aliyun short-video SDK (a media engine): an event reporter's settings (app name,
// business type, a flag), under the SDK's own obfuscated names. Not the real SDK.
package com.aliyun.svideosdk.conan.event;

import com.aliyun.svideosdk.conan.a_2;

public class b_2 {
    String appName;
    a_2 business;
    boolean flag;

    public void a(String appName) {
        this.appName = appName;
    }

    public void a(a_2 business) {
        this.business = business;
    }

    public void a(boolean flag) {
        this.flag = flag;
    }
}
