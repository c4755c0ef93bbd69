/*
 * Exercises the login, registration and password-reset screens under Robolectric against a
 * CentralServer started per test. Most steps type into fields by view id, tap a button, and read
 * either the resulting toast through toastOf or the next started activity through next.
 * Server-side state comes from AppUnderTest.signIn, which creates an account, and from sentCode,
 * which returns the SMS code the server recorded. Where a test needs the screens to start signed
 * out, LocationCache.clear follows the sign-in, so the account exists but no local session does.
 */
package com.garvatia.app.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.garvatia.app.modules.AppUnderTest.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Login, register and password reset, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /**
     * Fresh for each test, so accounts and sent codes never carry over between tests.
     */
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Consumes the queued intent, so consecutive calls return successive launches, or null when
     * nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps view and returns the toast it gave. */
    private static String toastOf(Activity activity, int id) throws Exception {
        // Clearing first stops a toast left over from an earlier step from satisfying the wait
        // below.
        ShadowToast.reset();
        AppUnderTest.tap(activity.findViewById(id));
        // Some toasts appear only after a server reply, so the wait covers both synchronous and
        // asynchronous refusals.
        AppUnderTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The extra selects the flow: the login links show that 1 means registration and 0 means
     * password reset.
     */
    private static RegisterCodeActivity codeScreen(int forgetOrRegister) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterCodeActivity.class).putExtra("forgetOrRegister", forgetOrRegister);
        return Robolectric.buildActivity(RegisterCodeActivity.class, intent).setup().get();
    }

    @Test
    public void loginKeepsTheSessionAndOpensMain() throws Exception {
        // Creates the account on the server; the following clear removes the local session so
        // login has to set it again.
        AppUnderTest.signIn(server, "13800000001", "alice");
        LocationCache.clear();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_placeNumber, "13800000001");
        type(login, R.id.login_placePsd, "secret1");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        AppUnderTest.tap(login.findViewById(R.id.login_btnLog));
        // Login completes asynchronously, and finishing is the signal that the session was stored
        // and MainActivity launched.
        AppUnderTest.await(login::isFinishing);

        assertTrue(LocationCache.isLogin());
        assertEquals("alice", LocationCache.getUser().getUserName());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void loginChecksItsFieldsThenShowsTheRefusal() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        LocationCache.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are checked in a fixed order: phone format, then password present, then
        // agreement ticked, and only then the server. Each step fixes one field to reach the next
        // refusal.
        type(login, R.id.login_placeNumber, "1380000");
        assertEquals(login.getString(R.string.phone_error), toastOf(login, R.id.login_btnLog));
        type(login, R.id.login_placeNumber, "13800000001");
        assertEquals("请输入密码", toastOf(login, R.id.login_btnLog));
        type(login, R.id.login_placePsd, "wrong1");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toastOf(login, R.id.login_btnLog));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // This is the server's refusal, since every local check passes at this point and the
        // password typed is wrong.
        assertEquals("手机号或密码错误", toastOf(login, R.id.login_btnLog));
        // A refused login must leave the screen open and no session in the cache.
        assertFalse(login.isFinishing());
        assertFalse(LocationCache.isLogin());
    }

    @Test
    public void loginLinksOpenRegisterResetAndAgreements() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppUnderTest.tap(login.findViewById(R.id.register_btn));
        // The register link passes 1 in forgetOrRegister; the forget link passes 0.
        assertEquals(1, next(login).getIntExtra("forgetOrRegister", -1));
        AppUnderTest.tap(login.findViewById(R.id.forget_btn));
        Intent forget = next(login);
        assertEquals(RegisterCodeActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals(0, forget.getIntExtra("forgetOrRegister", -1));
        AppUnderTest.tap(login.findViewById(R.id.userAgreement));
        assertEquals("UserAgreement", next(login).getStringExtra("type"));
        AppUnderTest.tap(login.findViewById(R.id.privacyPolicy));
        assertEquals("PrivacyPolicy", next(login).getStringExtra("type"));

        type(login, R.id.login_placeNumber, "13800000001");
        AppUnderTest.tap(login.findViewById(R.id.clear_login_number));
        EditText phone = login.findViewById(R.id.login_placeNumber);
        assertEquals("", phone.getText().toString());
        // Clearing the number must also move focus back to that field.
        assertTrue(phone.hasFocus());
    }

    @Test
    public void registerFromCodeToMain() throws Exception {
        RegisterCodeActivity code = codeScreen(1);
        // The code button stays disabled until a phone number is typed.
        assertFalse(code.findViewById(R.id.btnCode).isEnabled());
        type(code, R.id.placeNumber, "13800000002");
        assertTrue(code.findViewById(R.id.btnCode).isEnabled());
        assertEquals(code.getString(R.string.text_code_send_successfuly), toastOf(code, R.id.btnCode));
        // the 60 s countdown holds the button
        assertFalse(code.findViewById(R.id.btnCode).isEnabled());
        // Next stays disabled until a code is typed.
        assertFalse(code.findViewById(R.id.next).isEnabled());
        // The code is read back from the server's record for this number and the Register scene.
        type(code, R.id.rcvNumber, server.sentCode("13800000002", SmsScene.Register));
        assertTrue(code.findViewById(R.id.next).isEnabled());
        AppUnderTest.tap(code.findViewById(R.id.next));
        // Checking the code is asynchronous; finishing marks success and the phone number is
        // forwarded to the finish screen.
        AppUnderTest.await(code::isFinishing);
        Intent finishIntent = next(code);
        assertEquals(RegisterFinishActivity.class.getName(), finishIntent.getComponent().getClassName());
        assertEquals("13800000002", finishIntent.getStringExtra("phone"));

        // The finish screen is built from the forwarded intent so it receives the phone extra.
        RegisterFinishActivity finish = Robolectric.buildActivity(RegisterFinishActivity.class, finishIntent).setup().get();
        type(finish, R.id.et_username, "bob");
        type(finish, R.id.et_password, "secret1");
        type(finish, R.id.et_password_confirm, "secret1");
        ((CheckBox) finish.findViewById(R.id.cb_agree)).setChecked(true);
        AppUnderTest.tap(finish.findViewById(R.id.btn_submit));
        AppUnderTest.await(finish::isFinishing);

        // Submitting registers and signs in at once, so the cache must hold the new user without a
        // separate login.
        assertTrue(LocationCache.isLogin());
        assertEquals("bob", LocationCache.getUser().getUserName());
        assertEquals(MainActivity.class.getName(), next(finish).getComponent().getClassName());
    }

    @Test
    public void codeScreenRefusals() throws Exception {
        // This number is now registered, which the code button must refuse below.
        AppUnderTest.signIn(server, "13800000001", "alice");
        RegisterCodeActivity code = codeScreen(1);
        type(code, R.id.placeNumber, "13800000002");
        type(code, R.id.rcvNumber, "123456");
        // Pressing next with a typed code but no request yet is refused locally.
        assertEquals("请先点击获取验证码", toastOf(code, R.id.next));

        type(code, R.id.placeNumber, "13800000001");
        assertEquals("该手机号已注册", toastOf(code, R.id.btnCode));
        // After a refusal for an already-registered number the button stays enabled, so no
        // countdown starts.
        assertTrue(code.findViewById(R.id.btnCode).isEnabled());

        type(code, R.id.placeNumber, "13800000002");
        toastOf(code, R.id.btnCode);
        String sent = server.sentCode("13800000002", SmsScene.Register);
        // Types a code guaranteed to differ from the one sent, whatever the server produced.
        type(code, R.id.rcvNumber, sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误或已过期", toastOf(code, R.id.next));
        type(code, R.id.placeNumber, "13800000003");
        type(code, R.id.rcvNumber, sent);
        // A correct code under a changed phone number is still refused, because the code is tied
        // to the number that requested it.
        assertEquals("须用获取验证码的手机号", toastOf(code, R.id.next));
        assertFalse(code.isFinishing());
    }

    @Test
    public void registerFinishChecksItsFields() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        LocationCache.clear();
        // Opened directly with phone and number extras, as the code screen would pass them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterFinishActivity.class)
                .putExtra("phone", "13800000002").putExtra("number", "123456");
        RegisterFinishActivity finish = Robolectric.buildActivity(RegisterFinishActivity.class, intent).setup().get();
        EditText name = finish.findViewById(R.id.et_username);
        name.setText("alice");
        ShadowToast.reset();
        // Moving focus from the name field to the password field triggers the name availability
        // check, whose toast comes back from the server.
        name.requestFocus();
        finish.findViewById(R.id.et_password).requestFocus();
        AppUnderTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名已被占用", ShadowToast.getTextOfLatestToast());

        name.setText("b");
        // A one-character name fails the local username check.
        assertEquals(finish.getString(R.string.please_input_valid_username), toastOf(finish, R.id.btn_submit));
        name.setText("bob");
        type(finish, R.id.et_password, "secret");
        // "secret" is refused and "secret1" accepted, so the password rule rejects the first and
        // allows the second.
        assertEquals(finish.getString(R.string.please_input_valid_password), toastOf(finish, R.id.btn_submit));
        type(finish, R.id.et_password, "secret1");
        assertEquals(finish.getString(R.string.retype_valid_password), toastOf(finish, R.id.btn_submit));
        type(finish, R.id.et_password_confirm, "secret1");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toastOf(finish, R.id.btn_submit));
        // No local check passes through to registration, so no session exists yet.
        assertFalse(LocationCache.isLogin());

        AppUnderTest.tap(finish.findViewById(R.id.iv_clear_username));
        assertEquals("", name.getText().toString());
        AppUnderTest.tap(finish.findViewById(R.id.tv_privacy_policy));
        assertEquals("PrivacyPolicy", next(finish).getStringExtra("type"));
        AppUnderTest.tap(finish.findViewById(R.id.iv_back));
        // The back button finishes the screen directly.
        assertTrue(finish.isFinishing());
    }

    @Test
    public void resetPasswordThenLoginWithIt() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        LocationCache.clear();
        // Mode 0 puts the code screen into password reset, so the code is read under the
        // ResetLoginPassword scene.
        RegisterCodeActivity code = codeScreen(0);
        type(code, R.id.placeNumber, "13800000001");
        toastOf(code, R.id.btnCode);
        type(code, R.id.rcvNumber, server.sentCode("13800000001", SmsScene.ResetLoginPassword));
        AppUnderTest.tap(code.findViewById(R.id.next));
        AppUnderTest.await(code::isFinishing);
        Intent resetIntent = next(code);
        assertEquals(ForgetPasswordActivity.class.getName(), resetIntent.getComponent().getClassName());

        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, resetIntent).setup().get();
        // A space in the password is refused with the validity tip.
        type(reset, R.id.et_password, "secret 2");
        assertEquals(reset.getString(R.string.password_valid_tip), toastOf(reset, R.id.tv_submit));
        type(reset, R.id.et_password, "secret2");
        type(reset, R.id.et_password_confirm, "secret3");
        assertEquals(reset.getString(R.string.password_confirm_tip), toastOf(reset, R.id.tv_submit));
        type(reset, R.id.et_password_confirm, "secret2");
        assertEquals("修改成功，请重新登录", toastOf(reset, R.id.tv_submit));
        assertTrue(reset.isFinishing());
        // After a successful reset the screen finishes without starting another activity.
        assertNull(next(reset));
        // blockingFirst rethrows a failed login, so the test fails unless the new password works
        // on the server.
        ApiServiceImpl2.getInstance().login("13800000001", "secret2").blockingFirst();
    }
}
