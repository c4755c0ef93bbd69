package com.garvatia.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.util.AppUtils;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.video.R;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.modules.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start and consent: the launcher, its privacy prompt and the agreement pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void consentOnFirstStartThenLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用示例应用", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());

        AppUnderTest.tap(prompt.findViewById(R.id.tv_confirm));
        assertTrue(LocationCache.hasAgreedPrivacy(AppUtils.getVersionCode(start)));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void agreementPageShowsItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", "PrivacyPolicy");
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(com.aliyun.auiplayerapp.R.id.tv_title)).getText().toString());
    }
}
