// Plain stand-in for the Aliyun short-video SDK's usage-report settings (an obfuscated name of the
// SDK; not served): the application name, the business type and a flag, kept as given.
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
