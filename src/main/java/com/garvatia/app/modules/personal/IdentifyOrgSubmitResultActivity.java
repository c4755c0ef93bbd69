package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.aliyun.auiplayerapp.R;

import app.base2.BaseActivity2;

/**
 * Shown after a paid field verification: it is submitted and waits for review.
 */
public class IdentifyOrgSubmitResultActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_org_submit_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("实地认证");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
