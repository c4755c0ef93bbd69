/*
 * Lets the signed-in user change the payment password, but only after an SMS check on the account
 * phone. initView takes phone from the cached user. The code button sends an SMS for the
 * ResetPayPassword scene and starts a countdown. The submit button validates the typed code
 * against the same scene and phone. Only when that check passes does a chain of three dialogs run
 * (old, then new, then confirm), each storing its input in a field that the next step reads; the
 * last one calls changePayPwd. Every request is added to compositeDisposable and observed on the
 * main thread, because the callbacks touch views.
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
import app.util.SmsCodeTimer;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.widgets.PasswordDialog;
import com.google.protobuf.Empty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改支付密码页面
 */
public class ModifyPayPwdActivity extends BaseActivity2 {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.et_phone) EditText etPhone; // 手机号
    @BindView(R.id.et_verify) EditText etVerify; // 验证码
    @BindView(R.id.tv_get_code) TextView tvGetCode; // 获取验证码

    /**
     * Set once in initView from user.getPhone(). Both sendSms and validCode use it, so the code is
     * requested and checked for the same number. The text of etPhone is never read back here.
     */
    private String phone;
    /**
     * oldPayPwd and newPayPwd carry dialog input from one step to the next. Each stays null until
     * its dialog is answered and is never cleared, so running the chain again overwrites them.
     */
    private String oldPayPwd;
    private String newPayPwd;

    // 验证码倒计时计时器
    private SmsCodeTimer countDownTimer;

    /**
     * 开始验证码倒计时
     */
    private void startCountdown() {
        // The timer is built on the first successful send: 60000 ms in total with 1000 ms ticks.
        // Later sends call start on the same instance instead of creating another.
        if (countDownTimer == null) {
            countDownTimer = new SmsCodeTimer(60000, 1000, tvGetCode, etPhone);
        }
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pay_pwd;
    }

    /**
     * 获取验证码
     */
    private void sendResetCode() {
        // 先禁用按钮，失败时恢复
        tvGetCode.setEnabled(false);

        // The SMS is sent for the ResetPayPassword scene on an io thread. Both callbacks run on
        // the main thread because they change tvGetCode.
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .sendSms(SmsScene.ResetPayPassword, phone)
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
                        // The countdown starts only after the server accepts the send, so a failed
                        // request never starts it.
                        startCountdown();
                    }
                }));
    }

    private void showOldPwdDialog(){
        // First step of the chain. The input is kept in oldPayPwd and this dialog is dismissed
        // before the next one opens, so one dialog shows at a time. onForgotPassword has an empty
        // body here and in the other two dialogs.
        PasswordDialog.show(context, "原支付密码", false, new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(AlertDialog dialog, String password) {
                oldPayPwd = password;

                dialog.dismiss();

                showNewPwdDialog();
            }

            @Override
            public void onForgotPassword() {

            }
        });
    }

    private void showNewPwdDialog(){
        // Stores the new password without any format check and moves straight on to the
        // confirmation dialog.
        PasswordDialog.show(context, "新支付密码", false, new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(AlertDialog dialog, String password) {
                newPayPwd = password;

                dialog.dismiss();

                showConfirmPwdDialog();
            }

            @Override
            public void onForgotPassword() {

            }
        });
    }

    private void showConfirmPwdDialog(){
        PasswordDialog.show(context, "确认新支付密码", false, new PasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordEntered(AlertDialog dialog, String password) {

                // On a match, the still-open dialog is handed to submitResetPwd, which dismisses
                // it only after the server accepts. On a mismatch, only a toast appears and the
                // same dialog stays open for another try.
                if(newPayPwd.equals(password)){
                    submitResetPwd(dialog, newPayPwd);
                }else {
                    ToastUtil.showToastMessage(context,"两次密码不一致");
                }
            }

            @Override
            public void onForgotPassword() {

            }
        });
    }

    /**
     * Sends the old password from the first dialog together with newPwd. On a business error, the
     * confirm dialog stays open; on success, it is dismissed and the activity finishes.
     */
    private void submitResetPwd(final AlertDialog dialog, String newPwd) {
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .changePayPwd(oldPayPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty data) {
                        dialog.dismiss();

                        ToastUtil.showToastMessage(context, "支付密码修改成功");
                        finish();
                    }
                }));
    }

    /**
     * Runs before any password is asked for. An empty or all-space code stops with a toast and no
     * request, and the dialogs open only from onData. The submit button is not disabled during
     * this call.
     */
    private void checkVerifyCode() {
        String code = etVerify.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastMessage(this, "请先填写验证码");
            return;
        }

        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .validCode(SmsScene.ResetPayPassword, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(Empty data) {
                        showOldPwdDialog();
                    }
                }));
    }

    /**
     * iv_back closes the screen, tv_get_code requests a code, and tv_submit validates it. These
     * ids match the listeners that the view binding sets.
     */
    @OnClick(value = {R.id.iv_back, R.id.tv_submit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_get_code){
            sendResetCode();
        }else if(id == R.id.tv_submit){
            checkVerifyCode();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer holds tvGetCode and etPhone, so it is cancelled and dropped along with the
        // activity.
        super.onDestroy();
        // 取消倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("修改支付密码");

        phone = user.getPhone();
        etPhone.setText(phone);
    }

}
