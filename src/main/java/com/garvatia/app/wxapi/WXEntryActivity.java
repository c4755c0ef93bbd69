package com.garvatia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garvatia.app.base.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat opens to answer a share or sign-in request of this app. The answer is kept in
 * mbaseResp for the screen that asked, which reads it in its onResume; this one closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static BaseResp mbaseResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleWxIntent(intent);
    }

    /**
     * An intent that is not WeChat's (or no WeChat api yet) only closes the screen.
     */
    private void handleWxIntent(Intent intent) {
        IWXAPI api = App.getWxApi();
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        mbaseResp = resp;
        finish();
    }
}
