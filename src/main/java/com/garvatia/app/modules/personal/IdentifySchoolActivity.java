package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.aliyun.auiplayerapp.R;

import app.base2.BaseActivity2;

/**
 * The school verification screen, opened from the verification grid once real-name verification
 * has passed.
 */
public class IdentifySchoolActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_school;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("学校认证");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
