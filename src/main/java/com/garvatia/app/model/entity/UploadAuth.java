/*
 * Holds temporary upload credentials: a key id, a key secret, a security token and two expiry
 * strings. Values are stored and returned exactly as given. The times are never parsed, and
 * nothing checks that any field is set.
 */
package com.garvatia.app.model.entity;

/*
 *阿里云上传服务的授权信息
 * */

public class UploadAuth {
    /**
     * 用于标识阿里云 OSS 账户的访问密钥 ID
     */
    private String AccessKeyId;
    /**
     * 与访问密钥 ID 配套的访问密钥
     */
    private String AccessKeySecret;
    /**
     * 临时密钥失效时间
     */
    private String ExpireUTCTime;
    /**
     * Sits beside ExpireUTCTime with its own getter and setter; this class never compares or
     * converts either value.
     */
    private String Expiration;
    /**
     * 临时授权的安全令牌
     */
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getExpireUTCTime() {
        return ExpireUTCTime;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    /**
     * Setters assign the capitalised fields directly with no trimming or validation.
     */
    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setExpireUTCTime(String expireUTCTime) {
        ExpireUTCTime = expireUTCTime;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

}
