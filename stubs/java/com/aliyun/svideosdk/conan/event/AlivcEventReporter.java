// Plain stand-in for the Aliyun short-video SDK's usage reporter (not served; its reports go to the
// maker's service, which is not rebuilt). It keeps its settings and whether it was started; nothing
// is sent. The SDK's own names are obfuscated: b(String) = SDK version, c() = start, b() = upload.
package com.aliyun.svideosdk.conan.event;

public class AlivcEventReporter {
    private final b_2 config;

    private String sdkVersion;

    private boolean started;

    public AlivcEventReporter(b_2 config) {
        this.config = config;
    }

    public void b(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void c() {
        started = true;
    }

    public void b() {
    }
}
