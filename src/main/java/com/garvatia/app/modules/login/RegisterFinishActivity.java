/*
 * Collects a username, password, confirmation and agreement tick to finish a sign-up whose phone
 * and number come from the launching intent, then logs the user in and opens the main screen.
 * initView reads the intent extras and wires the focus and touch listeners. The submit click runs
 * register, which checks the input locally and then calls signUp followed by getMyBasicInfo in one
 * chain. The token and the resulting User are stored in LocationCache, and the success path
 * reaches goToMain by sending message 0 to MainHandler. Moving focus off the username field starts
 * a separate availability check.
 */
package com.garvatia.app.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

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
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.MainActivity;
import com.google.protobuf.Empty;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterFinishActivity extends BaseActivity2 {

    /**
     * Created in initView. register's success callback sends message 0 here, so it has to exist
     * before any submit can finish.
     */
    private MainHandler handler;

    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Passed to signUp with the intent's number. Both stay null unless the launching intent
     * carries both extras.
     */
    private String phone;
    private String number;

    /**
     * Dispatches on msg.what to the activity that WeakHandler hands back. Only 0 is handled, and
     * it opens the main screen; any other value is ignored.
     */
    private static class MainHandler extends WeakHandler<RegisterFinishActivity> {

        MainHandler(RegisterFinishActivity activity) {
            super(activity);
        }

        @Override
        public void onMessageReceived(RegisterFinishActivity activity, Message msg) {
            switch (msg.what) {
                case 0:
                    activity.goToMain();
                    break;
            }
        }
    }

    /**
     * Posts to a Handler on the calling thread's looper. After 300 ms it scrolls to a y equal to
     * the scroll view's own height, which NestedScrollView clamps to its scrollable range, moving
     * the content toward the bottom.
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
     * Sends the trimmed username to the server only if it is not blank. An available name gives no
     * visible result; a business error shows the server's message as a toast. The request is held
     * in compositeDisposable, like the sign-up chain.
     */
    private void checkUsername() {
        String username = etUsername.getText().toString().trim();
        if (!TextUtils.isEmpty(username)) {
            compositeDisposable.add(ApiServiceImpl2.getInstance().checkUsernameAvailable(username)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<Empty>(
                            context) {
                        @Override
                        public void onData(Empty data) {

                        }

                        @Override
                        public void onBusinessError(String code, String msg) {
                            ToastUtil.showToastMessage(context, msg);
                        }
                    }));
        }
    }

    /**
     * Checks run in a fixed order and the first failure stops with a toast: username format,
     * password rules, confirmation match, then the agreement box. All three fields are trimmed
     * first, so "abc123 " and "abc123" count as the same password. The loading dialog and the
     * network chain start only after every check passes.
     */
    private void register() {
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etPasswordConfirm.getText().toString().trim();

        if (!TextFormatUtil.isValidUsername(username)) {
            ToastUtil.showToastMessage(context, getString(R.string.please_input_valid_username));
            return;
        }
        // Both TextFormatUtil checks must pass, and failing either one shows the same message.
        if (!(TextFormatUtil.isValidPassword(password) && TextFormatUtil.hasLettersAndDigits(password))) {
            ToastUtil.showToastMessage(context, getString(R.string.please_input_valid_password));
            return;
        }

        // The comparison happens after trimming, so values that differ only in surrounding spaces
        // still match.
        if (!confirmPassword.equals(password)) {
            ToastUtil.showToastMessage(context, getString(R.string.retype_valid_password));
            return;
        }

        if (!cbAgree.isChecked()) {
            ToastUtil.showToastMessage(context, "请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }

        // From here each outcome of the chain has to close the dialog; onData and onBusinessError
        // both call dismissLoadingDialog.
        showLoadingDialog();
        if (!TextUtils.isEmpty(username)) {
            // signUp gets an empty second argument plus the intent's phone and number, and its
            // response feeds flatMap. getMyBasicInfo is requested only after the token has been
            // saved. subscribeOn applies to the whole upstream, so both calls and the token save
            // run on the io scheduler, while the observer's callbacks run on the main thread.
            compositeDisposable.add(ApiServiceImpl2
                    .getInstance()
                    .signUp(username, "", phone, password, number)
                    .flatMap(new Function<PhoneBindingRequest, ObservableSource<UserInfo>>() {
                        @Override
                        public ObservableSource<UserInfo> apply(PhoneBindingRequest phoneBindingRequest) throws Exception {
                            // The response's phone-number field is what gets saved as the token,
                            // under the local name userId.
                            String userId = phoneBindingRequest.getPhoneNumber();
                            AppLog.logError("---成功获取token--->");
                            LocationCache.saveToken(userId);
                            return ApiServiceImpl2
                                    .getInstance()
                                    .getMyBasicInfo();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<UserInfo>(
                            context) {
                        @Override
                        public void onData(UserInfo data) {
                            // Copies the profile into the app's User entity. userType is stored as
                            // the protobuf enum's numeric value from getNumber, not as the enum
                            // itself.
                            User user = new User();
                            user.setUserId(data.getUserId());
                            user.setUserName(data.getUserName());
                            user.setAvatar(data.getAvatar());
                            user.setAddress(data.getAddress());
                            user.setPhone(data.getPhone());
                            user.setUserType(data.getUserType().getNumber());
                            AppLog.logError("---user-->" + JsonUtils.toJson(user));
                            // The user is saved before the dialog closes and before message 0 is
                            // sent, so it is already stored when navigation begins.
                            LocationCache.saveUser(user);
                            dismissLoadingDialog();
                            handler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onBusinessError(String code, String msg) {
                            dismissLoadingDialog();
                            ToastUtil.showToastMessage(context, msg);
                        }
                    }));
        }
    }

    /**
     * Starts the main activity, then removes this screen from the back stack.
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    /**
     * A single handler serves every clickable view that RegisterFinishActivity_ViewBinding wires
     * up, so the ids listed here must match the ones it binds.
     */
    @OnClick({R.id.iv_back,
            R.id.iv_clear_username,
            R.id.iv_clear_password,
            R.id.iv_clear_password_confirm,
            R.id.btn_submit,
            R.id.tv_user_agreement,
            R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each clear button empties its field and makes it focusable again before
            // requestFocus, because requestFocus does nothing on a view that cannot take focus.
            case R.id.iv_clear_username:
                etUsername.setText("");
                etUsername.setFocusable(true);
                etUsername.setFocusableInTouchMode(true);
                etUsername.requestFocus();
                break;
            case R.id.iv_clear_password:
                etPassword.setText("");
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                break;
            case R.id.iv_clear_password_confirm:
                etPasswordConfirm.setText("");
                etPasswordConfirm.setFocusable(true);
                etPasswordConfirm.setFocusableInTouchMode(true);
                etPasswordConfirm.requestFocus();
                break;
            case R.id.btn_submit:
                //注册
                register();
                break;
            // Both agreement links open AgreementActivity and differ only in the type extra.
            // AboutActivity sends the same values.
            case R.id.tv_user_agreement:
                //用户协议
                Intent agreement = new Intent(context, AgreementActivity.class);
                agreement.putExtra("type", "UserAgreement");
                startActivity(agreement);
                break;
            case R.id.tv_privacy_policy:
                //隐私政策
                Intent privacy = new Intent(context, AgreementActivity.class);
                privacy.putExtra("type", "PrivacyPolicy");
                startActivity(privacy);
                break;
        }
    }

    /**
     * Creates the handler first, then reads the intent extras, then attaches the listeners.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new MainHandler(this);

        // Phone and number are read only as a pair. If either extra is missing, both fields keep
        // their null default.
        if (getIntent().hasExtra("phone") && getIntent().hasExtra("number")) {
            phone = getIntent().getStringExtra("phone");
            number = getIntent().getStringExtra("number");
        }

        // Losing focus, for example by tapping a password field, runs the availability check on
        // whatever text is present.
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    checkUsername();
                }

            }
        });

        // Each touch listener returns false, so the touch is not consumed and the EditText still
        // takes focus and places the cursor. Every touch event, moves included, schedules another
        // delayed scroll.
        etUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToBottom();
                return false;
            }
        });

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
        return R.layout.activity_register_finish;
    }
}
