/*
 * First step of changing the account phone: it proves control of the current number before a new
 * one is entered. initView reads phone from the "phone" intent extra and shows it. The code button
 * sends an SMS for the ChangePhoneOld scene, and the next button in the title bar validates the
 * typed code. On success, message 0 is posted to PhoneHandler, which calls goToNextStep. That
 * opens ModifyPhoneNextActivity with the old phone and code as extras and closes this screen.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.BaseActivity2;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.SmsCodeTimer;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改手机号页面 - 原手机号验证阶段
 */
public class ModifyPhoneActivity extends BaseActivity2 {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight; // 下一步
    @BindView(R.id.et_phone) EditText etPhone; // 原手机号
    @BindView(R.id.et_verify) EditText etVerify; // 原手机验证码
    @BindView(R.id.tv_get_code) TextView tvGetCode; // 获取验证码

    private String phone;
    /**
     * Holds the code most recently sent for validation. Because tvRight stays disabled during the
     * call, this is the code that passed when goToNextStep reads it.
     */
    private String verifyCode;

    // 验证码倒计时计时器
    private SmsCodeTimer countDownTimer;

    // 验证通过后负责跳转到下一步
    private PhoneHandler handler;

    /**
     * Turns a posted message into navigation. Only what == 0 calls goToNextStep; any other message
     * is ignored.
     */
    private static class PhoneHandler extends WeakHandler<ModifyPhoneActivity> {
        PhoneHandler(ModifyPhoneActivity activity) {
            super(activity);
        }

        @Override
        public void onMessageReceived(ModifyPhoneActivity activity, Message msg) {
            if (msg.what == 0) {
                activity.goToNextStep();
            }
        }
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountdown() {
        // Built lazily on the first successful send, with 60000 ms in total and 1000 ms ticks.
        // Later sends restart the same instance.
        if (countDownTimer == null) {
            countDownTimer = new SmsCodeTimer(60000, 1000, tvGetCode, etPhone);
        }
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    /**
     * 获取验证码
     */
    private void sendOldPhoneCode() {
        // 先禁用按钮，失败时恢复
        tvGetCode.setEnabled(false);

        // Uses the ChangePhoneOld scene with the number from the intent, not the text in etPhone.
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .sendSms(SmsScene.ChangePhoneOld, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                        tvGetCode.setEnabled(true);
                    }

                    @Override
                    public void onData(Empty data) {
                        ToastUtil.showToastMessage(context,getString(R.string.verification_code_sent));
                        startCountdown();
                    }
                }));
    }

    /**
     * 跳转到下一步 - 输入新手机号
     */
    private void goToNextStep() {
        // The extra keys oldPhone and oldCode must match what ModifyPhoneNextActivity reads.
        // finish removes this step, so going back from the next screen does not return here.
        Intent intent = new Intent(context, ModifyPhoneNextActivity.class);
        intent.putExtra("oldPhone", phone);
        intent.putExtra("oldCode", verifyCode);
        startActivity(intent);
        finish();
    }

    private void checkOldCode() {
        String code = etVerify.getText().toString().trim();
        // An empty or all-space code stops here with a toast; no request is sent and tvRight stays
        // enabled.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastMessage(this, "请先填写验证码");
            return;
        }

        // Stored before the request so that goToNextStep can pass on the exact code the server
        // checked.
        verifyCode = code;

        // 先禁用按钮，失败时恢复
        tvRight.setEnabled(false);

        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .validCode(SmsScene.ChangePhoneOld, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                        tvRight.setEnabled(true);
                    }

                    @Override
                    public void onData(Empty data) {
                        // Navigation goes through the handler instead of being called directly;
                        // message 0 is the only one PhoneHandler acts on.
                        handler.sendEmptyMessage(0);
                    }
                }));
    }

    /**
     * tv_right is the title-bar button that initView labels as next and makes visible.
     */
    @OnClick(value = {R.id.iv_back, R.id.tv_right, R.id.tv_get_code})
    public void onViewClicked(View view) {
        int id = view.getId();

        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_get_code){
            sendOldPhoneCode();
        }else if(id == R.id.tv_right){
            checkOldCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created here so that it exists by the time the success callback in checkOldCode posts to
        // it.
        handler = new PhoneHandler(this);

        tvTitle.setText("原手机号确认");
        tvRight.setText(getString(com.aliyun.alivcsolution.R.string.next));
        ViewVisibility.setVisible(tvRight);

        // If the launching intent has no "phone" extra, phone is null, and that null is what the
        // SMS and validation requests receive.
        phone = getIntent().getStringExtra("phone");
        etPhone.setText(phone);
    }

}
