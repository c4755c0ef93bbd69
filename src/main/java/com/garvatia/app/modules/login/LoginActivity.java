/*
 * Drives a phone-and-password sign-in screen. Taps reach onViewClicked, which clears a field,
 * opens the register, password-reset or agreement screens, or calls login. login checks the input,
 * then chains a login request into a profile request off the main thread. It saves the token and
 * the resulting User through LocationCache, opens MainActivity and finishes. handleIntent runs
 * from initView for the launching intent and from onNewIntent for later ones, and shows a message
 * when a logout flag is set.
 */
package com.garvatia.app.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.base2.BaseActivity2;
import cache.LocationCache;
import app.messages.PhoneBindingRequest;
import app.messages.UserInfo;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.TextFormatUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.MainActivity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity2 {


    /**
     * Scroll container moved by scrollToBottom; the other bound fields are the inputs, clear
     * icons, links, button and agreement checkbox of the layout.
     */
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.login_placeNumber)
    EditText loginEdiPho;
    @BindView(R.id.clear_login_number)
    ImageView clearLoginPho;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.login_placePsd)
    EditText loginEdiPassW;
    @BindView(R.id.clear_login_psd)
    ImageView clearLoginPassW;
    @BindView(R.id.forget_btn)
    TextView forgetBtn;
    @BindView(R.id.login_btnLog)
    Button loginBtnLog;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Waits 300 ms on the current thread's looper before scrolling, so the scroll happens after
     * the touch is processed rather than inside it. Asking for y equal to the view's own height is
     * clamped by NestedScrollView to its furthest offset, so the content is shown from its bottom
     * edge.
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
     * Checks run in order: phone format, non-empty password, agreement checkbox. The first failure
     * shows a toast and returns before any dialog or request, so one tap shows at most one
     * message.
     */
    private void login() {
        if (!TextFormatUtil.isValidPhone(loginEdiPho.getText().toString())) {
            ToastUtil.showToastMessage(this, getString(R.string.phone_error));
            return;
        }
        if (TextUtils.isEmpty(loginEdiPassW.getText().toString())) {
            ToastUtil.showToastMessage(this, "请输入密码");
            return;
        }
        //判断是否同意协议
        if (!cbAgree.isChecked()) {
            ToastUtil.showToastMessage(context, "请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // The loading dialog is shown only after every check passes, and both observer callbacks
        // below dismiss it.
        showLoadingDialog();
        String phone = loginEdiPho.getText().toString();
        String pwd = loginEdiPassW.getText().toString();
        // The subscription is added to compositeDisposable so it is tracked together with the
        // activity's other requests.
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .login(phone, pwd)
                .flatMap(new Function<PhoneBindingRequest, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(PhoneBindingRequest response) throws Exception {
                        // The value returned by getPhoneNumber is saved as the token before
                        // getMyBasicInfo is requested, so the second call only starts after the token
                        // is stored.
                        String token = response.getPhoneNumber();
                        AppLog.logError("---成功获取token--->");
                        LocationCache.saveToken(token);
                        return ApiServiceImpl2.getInstance()
                                .getMyBasicInfo();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<UserInfo>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        dismissLoadingDialog();
                        ToastUtil.showToastMessage(context, msg);
                    }

                    // Copies the profile into a User, storing userType as its numeric enum value,
                    // and saves it before MainActivity is started.
                    @Override
                    public void onData(UserInfo userInfo) {
                        User user = new User();
                        user.setUserId(userInfo.getUserId());
                        user.setUserName(userInfo.getUserName());
                        user.setAvatar(userInfo.getAvatar());
                        user.setAddress(userInfo.getAddress());
                        user.setPhone(userInfo.getPhone());
                        user.setUserType(userInfo.getUserType().getNumber());
                        AppLog.logError("---user-->" + JsonUtils.toJson(user));
                        LocationCache.saveUser(user);
                        dismissLoadingDialog();
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        // finish removes the sign-in screen, so Back from MainActivity does not
                        // return here.
                        finish();
                    }
                }));
    }

    /**
     * Handles intents delivered to an instance that is already running; the launch intent goes
     * through initView instead.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);

    }

    /**
     * Three cases. If the logout extra is present and true, it shows msg, or a default re-login
     * prompt when msg is null or empty. If present but false, it shows nothing. If absent, it only
     * logs.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra("logout")) {
            boolean isExit = intent.getBooleanExtra("logout", false);
            String loginMsg = intent.getStringExtra("msg");
            if (isExit) {
                ToastUtil.showToastMessage(context, TextUtils.isEmpty(loginMsg) ? "请重新登录" : loginMsg);
            }
        } else {

            AppLog.logError("首次登录");
        }

    }


    @OnClick({R.id.clear_login_number, R.id.register_btn,R.id.clear_login_psd,
            R.id.forget_btn,R.id.login_btnLog, R.id.privacyPolicy, R.id.userAgreement})
    public void onViewClicked(View view) {
        // Routes each bound click by view id. The register and forgot links open the same
        // RegisterCodeActivity and differ only by forgetOrRegister: 1 for registration, 0 for
        // password reset. That screen reads the value to pick its flow.
        switch (view.getId()) {
            case R.id.clear_login_number:
                // Clearing also makes the field focusable again and focuses it, so typing can
                // resume at once.
                loginEdiPho.setText("");
                loginEdiPho.setFocusable(true);
                loginEdiPho.setFocusableInTouchMode(true);
                loginEdiPho.requestFocus();
                break;
            case R.id.register_btn:
                Intent registerBtn = new Intent(this, RegisterCodeActivity.class);
                registerBtn.putExtra("forgetOrRegister", 1);
                startActivity(registerBtn);
                break;
            case R.id.clear_login_psd:
                loginEdiPassW.setText("");
                loginEdiPassW.setFocusable(true);
                loginEdiPassW.setFocusableInTouchMode(true);
                loginEdiPassW.requestFocus();
                break;
            case R.id.forget_btn:
                Intent forgetBtn = new Intent(this, RegisterCodeActivity.class);
                forgetBtn.putExtra("forgetOrRegister", 0);
                startActivity(forgetBtn);
                break;
            case R.id.login_btnLog:
                login();
                break;
            case R.id.userAgreement:
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("type", "UserAgreement");
                startActivity(intent);
                break;
            case R.id.privacyPolicy:
                // Reuses the intent variable declared in the previous case; both agreement links
                // open AgreementActivity and differ only by the type extra.
                intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("type", "PrivacyPolicy");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The login button starts enabled; login itself performs every input check.
        loginBtnLog.setEnabled(true);
        //指针移动到末尾
        loginEdiPho.setSelection(loginEdiPho.getText().length());
        // Both inputs call scrollToBottom on every touch event, including the press and the
        // release, so one tap can post several delayed scrolls.
        loginEdiPho.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                return false; // 返回false，EditText会继续处理焦点事件
            }
        });

        loginEdiPassW.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                return false; // 返回false，EditText会继续处理焦点事件
            }
        });
        // Shows the logout message, if any, carried by the intent that started this screen.
        handleIntent(getIntent());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
