// Stand-in for the AMap search SDK (an online service): its error type and result codes; not the
// real SDK.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
