/*
 * Robolectric tests that drive MainActivity and the screens it opens against a CentralServer on
 * loopback, which AppUnderTest.start opens afresh before each test and which is stopped after it.
 * Each test then signs up a new account, so each runs as a logged-in user with the SDKs
 * initialised. Taps go through AppUnderTest.tap, which runs the main looper, and waits go through
 * AppUnderTest.await, which polls for up to ten seconds while the worker thread and main looper
 * drain. The shown helpers find a visible fragment however deeply the tabs nest it, and lastBadge
 * reads the badge count last broadcast.
 */
package com.garvatia.app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.messages.FlagsMessage;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.util.SharedPrefs;
import cache.LocationCache;
import centralserver.CentralServer;

import cn.jiguang.api.utils.JCollectionAuth;

import com.aliyun.video.R;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.discover.fragment.CollectFragment;
import com.garvatia.app.modules.discover.fragment.DiscoverFragment;
import com.garvatia.app.modules.discover.fragment.FootprintFragment;
import com.garvatia.app.modules.discover.fragment.SearchFragment;
import com.garvatia.app.modules.discover.fragment.TaskFragment;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.modules.personal.MessageActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ScanCodeActivity;
import com.garvatia.app.modules.personal.fragment.SettingFragment;
import com.garvatia.app.modules.personal.fragment.WalletFragment;
import com.garvatia.app.modules.video.VideoCheckActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yanzhenjie.zbar.camera.CameraPreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/**
 * The main shell: bottom tabs, the map area and the personal area, the intents that route into
 * it, push consent and the push receivers, and the forced logout of an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * The server from AppUnderTest.start; signIn reads SMS codes from it, and tests call it for
     * codes and to change the account behind the app's back.
     */
    private CentralServer server;
    /**
     * The account signed in for each test; its user id is what the push alias must equal.
     */
    private User user;
    /**
     * Robolectric's application, whose shadow records broadcasts, started activities and granted
     * permissions for the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * start must come first, since it points the RPC clients at the new server that signIn then
     * talks to.
     */
    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        user = AppUnderTest.signIn(server, "13800000001", "alice");
        // consent was given at the start, as StartActivity does
        App.initSdks();
    }

    @After
    public void stopServer() {
        // Without this each test's server would stay open; start asks for port 0, so each run gets
        // its own free port.
        server.stop();
    }

    /** The visible fragment of type, searched through the nested fragment managers. */
    private static <F extends Fragment> F shown(FragmentManager manager, Class<F> type) {
        // Depth first: a visible fragment of the type is returned at once, otherwise its children
        // are searched before moving to its next sibling.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
            // Only added fragments are descended into; a fragment that is merely listed is
            // skipped.
            F child = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        // Null when nothing visible of the type exists at any depth, including an empty manager.
        return null;
    }

    /**
     * Polls until the fragment appears or ten seconds pass, then searches once more; after a
     * timeout the result is null, which the callers' assertNotNull reports.
     */
    private static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        AppUnderTest.await(() -> shown(main.getSupportFragmentManager(), type) != null);
        return shown(main.getSupportFragmentManager(), type);
    }

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Moves the main looper's clock forward, running posts delayed up to that many seconds, such
     * as the push consent dialog awaited after three seconds.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Every broadcast sent so far is scanned in order, so the last badge update wins: counts 0
     * then 1 give 1. Returns -1 when no badge update was sent or it lacks the extra.
     */
    private int lastBadge() {
        int count = -1;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                count = sent.getIntExtra("badge_count", -1);
            }
        }
        return count;
    }

    @Test
    public void bottomTabsShowTheirSections() throws Exception {
        MainActivity main = openMain();
        assertNotNull(shown(main, MainFragment.class));
        // Absence is checked on the manager directly, because the awaiting overload would spin for
        // its full ten seconds before yielding null.
        assertTrue(shown(main.getSupportFragmentManager(), PostFragment.class) == null);

        AppUnderTest.tap(main.findViewById(R.id.tv_tab_post));
        assertNotNull(shown(main, PostFragment.class));
        assertTrue(shown(main.getSupportFragmentManager(), MainFragment.class) == null);

        AppUnderTest.tap(main.findViewById(R.id.tv_tab_account));
        assertNotNull(shown(main, PersonalFragment.class));
        assertTrue(shown(main.getSupportFragmentManager(), PostFragment.class) == null);

        // the personal area's own tabs
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.rbWallet));
        assertNotNull(shown(main, WalletFragment.class));
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.rbSetting));
        assertNotNull(shown(main, SettingFragment.class));

        // offline maps open their own screen; the personal tab shown stays checked
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.rbOfflineMap));
        // getNextStartedActivity pops the intent, so each started screen is read exactly once.
        assertEquals(OfflineMapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The offline map entry opens an activity instead of a tab, so the check stays on the
        // setting tab tapped before it.
        assertTrue(((RadioButton) main.findViewById(com.aliyun.alivcsolution.R.id.rbSetting)).isChecked());
    }

    @Test
    public void shownTabSurvivesRecreation() throws Exception {
        // The controller is kept so recreate can destroy and rebuild the activity with its saved
        // state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppUnderTest.tap(controller.get().findViewById(R.id.tv_tab_account));
        controller.recreate();
        // After recreation the account tab must come back, not the default main tab.
        assertNotNull(shown(controller.get(), PersonalFragment.class));
        assertTrue(shown(controller.get().getSupportFragmentManager(), MainFragment.class) == null);
    }

    @Test
    public void mapAreaTabsAndSearch() throws Exception {
        MainActivity main = openMain();
        // The map area opens on the discover tab before any tab is tapped.
        assertNotNull(shown(main, DiscoverFragment.class));
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_user_store));
        assertNotNull(shown(main, CollectFragment.class));
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_task));
        assertNotNull(shown(main, TaskFragment.class));
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_mine));
        assertNotNull(shown(main, FootprintFragment.class));

        AppUnderTest.tap(main.findViewById(R.id.cb_search));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_search).getVisibility());
        SearchFragment search = shown(main, SearchFragment.class);
        EditText keyword = main.findViewById(R.id.et_search);
        keyword.setText("外滩");
        // The clear button appears as soon as the keyword field holds text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_clear).getVisibility());
        AppUnderTest.tap(main.findViewById(R.id.btn_search));
        SlidingUpPanelLayout results = search.getView().findViewById(R.id.slidingLayout);
        // A search expands the sliding results panel of the search fragment.
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, results.getPanelState());
        AppUnderTest.tap(main.findViewById(R.id.iv_clear));
        assertEquals("", keyword.getText().toString());

        // closing the search goes back to the last tab
        ((CheckBox) main.findViewById(R.id.cb_search)).setChecked(false);
        // Unchecking the search box hides search and brings back the footprint tab, the last one
        // tapped before searching.
        assertNotNull(shown(main, FootprintFragment.class));
    }

    @Test
    public void searchedCityMovesTheDiscoverMap() throws Exception {
        // Fixes the places a search answers with to one point at 31.24, 121.49; the setting is
        // static, so the finally block resets it for the tests that follow.
        ServiceSettings.setStandInPlaces(Collections.singletonList(new PoiItem("P1", new LatLonPoint(31.24, 121.49), "外滩", "中山东一路")));
        try {
            MainActivity main = openMain();
            // a city tapped in the search results
            AppUnderTest.tap(main.findViewById(R.id.tv_tab_mine));
            AppUnderTest.tap(main.findViewById(R.id.cb_search));
            main.searchDiscover("外滩");
            DiscoverFragment discover = shown(main, DiscoverFragment.class);
            TextureMapView map = discover.getView().findViewById(R.id.map);
            // The camera moves asynchronously, so the wait polls until its latitude equals the
            // chosen place's exactly.
            AppUnderTest.await(() -> map.getMap().getCameraPosition().target.latitude == 31.24);
            LatLng target = map.getMap().getCameraPosition().target;
            assertEquals(121.49, target.longitude, 1e-9);
            // The map is expected to move to that place at zoom 13.
            assertEquals(13f, map.getMap().getCameraPosition().zoom, 0f);
        } finally {
            ServiceSettings.setStandInPlaces(null);
        }
    }

    @Test
    public void intentsOpenTheirTabOrScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // newIntent reaches the running activity as a new intent; toFragment 2 selects the
        // personal area.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("toFragment", 2));
        assertNotNull(shown(main, PersonalFragment.class));

        // With toActivity and type added, the main screen also starts that activity and passes the
        // type on unchanged.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("toFragment", 2)
                .putExtra("toActivity", MessageActivity.class).putExtra("type", "2"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("type"));

        // my profile's footprint entry
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("toFootprint", true));
        // toFootprint shows the footprint tab while the home tab in the bottom bar is checked.
        assertNotNull(shown(main, FootprintFragment.class));
        assertTrue(((RadioButton) main.findViewById(R.id.tv_tab_home)).isChecked());
    }

    @Test
    public void pushConsentSetsTheAliasAndTheFlags() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // All four flags start false on the server, so the first flag turning true can only come
        // from the confirm tap.
        ApiServiceImpl2.getInstance().setPushSetting(false, false, false, false).blockingFirst();
        openMain();
        // The consent dialog appears only after three seconds of looper time.
        advance(3);
        assertEquals("是否允许推送通知", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppUnderTest.await(() -> ApiServiceImpl2.getInstance().getPushSetting().blockingFirst().getFirstFlag());

        // Consent is kept locally as 1; the refusal test below expects -1.
        assertEquals(1, LocationCache.getPushStatus());
        assertTrue(JCollectionAuth.getAuth(app));
        FlagsMessage flags = ApiServiceImpl2.getInstance().getPushSetting().blockingFirst();
        assertTrue(flags.getSecondFlag() && flags.getThirdFlag() && flags.getFourthFlag());
        // the alias went through JPush, whose answer reaches PushMessageReceiver
        String alias = String.valueOf(user.getUserId());
        assertEquals(alias, SharedPrefs.getString("push_alias"));
        // The alias answer arrives asynchronously, so the wait runs until PushMessageReceiver logs
        // a line ending with this alias.
        AppUnderTest.await(() -> ShadowLog.getLogsForTag("PushMessageReceiver").stream().anyMatch(l -> l.msg.endsWith("Alias=" + alias)));
        assertTrue(ShadowLog.getLogsForTag("PushMessageReceiver").stream().anyMatch(l -> l.msg.contains("ErrorCode=0 Action=set")));
    }

    @Test
    public void pushRefusalIsKeptAndSent() throws Exception {
        // All flags start true, so the first flag turning false shows the refusal was sent.
        ApiServiceImpl2.getInstance().setPushSetting(true, true, true, true).blockingFirst();
        openMain();
        advance(3);
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        AppUnderTest.await(() -> !ApiServiceImpl2.getInstance().getPushSetting().blockingFirst().getFirstFlag());
        assertEquals(-1, LocationCache.getPushStatus());
        assertFalse(ApiServiceImpl2.getInstance().getPushSetting().blockingFirst().getFirstFlag());
    }

    @Test
    public void pushesCountOnTheBadgeAndOpenMessages() throws Exception {
        // Three unread pushes are seeded; with the app in front they are counted as seen, and a
        // badge of 0 is broadcast.
        LocationCache.setUnreadCount(3);
        openMain();
        // the app in front: pushes count as seen
        AppUnderTest.await(() -> lastBadge() == 0);
        assertEquals(0, LocationCache.getUnreadCount());

        // A received notification addressed to this package raises the unread count and the badge
        // from 0 to 1.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        AppUnderTest.await(() -> lastBadge() == 1);
        assertEquals(1, LocationCache.getUnreadCount());

        // Opening a notification whose extra has type "2" is expected to start MainActivity with
        // the same extras as the routing intent in intentsOpenTheirTabOrScreen.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\"}"));
        AppUnderTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("toFragment", 0));
        assertEquals(MessageActivity.class, opened.getSerializableExtra("toActivity"));
        assertEquals("2", opened.getStringExtra("type"));
    }

    @Test
    public void backAsksForASecondPressAndTouchOutsideHidesTheKeyboard() throws Exception {
        MainActivity main = openMain();
        // A single back press only shows the toast; the activity stays open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_twice_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        AppUnderTest.tap(main.findViewById(R.id.cb_search));
        EditText keyword = main.findViewById(R.id.et_search);
        keyword.requestFocus();
        InputMethodManager keyboard = app.getSystemService(InputMethodManager.class);
        // A forced toggle makes the keyboard visible so that its hiding can be observed.
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Robolectric's activity reports the focus it is told of
        shadowOf(main).setCurrentFocus(keyword);
        // The touch at (-1, -1) lies outside the focused field, which is expected to hide the
        // keyboard.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -1, -1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void mapNoticeOnVivoIsShownOnce() throws Exception {
        // The map data notice is shown only when the manufacturer is vivo, and confirming it
        // records that it was shown.
        ShadowBuild.setManufacturer("vivo");
        openMain();
        AppUnderTest.await(() -> ShadowDialog.getLatestDialog() != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(com.garvatia.app.R.id.tv_address);
        assertEquals("地图数据服务提供方为高德地图", content.getText().toString());
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(LocationCache.isMapNoticeShown());
    }

    @Test
    public void scanButtonOpensTheScanner() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = openMain();
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_account));
        shown(main, PersonalFragment.class);
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.ibScan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner gets window focus; codes are then fed through CameraPreview.showCode, not a
        // camera.
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, scan).setup().windowFocusChanged(true).get();

        // a user code whose content is no user id is refused, and scanning goes on
        CameraPreview.showCode("{\"type\":0,\"content\":\"bob\"}");
        // A user code whose content is not numeric ("bob") gives the invalid code toast and leaves
        // the scanner open.
        AppUnderTest.await(() -> "无效二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        // A numeric content, 42, opens that user's profile with userId 42 and closes the scanner.
        CameraPreview.showCode("{\"type\":0,\"content\":\"42\"}");
        AppUnderTest.await(scanner::isFinishing);
        Intent profile = shadowOf(scanner).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(42, profile.getIntExtra("userId", 0));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void mainRefreshesTheCachedProfile() throws Exception {
        // changed elsewhere: a new avatar and a first pay password
        ApiServiceImpl2.getInstance().modifyAvatar("avatar-2.png").blockingFirst();
        ApiServiceImpl2.getInstance().sendSms(SmsScene.ResetPayPassword, "13800000001").blockingFirst();
        ApiServiceImpl2.getInstance().resetPayPwd("13800000001",
                server.sentCode("13800000001", SmsScene.ResetPayPassword), "135790").blockingFirst();
        openMain();
        // The refresh is asynchronous, so the wait runs until the new avatar is cached.
        AppUnderTest.await(() -> "avatar-2.png".equals(LocationCache.getUser().getAvatar()));
        assertEquals("avatar-2.png", LocationCache.getUser().getAvatar());
        assertTrue(LocationCache.getUser().isPayPwdSet());
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        // The controller is kept so the relogin intent can later be delivered to this same
        // activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the account signs in on another device, so this session's token is refused from now on
        ApiServiceImpl2.getInstance().login("13800000001", "secret1").blockingFirst();

        // Any screen's request with the refused token should trigger the logout; the video check
        // screen starts MainActivity with a message and clears the login.
        VideoCheckActivity check = Robolectric.buildActivity(VideoCheckActivity.class).setup().get();
        AppUnderTest.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent relogin = shadowOf(check).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relogin.getComponent().getClassName());
        assertNotNull(relogin.getStringExtra("msg"));
        assertFalse(LocationCache.isLogin());

        // MainActivity is singleTask: the intent reaches the running one
        controller.newIntent(relogin);
        // The running main screen is expected to pass the logout on to the login screen and finish
        // itself.
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("logout", false));
        assertTrue(controller.get().isFinishing());
        // the login screen tells why
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals(relogin.getStringExtra("msg"), ShadowToast.getTextOfLatestToast());
    }
}
