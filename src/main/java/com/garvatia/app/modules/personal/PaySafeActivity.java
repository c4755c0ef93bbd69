/*
 * Runs the payment security screen. A status label reads differently depending on whether a pay
 * password is set, and an edit row opens ModifyPayPwdActivity only when one is. A third row opens
 * ResetPayPwdActivity, and a fingerprint switch always falls back to off. onResume rereads the pay
 * password state, so the label is current after returning from the password screens.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;

import app.base2.BaseActivity2;

public class PaySafeActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pwd_status)
    TextView tvPwdStatus;
    @BindView(R.id.ll_edit_pwd)
    LinearLayout llEditPwd;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sw_fingerprint)
    Switch swFingerprint;

    /**
     * Copied from user in onResume; both the status label and the edit-row click read it.
     */
    private boolean payPwdSet;

    private void updatePwdStatus() {
        if (payPwdSet) {
            tvPwdStatus.setText("忘记密码");

        } else {
            tvPwdStatus.setText("设置支付密码");

        }
    }

    @OnClick({R.id.iv_back, R.id.ll_pwd, R.id.ll_edit_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;

            case R.id.ll_pwd:
                Intent intent = new Intent(context, ResetPayPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_edit_pwd:
                // Without a pay password, the edit row only shows a toast asking the user to set
                // one first.
                if (payPwdSet) {
                    startActivity(new Intent(context, ModifyPayPwdActivity.class));
                } else {
                    ToastUtil.showToastMessage(context, "请先设置支付密码");
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only on creation, so a password set on another screen shows up
        // on return.
        payPwdSet = user.isPayPwdSet();
        updatePwdStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_safe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("支付安全");


        swFingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on shows a not-supported message and toggles it back. That
                // toggle calls this listener again with false, which does nothing, so the switch
                // always ends off.
                if (b) {
                    ToastUtil.showToastMessage(context, "该手机不支持指纹支付");
                    swFingerprint.toggle();
                }
            }
        });
    }
}
