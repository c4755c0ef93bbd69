/*
 * Process-wide singleton that forwards setup, three kinds of download request and a callback to
 * native code. Each public method passes its arguments unchanged to the matching n-prefixed JNI
 * method. The instance is created lazily through a nested holder class, and the private
 * constructor keeps other code from making more.
 */
package com.aliyun.maliang.android.libresin;

import androidx.annotation.Keep;

@Keep
public class ResinEngine {
    private ResinCallback mResinCallback = null;

    /**
     * The JVM initializes this holder class on the first getInstance call, so creation is lazy and
     * thread-safe without any locking.
     */
    static class LAZY_HOLDER {
        static ResinEngine sInstance = new ResinEngine();
    }

    public static ResinEngine getInstance() {
        return LAZY_HOLDER.sInstance;
    }

    public void init(ResinConfig config) {
        nInit(config);
    }

    public void downloadByResourceIds(String resourceIds,boolean status, String filterId, String path) {
        nDownloadByResourceIds(resourceIds,status, filterId, path);
    }

    public void downloadByUrl(String url,boolean status, String eventId, String path) {
        nDownloadByUrl(url,status, eventId, path);
    }


    public void downloadByTag(String tag,boolean status, String path) {
        nDownloadByTag(tag, status,path);
    }

    public void setResinCallback(ResinCallback callback) {
        mResinCallback = callback;
        nSetResinCallback(callback);
    }

    private ResinEngine() {

    }

    //// JNI Methods //////
    public native void nInit(ResinConfig config);

    public native void nDownloadByResourceIds(String resourceIds,boolean status, String key, String path);

    public native void nDownloadByUrl(String url,boolean status, String key, String path);

    public native void nDownloadByTag(String tag, boolean status,String path);

    public native void nSetResinCallback(ResinCallback callback);
}
