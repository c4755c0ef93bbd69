package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.widget.TextView;

import app.util.ToastUtil;

import com.aliyun.auiplayerapp.R;

import app.base2.BaseActivity2;

/**
 * Pays the fee of the field verification "authId" that IdentifyOrgActivity submitted. No payment
 * service is reachable from here, so a payment stays unpaid and the verification keeps waiting for
 * its fee.
 */
public class IdentifyOrgPayActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_org_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("实地认证缴费");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> pay());
    }

    private void pay() {
        ToastUtil.showToastMessage(context, "支付未完成");
    }
}
