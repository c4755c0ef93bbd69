/*
 * Lets the user set a new password after a reset flow has supplied the phone and a "number" value
 * through the Intent. The two password fields are checked locally: format first, then equality.
 * Only then are phone, number and the password sent to resetPwd, and the screen closes when the
 * server reports success. Touching either field scrolls the form to the bottom after a short
 * delay, and the clear icons empty a field and give it focus.
 */
package com.garvatia.app.modules.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import app.util.TextFormatUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import app.base2.BaseActivity2;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity2 {

    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;

    /**
     * Both are read only when the Intent has both extras. If either extra is missing, both stay
     * null and are still sent on submit.
     */
    private String phone;
    private String number;

    /**
     * The y value is the content's height, and NestedScrollView clamps it to its scroll range,
     * so it always stops at the bottom whatever the content or view height.
     */
    private void scrollToBottom() {
        // The Handler is created on the thread that handles the touch, which is the main thread,
        // so the scroll runs on the UI thread 300 ms after the touch.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nsvContent.scrollTo(0, nsvContent.getChildAt(0).getHeight());
            }
        }, 300);
    }


    private void submitPassword() {
        // Both values are trimmed before checking and sending, so "abc123 " and "abc123" count as
        // the same password.
        String password = etPassword.getText().toString().trim();
        String passwordConfirm = etPasswordConfirm.getText().toString().trim();
        // The format check runs before the match check. A mismatched pair that also fails the
        // format rules shows only the format tip.
        if (!TextFormatUtil.isValid(password) || !TextFormatUtil.hasLettersAndDigits(password)) {
            ToastUtil.showToastMessage(context, getString(R.string.password_valid_tip));
            return;
        }
        if (!passwordConfirm.equals(password)) {
            ToastUtil.showToastMessage(context, getString(R.string.password_confirm_tip));
            return;
        }
        // The reset call runs on the io scheduler, and its callbacks run on the main thread. A
        // business error shows the server's message and keeps the screen open for another try.
        compositeDisposable
                .add(ApiServiceImpl2.getInstance().resetPwd(phone, number, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String errorCode, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(Empty empty) {
                        ToastUtil.showToastMessage(context, "修改成功，请重新登录");
                        finish();
                    }
                }));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent().hasExtra("phone") && getIntent().hasExtra("number")) {
            phone = getIntent().getStringExtra("phone");
            number = getIntent().getStringExtra("number");
        }
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places its cursor after the scroll is scheduled.
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToBottom();
                return false;
            }
        });
        etPasswordConfirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToBottom();
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @OnClick({R.id.iv_back, R.id.iv_password_clear, R.id.iv_password_confirm_clear, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_password_clear:
                etPassword.setText("");
                // Making the field focusable in both modes before requestFocus lets the focus
                // request take effect even if the field was not focusable before.
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                break;
            case R.id.iv_password_confirm_clear:
                etPasswordConfirm.setText("");
                etPasswordConfirm.setFocusable(true);
                etPasswordConfirm.setFocusableInTouchMode(true);
                etPasswordConfirm.requestFocus();
                break;
            case R.id.tv_submit://提交
                submitPassword();
                break;
        }
    }
}
