package com.garvatia.app.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: fills a PayReq from the server's signed prepay fields and hands it to the WeChat
 * app. The payment's outcome comes back later through WXPayEntryActivity; here only the request
 * itself succeeds or fails.
 */
public class WechatPay {

    /**
     * The app id of the last payment, which WXPayEntryActivity needs to read WeChat's answer, and
     * the screen that started it, to which the answer goes.
     */
    static String appId;
    static Class<? extends Activity> payer;

    private final Activity activity;
    private final PayReq req = new PayReq();
    private IWXAPI api;

    public interface OnPayListener {
        void onRequestError(String message);

        void onRequestSuccess();
    }

    public WechatPay(Activity activity) {
        this.activity = activity;
        payer = activity.getClass();
    }

    public WechatPay registerApp(String appId) {
        WechatPay.appId = appId;
        req.appId = appId;
        api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        return this;
    }

    public WechatPay setPartnerId(String partnerId) {
        req.partnerId = partnerId;
        return this;
    }

    public WechatPay setPrepayId(String prepayId) {
        req.prepayId = prepayId;
        return this;
    }

    public WechatPay setPackages(String packageValue) {
        req.packageValue = packageValue;
        return this;
    }

    public WechatPay setNoncestr(String nonceStr) {
        req.nonceStr = nonceStr;
        return this;
    }

    public WechatPay setTimestamp(String timeStamp) {
        req.timeStamp = timeStamp;
        return this;
    }

    public WechatPay setSign(String sign) {
        req.sign = sign;
        return this;
    }

    /**
     * Without the WeChat app, or when WeChat refuses the request, nothing is paid and the listener
     * hears the error.
     */
    public void pay(OnPayListener listener) {
        if (!api.isWXAppInstalled()) {
            listener.onRequestError("请先安装微信");
        } else if (!api.sendReq(req)) {
            listener.onRequestError("微信支付请求失败");
        } else {
            listener.onRequestSuccess();
        }
    }
}
