package com.garvatia.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.remote2.ApiServiceImpl2;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.video.R;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.garvatia.app.base.App;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.modules.video.VideoCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main shell: bottom tabs, the map area and the personal area, and the forced logout of an
 * expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        AppUnderTest.signIn(server, "13800000001", "alice");
        // consent was given at the start, as StartActivity does
        App.initSdks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Fragment shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void bottomTabsShowTheirSections() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main, MainFragment.class) != null);
        assertTrue(shown(main, PostFragment.class) == null);

        AppUnderTest.tap(main.findViewById(R.id.tv_tab_post));
        AppUnderTest.await(() -> shown(main, PostFragment.class) != null);
        assertTrue(shown(main, MainFragment.class) == null);

        AppUnderTest.tap(main.findViewById(R.id.tv_tab_account));
        AppUnderTest.await(() -> shown(main, PersonalFragment.class) != null);
        assertTrue(shown(main, PostFragment.class) == null);

        // offline maps open their own screen; the personal tab shown stays checked
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.rbOfflineMap));
        assertEquals(OfflineMapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(com.aliyun.alivcsolution.R.id.rbKing)).isChecked());
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the account signs in on another device, so this session's token is refused from now on
        ApiServiceImpl2.getInstance().queryByKey("13800000001", "secret1").blockingFirst();

        VideoCheckActivity check = Robolectric.buildActivity(VideoCheckActivity.class).setup().get();
        AppUnderTest.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent relogin = shadowOf(check).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relogin.getComponent().getClassName());
        assertNotNull(relogin.getStringExtra("msg"));
        assertFalse(LocationCache.isLogin());

        // MainActivity is singleTask: the intent reaches the running one
        controller.newIntent(relogin);
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("logout", false));
        assertEquals(relogin.getStringExtra("msg"), login.getStringExtra("msg"));
        assertTrue(controller.get().isFinishing());
    }
}
