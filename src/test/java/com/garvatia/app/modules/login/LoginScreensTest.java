package com.garvatia.app.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/**
 * Login, register and password reset, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginKeepsTheSessionAndOpensMain() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        LocationCache.clear();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_placeNumber)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_placePsd)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        AppUnderTest.tap(login.findViewById(R.id.login_btnLog));
        AppUnderTest.await(login::isFinishing);

        assertTrue(LocationCache.isLogin());
        assertEquals("alice", LocationCache.getUser().getUserName());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void signUpOpensMain() throws Exception {
        ApiServiceImpl2.getInstance().unbindSubject(SmsScene.Register, "13800000002").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterFinishActivity.class)
                .putExtra("phone", "13800000002").putExtra("number", server.sentCode("13800000002", SmsScene.Register));
        RegisterFinishActivity finish = Robolectric.buildActivity(RegisterFinishActivity.class, intent).setup().get();
        ((EditText) finish.findViewById(R.id.et_username)).setText("bob");
        ((EditText) finish.findViewById(R.id.et_password)).setText("secret1");
        ((EditText) finish.findViewById(R.id.et_password_confirm)).setText("secret1");
        ((CheckBox) finish.findViewById(R.id.cb_agree)).setChecked(true);
        AppUnderTest.tap(finish.findViewById(R.id.btn_submit));
        AppUnderTest.await(finish::isFinishing);

        assertEquals("bob", LocationCache.getUser().getUserName());
        assertEquals(MainActivity.class.getName(), next(finish).getComponent().getClassName());
    }

    @Test
    public void codeAndResetScreensOpen() {
        Intent register = new Intent(RuntimeEnvironment.getApplication(), RegisterCodeActivity.class).putExtra("forgetOrRegister", 1);
        assertNotNull(Robolectric.buildActivity(RegisterCodeActivity.class, register).setup().get().findViewById(R.id.btnCode));
        Intent reset = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("phone", "13800000003").putExtra("number", "123456");
        assertNotNull(Robolectric.buildActivity(ForgetPasswordActivity.class, reset).setup().get().findViewById(R.id.tv_submit));
    }
}
