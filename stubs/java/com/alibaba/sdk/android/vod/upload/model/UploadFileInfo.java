// Stand-in for the Aliyun VOD upload SDK (a cloud video service): one file in the upload list and
// where it went. Not the real SDK.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public enum Status {
        INIT, UPLOADING, CANCELED, SUCCESS, FAILURE
    }

    private final String filePath;
    private final VodInfo vodInfo;
    private String endpoint;
    private String bucket;
    private String object;
    private Status status = Status.INIT;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
