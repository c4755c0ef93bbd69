// Stand-in for the Aliyun short-video SDK (a media engine): an event reporter; the SDK version and
// build id are kept, start and upload send nothing (members under the SDK's own obfuscated
// names). Not the real SDK.
package com.aliyun.svideosdk.conan.event;

public class AlivcEventReporter {
    private final b_2 config;
    private String sdkVersion;
    private String buildId;
    private boolean started;

    public AlivcEventReporter(b_2 config) {
        this.config = config;
    }

    /** Sets the SDK version. */
    public void b(String version) {
        this.sdkVersion = version;
    }

    /** Sets the build id. */
    public void a(String id) {
        this.buildId = id;
    }

    /** Starts reporting. */
    public void c() {
        started = true;
    }

    /** Uploads what was reported: nothing is sent here. */
    public void b() {
    }
}
