/*
 * Second step of changing the account phone: it binds a new number using the old phone and code
 * handed over by ModifyPhoneActivity. initView copies the oldPhone and oldCode extras. The code
 * button validates the typed number and sends an SMS for the ChangePhoneNew scene. Submit sends
 * the old phone, old code, new phone and new code together through changePhone. On success, the
 * cached user takes the new number, is saved through LocationCache, and the screen closes.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.BaseActivity2;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.SmsCodeTimer;
import app.util.TextFormatUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cache.LocationCache;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改手机号页面 - 新手机号绑定阶段
 */
public class ModifyPhoneNextActivity extends BaseActivity2 {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.et_phone) EditText etPhone; // 新手机号
    @BindView(R.id.et_verify) EditText etVerify; // 新手机号验证码
    @BindView(R.id.tv_get_code) TextView tvGetCode; // 获取验证码
    @BindView(R.id.tv_submit) TextView tvSubmit; // 提交按钮

    private String newPhone;
    /**
     * oldCode and oldPhone are filled only when both extras are present. A launch carrying just
     * one of them leaves both null, and those nulls go into changePhone.
     */
    private String oldCode;
    private String oldPhone;

    // 验证码倒计时计时器
    private SmsCodeTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone_next;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定新手机号");

        if(getIntent().hasExtra("oldPhone") &&  getIntent().hasExtra("oldCode")){
            oldPhone = getIntent().getStringExtra("oldPhone");
            oldCode = getIntent().getStringExtra("oldCode");
        }
    }

    /**
     * Besides the failure path, an invalid number also re-enables the button at once. A valid
     * number keeps it disabled until the send fails or the countdown starts.
     */
    private void sendNewPhoneCode() {
        // 先禁用按钮，失败时恢复
        tvGetCode.setEnabled(false);

        // newPhone is assigned only here. submitNewPhone therefore sends the number from the last
        // code request, not the current text, and refuses to submit if no code was requested yet.
        newPhone = etPhone.getText().toString().trim();
        // TextFormatUtil.isValidPhone decides what counts as valid. If it fails, no SMS request is
        // made.
        if (!TextFormatUtil.isValidPhone(newPhone)) {
            ToastUtil.showToastMessage(context, "请输入有效的手机号");
            tvGetCode.setEnabled(true);
            return;
        }

        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .sendSms(SmsScene.ChangePhoneNew, newPhone)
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
     * 开始验证码倒计时
     */
    private void startCountdown() {
        if (countDownTimer == null) {
            // Built lazily on the first successful send, with 60000 ms in total and 1000 ms ticks.
            // The etPhone it receives holds the new number.
            countDownTimer = new SmsCodeTimer(60000, 1000, tvGetCode, etPhone);
        }
        countDownTimer.start();
    }

    private void submitNewPhone() {
        // The code is checked first, then newPhone. A user who types a code without ever tapping
        // the code button gets the second toast, and no request is sent.
        String code = etVerify.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastMessage(this, "请先填写验证码");
            return;
        }
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtil.showToastMessage(this, "请先获取验证码");
            return;
        }

        // 先禁用按钮，失败时恢复
        tvSubmit.setEnabled(false);

        // tvSubmit stays disabled for the whole call. It is re-enabled only on a business error;
        // on success, the screen closes instead.
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .changePhone(oldPhone, oldCode, newPhone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                        tvSubmit.setEnabled(true);
                    }

                    @Override
                    public void onData(Empty data) {
                        ToastUtil.showToastMessage(context, "手机号修改成功");
                        // The cached user takes the new number, so other screens show it.
                        user.setPhone(newPhone);
                        // Saving the updated user object persists the phone that setPhone just
                        // changed.
                        LocationCache.saveUser(user);
                        finish();
                    }
                }));
    }

    /**
     * iv_back closes the screen, tv_get_code sends the code to the new number, and tv_submit
     * performs the change. These match the listeners in the view binding.
     */
    @OnClick(value = {R.id.iv_back, R.id.tv_submit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_get_code){
            sendNewPhoneCode();
        }else if(id == R.id.tv_submit){
            submitNewPhone();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer holds tvGetCode and etPhone, so it is cancelled and dropped together with the
        // activity.
        super.onDestroy();
        // 取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
