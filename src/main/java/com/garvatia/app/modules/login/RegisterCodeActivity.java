/*
 * Runs the SMS code step shared by registration and password reset. actionIndex, read from the
 * forgetOrRegister extra, picks the SmsScene for both requests and the next screen: 1 leads to
 * RegisterFinishActivity, 0 to ForgetPasswordActivity. Text watchers enable the send and next
 * buttons from the phone and code lengths. requestSmsCode records the phone in phoneNumber and
 * starts a 60 s countdown on success. verifyAndSubmit requires that same phone before checking the
 * code, and a successful check posts message 0 to CodeHandler, which calls goToNextPage.
 */
package com.garvatia.app.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.base2.BaseActivity2;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.AppLog;
import app.util.SmsCodeTimer;
import app.util.TextFormatUtil;
import app.util.ToastUtil;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.google.protobuf.Empty;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterCodeActivity extends BaseActivity2 {


    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.placeNumber)
    EditText pho;
    @BindView(R.id.img_clear_pho)
    ImageView img_clear_pho;
    @BindView(R.id.rcvNumber)
    EditText code;

    @BindView(R.id.btnCode)
    TextView btnCode;
    @BindView(R.id.next)
    Button next;

    /**
     * 0 for password reset, 1 for registration; any other value gives a null SmsScene and no next
     * screen.
     */
    private int actionIndex;
    /**
     * Phone number sent with the last code request; verifyAndSubmit compares the field against it.
     */
    private String phoneNumber;
    private CodeHandler handler;

    /**
     * Created on the first successful send and reused; cancelled and dropped in onDestroy.
     */
    private SmsCodeTimer countDownTimer; // 倒计时辅助类


    /**
     * Passes the activity to WeakHandler and receives it back as referenceObject; what 0 leads to
     * goToNextPage, and other values are ignored.
     */
    private static class CodeHandler extends WeakHandler<RegisterCodeActivity> {
        CodeHandler(RegisterCodeActivity activity) {
            super(activity);
        }

        @Override
        public void onMessageReceived(RegisterCodeActivity referenceObject, Message msg) {
            switch (msg.what) {
                case 0:
                    referenceObject.goToNextPage();
                    break;
            }
        }
    }

    /**
     * Keeps btnCode and next in step with the two inputs; the watchers run after every edit,
     * including edits made through setText.
     */
    private void setupTextWatchers() {
        pho.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty hides the clear icon and disables both buttons; 1 to 10 characters
                // disables both. From 11 on, an invalid number shows an error toast and disables
                // only the send button. A valid one enables sending and enables next only when the
                // code has 6 characters and the phone exactly 11. Example: with 123456 already in
                // the code field, a phone reaching 11 valid characters turns both buttons on.
                if (s.length() > 0) {
                    img_clear_pho.setVisibility(View.VISIBLE);
                    if (s.length() > 10) {
                        if (!TextFormatUtil.isValidPhone(pho.getText().toString())) {
                            ToastUtil.showToastResource(context, R.string.phone_error);
                            btnCode.setEnabled(false);
                            return;
                        } else {
                            btnCode.setEnabled(true);
                            next.setEnabled(false);
                            if (code.getText().length() == 6 && pho.getText().length() == 11) {
                                next.setEnabled(true);
                            }
                        }
                    } else {
                        btnCode.setEnabled(false);
                        next.setEnabled(false);
                    }
                } else {
                    img_clear_pho.setVisibility(View.GONE);
                    btnCode.setEnabled(false);
                    next.setEnabled(false);
                }
            }
        });

        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks only lengths. next is enabled for exactly 6 code characters with an
                // 11-character phone, without re-checking phone validity; 5 code characters, or a
                // 12-character phone, keeps it off.
                if (s.length() > 0) {
                    if (s.length() == 6 && pho.getText().length() == 11) {
                        next.setEnabled(true);
                    } else {
                        next.setEnabled(false);
                    }
                } else {
                    next.setEnabled(false);
                }
            }
        });
    }

    /**
     * Same delayed scroll as on the login screen: after 300 ms, NestedScrollView clamps the
     * requested height offset to its furthest scroll.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nsvContent.scrollTo(0, nsvContent.getHeight());
            }
        }, 300);
    }

    /**
     * Moves focus to the code field. It creates the timer on first use with 60,000 ms total and
     * 1,000 ms steps, handing it btnCode and pho, and restarts that same instance on later sends.
     */
    private void startCountDown() {
        // 设置倒计时的总时间和间隔
        code.requestFocus();
        if (countDownTimer == null) {
            countDownTimer = new SmsCodeTimer(60 * 1000, 1000, btnCode, pho);
        }
        countDownTimer.start();
    }

    /**
     * 发送验证码
     */
    private void requestSmsCode() {
        // Disabled before the request so repeated taps cannot send twice. Only a business error
        // re-enables it; on success the countdown is started instead.
        btnCode.setEnabled(false);
        SmsScene smsScene = null;
        if (actionIndex == 0) {
            smsScene = SmsScene.ResetLoginPassword;
        } else if (actionIndex == 1) {
            smsScene = SmsScene.Register;
        }
        // Stored before sending, so verifyAndSubmit later insists on this number even if the send
        // failed.
        phoneNumber = pho.getText().toString();
        AppLog.logError("手机号--->" + phoneNumber);
        compositeDisposable.add(ApiServiceImpl2.getInstance().sendSms(smsScene, phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                        btnCode.setEnabled(true);
                    }

                    @Override
                    public void onData(Empty empty) {
                        ToastUtil.showToastMessage(context, getString(R.string.text_code_send_successfuly));
                        startCountDown();
                    }
                })
        );
    }


    /**
     * Passes the phone and code as the phone and number extras and finishes, so Back does not
     * return to this step. The code field is cleared in every case, which through its watcher
     * disables next.
     */
    private void goToNextPage() {
        Intent intent = null;
        if (actionIndex == 1) {
            intent = new Intent(context, RegisterFinishActivity.class);
        } else if (actionIndex == 0) {
            intent = new Intent(context, ForgetPasswordActivity.class);
        }
        if (intent != null) {
            intent.putExtra("phone", pho.getText().toString());
            intent.putExtra("number", code.getText().toString());
            startActivity(intent);
            finish();
        }
        code.setText("");
    }

    /**
     * Requires a prior send (non-empty phoneNumber) and the same phone still in the field, so a
     * code is never checked against an edited number.
     */
    private void verifyAndSubmit() {
        if(TextUtils.isEmpty(phoneNumber)){
            ToastUtil.showToastMessage(this,"请先点击获取验证码");
            return;
        }

        String number = pho.getText().toString();
        if(!number.equals(phoneNumber)){
            ToastUtil.showToastMessage(this,"须用获取验证码的手机号");
            return;
        }

        String code1 = code.getText().toString();
        SmsScene smsScene = null;
        if (actionIndex == 0) {
            smsScene = SmsScene.ResetLoginPassword;
        } else if (actionIndex == 1) {
            smsScene = SmsScene.Register;
        }
        AppLog.logError("手机号--->" + number);
        compositeDisposable.add(ApiServiceImpl2.getInstance().validCode(smsScene, number, code1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        // On a business error only the message is shown; both fields keep their
                        // text for another try.
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(Empty empty) {
                        // Success does not call goToNextPage directly; it posts message 0, which
                        // CodeHandler turns into that call.
                        handler.sendEmptyMessage(0);
                    }
                })
        );
    }


    /**
     * Cancels the countdown so no further ticks run for this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消倒计时
            countDownTimer = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.img_clear_pho, R.id.btnCode, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_clear_pho:
                // Clearing the phone fires its watcher, which hides this icon and disables both
                // buttons.
                pho.setText("");
                break;
            case R.id.btnCode:
                requestSmsCode();
                break;
            case R.id.next:
                verifyAndSubmit();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // handler is created before any click can reach verifyAndSubmit, whose success path uses
        // it.
        handler = new CodeHandler(this);
        // Without the extra, actionIndex keeps its default 0, the password-reset flow.
        if (getIntent().hasExtra("forgetOrRegister")) {
            int index = getIntent().getIntExtra("forgetOrRegister", 0);
            actionIndex = index;
        }

        pho.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom(); // 在触摸事件中滚动到底部
                return false; // 返回false，EditText会继续处理焦点事件
            }
        });
        code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom(); // 在触摸事件中滚动到底部
                return false; // 返回false，EditText会继续处理焦点事件
            }
        });

        setupTextWatchers();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_registercode;
    }
}
