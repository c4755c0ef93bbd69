// Stand-in for the Aliyun VOD upload SDK (a cloud video service): the id given to an uploaded
// video. Not the real SDK.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String videoid;

    public VodUploadResult(String videoid) {
        this.videoid = videoid;
    }

    public String getVideoid() {
        return videoid;
    }
}
