/*
 * Holds where an upload goes: the endpoint, bucket and file name, each a plain string with no
 * checks.
 */
package com.garvatia.app.model.entity;

/*
 *阿里云上传文件信息
 * */

public class UploadAddress {
    /**
     * The fields keep capitalised names, and each setter assigns its argument directly.
     */
    private String Endpoint;
    private String Bucket;
    private String FileName;

    public String getBucket() {
        return Bucket;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public String getFileName() {
        return FileName;
    }

    public void setBucket(String bucket) {
        Bucket = bucket;
    }

    public void setEndpoint(String endpoint) {
        Endpoint = endpoint;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
