/*
 * Sets a new payment password for the signed-in user, confirmed by an SMS code sent to the phone
 * stored on that user. Requesting a code disables the button until the server replies, and a
 * successful send starts a countdown. Submitting needs a non-empty code and then chains two
 * password dialogs; only matching entries are sent, together with the phone and code. On success
 * the cached user is marked as having a payment password and the screen closes.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base2.BaseActivity2;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.SmsCodeTimer;
import app.util.ToastUtil;
import cache.LocationCache;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.widgets.PasswordDialog;
import com.google.protobuf.Empty;

public class ResetPayPwdActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Taken from the user once in initView. Requests use this value, not whatever is later typed
     * into etPhone.
     */
    private String phone;
    /**
     * Captured when the user submits and reused by setPayPassword.
     */
    private String verifyCode;
    /**
     * The entry from the first dialog, compared with the second entry in confirmNewPassword.
     */
    private String newPayPwd;
    /**
     * Created on the first successful send and reused on later ones; cancelled in onDestroy.
     */
    private SmsCodeTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pay_pwd_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("设置支付密码");

        phone = user.getPhone();
        etPhone.setText(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            // 60 000 ms in total with a 1 000 ms tick, which gives 60 ticks. The get-code button
            // and the phone field are handed to the timer.
            countDownTimer = new SmsCodeTimer(60 * 1000, 1000, tvGetCode, etPhone);
        }

        countDownTimer.start();
    }

    private void sendVerifyCode() {
        // Disabled before the request so repeated taps don't send several SMS. A business error
        // enables it again; success leaves it to the countdown.
        tvGetCode.setEnabled(false);

        compositeDisposable.add(ApiServiceImpl2.getInstance().sendSms(SmsScene.ResetPayPassword, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String resultCode, String resultMsg) {
                        ToastUtil.showToastMessage(context, resultMsg);
                        tvGetCode.setEnabled(true);
                    }

                    @Override
                    public void onData(Empty response) {
                        ToastUtil.showToastMessage(context, getString(R.string.verification_code_sent));
                        startCountDown();
                    }
                }));
    }

    private void setPayPassword(final AlertDialog alertDialog, String password) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().resetPayPwd(phone, verifyCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String resultMsg) {
                        ToastUtil.showToastMessage(context, resultMsg);
                    }

                    @Override
                    public void onData(Empty response) {
                        // The local flag changes only after the server accepts the password, and
                        // the user is then saved through LocationCache.
                        user.setPayPwdSet(true);
                        LocationCache.saveUser(user);

                        alertDialog.dismiss();
                        ToastUtil.showToastMessage(context, "支付密码设置成功");
                        finish();
                    }
                }));
    }

    /**
     * An empty code is rejected before any dialog opens. The first dialog closes itself and opens
     * the confirmation dialog.
     */
    private void verifyAndInputPassword() {
        verifyCode = etVerify.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToastMessage(this, "请先填写验证码");
            return;
        }

        PasswordDialog.show(context, "输入新密码", false, new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(AlertDialog alertDialog, String password) {
                newPayPwd = password;
                alertDialog.dismiss();

                confirmNewPassword();
            }

            @Override
            public void onForgotPassword() {
            }
        });
    }

    private void confirmNewPassword() {
        PasswordDialog.show(context, "再次输入密码", false, new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(AlertDialog alertDialog, String password) {
                // On a mismatch the confirmation dialog stays open for another try. On a match it
                // also stays open until the server succeeds and setPayPassword dismisses it; a
                // business error only shows the message.
                if (newPayPwd.equals(password)) {// 两次密码一致，提交
                    setPayPassword(alertDialog, newPayPwd);
                } else {
                    ToastUtil.showToastMessage(context, "两次密码不一致");
                }
            }

            @Override
            public void onForgotPassword() {
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendVerifyCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                verifyAndInputPassword();
                break;
        }
    }
}
