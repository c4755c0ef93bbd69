// Stand-in for the Aliyun VOD upload SDK (a cloud video service): what to record about an uploaded
// video. Not the real SDK.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title;
    private String coverUrl;
    private Boolean isProcess;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Boolean getIsProcess() {
        return isProcess;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }
}
