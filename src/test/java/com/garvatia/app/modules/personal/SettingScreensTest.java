/*
 * Robolectric tests for the account tab's settings page and the screens its rows open, against a
 * local central server with alice signed in. Most tests open the page through the main activity,
 * which is kept in a field. The started-activity helper and result delivery depend on that
 * activity. Other tests build one screen directly. Each edit is checked on screen and again in the
 * server's own copy of the profile, read with the my-general-info call. For verification codes,
 * the server reports the code it sent.
 */
package com.garvatia.app.modules.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.FlagSet;
import app.messages.FlagsMessage;
import app.messages.SmsScene;
import app.messages.UserInfo;
import app.remote2.ApiServiceImpl2;
import cache.LocationCache;
import centralserver.CentralServer;
import cn.jpush.android.api.JPushInterface;

import com.garvatia.app.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.modules.personal.fragment.KingFragment;
import com.garvatia.app.modules.personal.fragment.SettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The account tab's settings page and the screens its rows open: city, privacy, notices, phone,
 * password, about.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private CentralServer server;
    private User alice;
    /**
     * Set only by openSettings. The next() helper and result delivery both use it, so they work
     * only after openSettings has run in the same test.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        alice = AppUnderTest.signIn(server, "13800000001", "alice");
        // The SDKs start after sign-in. The push test needs the push SDK ready so it can check
        // whether push is stopped.
        App.initSdks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Goes to the account tab, waits for its profile page, then taps the settings button. The
     * settings fragment is looked up right away, with no wait.
     */
    private SettingFragment openSettings() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.tap(main.findViewById(com.aliyun.video.R.id.tv_tab_account));
        AppUnderTest.await(() -> ProfileScreensTest.shown(main.getSupportFragmentManager(), KingFragment.class) != null);
        AppUnderTest.tap(main.findViewById(com.aliyun.alivcsolution.R.id.rbSetting));
        // Reuses the profile test's depth-first search over the fragment managers to find the
        // visible fragment.
        return ProfileScreensTest.shown(main.getSupportFragmentManager(), SettingFragment.class);
    }

    private static String text(SettingFragment settings, int id) {
        return ((TextView) settings.getView().findViewById(id)).getText().toString();
    }

    private static UserInfo onServer() {
        return ApiServiceImpl2.getInstance().getMyGeneralInfo(0).blockingFirst().getUser();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void profileRowsShowAndGenderAndBirthdayAreSaved() throws Exception {
        SettingFragment settings = openSettings();
        assertEquals("alice", text(settings, R.id.tv_nick));
        assertEquals("13800000001", text(settings, R.id.tv_phone));
        assertEquals("V1.0", text(settings, R.id.tv_version));

        // Choosing the female button and confirming stores gender 2 on the server and shows "女" on
        // the row.
        AppUnderTest.tap(settings.getView().findViewById(R.id.ll_sex));
        Dialog gender = ShadowDialog.getLatestDialog();
        AppUnderTest.tap(gender.findViewById(R.id.rb_female));
        AppUnderTest.tap(gender.findViewById(R.id.tv_sure));
        AppUnderTest.await(() -> "女".equals(text(settings, R.id.tv_gender)));
        assertEquals(2, onServer().getGender());

        AppUnderTest.tap(settings.getView().findViewById(R.id.ll_birth));
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 3 is April. The row shows "1990-04-15" and
        // the server holds month 4.
        birth.updateDate(1990, 3, 15);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.await(() -> "1990-04-15".equals(text(settings, R.id.tv_birthday)));
        // The birthday is sent with the whole profile, which is why the gender saved before is
        // checked again after the date change.
        assertEquals(4, onServer().getBirthday().getMonth());
        // the birthday went with the whole profile: the gender stayed
        assertEquals(2, onServer().getGender());
    }

    @Test
    public void genderDialogConfirmedUntouchedKeepsTheGender() throws Exception {
        // The server and the cached user both start with gender 1, so the dialog opens on that
        // value.
        ApiServiceImpl2.getInstance().modifyUserInfo("alice", 1, null, "", "", "").blockingFirst();
        alice.setGender(1);
        LocationCache.saveUser(alice);
        SettingFragment settings = openSettings();
        AppUnderTest.tap(settings.getView().findViewById(R.id.ll_sex));
        ((TextView) settings.getView().findViewById(R.id.tv_gender)).setText("");
        // The row text was cleared just before this, so the wait below can tell when the row is
        // drawn again from the server's answer. Confirming with no choice made keeps gender 1.
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // the row is drawn again once the server took the profile
        AppUnderTest.await(() -> !text(settings, R.id.tv_gender).isEmpty());
        assertEquals("男", text(settings, R.id.tv_gender));
        assertEquals(1, onServer().getGender());
    }

    @Test
    public void nicknameIsCheckedThenSaved() throws Exception {
        // The empty action only creates bob's account, so that the name "bob" is already taken on
        // the server.
        ProfileScreensTest.asBob(server, alice, () -> { });
        SettingFragment settings = openSettings();
        AppUnderTest.tap(settings.getView().findViewById(R.id.ll_nick));
        Dialog nick = ShadowDialog.getLatestDialog();
        EditText name = nick.findViewById(R.id.et_nick);
        // A name with a space is refused on the device with the nickname_invalid string, before
        // any request is made.
        name.setText("al ice");
        AppUnderTest.tap(nick.findViewById(R.id.tv_sure));
        assertEquals(main.getString(R.string.nickname_invalid), ShadowToast.getTextOfLatestToast());

        name.setText("bob");
        AppUnderTest.tap(nick.findViewById(R.id.tv_sure));
        AppUnderTest.await(() -> "该昵称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // When the server refuses the name, the dialog stays open so the user can edit it. Only an
        // accepted name closes it.
        assertTrue(nick.isShowing());

        name.setText("alicia");
        AppUnderTest.tap(nick.findViewById(R.id.tv_sure));
        AppUnderTest.await(() -> !nick.isShowing());
        assertEquals("alicia", text(settings, R.id.tv_nick));
        assertEquals("alicia", onServer().getUserName());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        SettingFragment settings = openSettings();
        // The rows and screens are paired by index. The phone row passes the current number in a
        // "phone" extra, and the delete-account row opens the agreement screen with type
        // "DeleteAccount".
        int[] rows = {R.id.iv_avatar, R.id.iv_qrcode, R.id.ll_phone, R.id.ll_conceal, R.id.ll_pay, R.id.ll_account,
                R.id.ll_notice, R.id.ll_pwd, R.id.ll_identify, R.id.ll_about, R.id.ll_delete_account};
        Class<?>[] screens = {ModifyAvatarActivity.class, MyQRCodeActivity.class, ModifyPhoneActivity.class,
                ConcealActivity.class, PaySafeActivity.class, AddAccountActivity.class, NoticeActivity.class,
                ModifyPwdActivity.class, IdentifyActivity.class, AboutActivity.class, AgreementActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppUnderTest.tap(settings.getView().findViewById(rows[i]));
            Intent started = next();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (rows[i] == R.id.ll_phone) {
                assertEquals("13800000001", started.getStringExtra("phone"));
            }
            if (rows[i] == R.id.ll_delete_account) {
                assertEquals("DeleteAccount", started.getStringExtra("type"));
            }
        }
    }

    @Test
    public void cityPickedInTheListBecomesTheAddress() throws Exception {
        // The located city is put in the cache before the page opens, and the city list shows it
        // in its first row.
        LocationInfo located = new LocationInfo();
        located.setCity("杭州市");
        LocationCache.saveLocation(located);
        SettingFragment settings = openSettings();
        AppUnderTest.tap(settings.getView().findViewById(R.id.ll_address));
        Intent pick = next();
        // visible() lays out the list, so getChildAt returns the row views. The list only has
        // children for the rows that are on screen.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, pick).setup().visible().get();
        RecyclerView list = city.findViewById(R.id.ryv_city);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() > 1);
        // the located city heads the list; the rows follow the A-Z index (重庆 is indexed by Z)
        String[] rows = {"杭州市", "北京", "成都", "广州"};
        // Row 0 is the located city and the next rows follow the index order.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_city)).getText().toString());
        }
        // The loop starts at 1 so that the located-city row, row 0, is not clicked even if its
        // text matched.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("广州".equals(((TextView) row.findViewById(R.id.tv_city)).getText().toString())) {
                row.performClick();
            }
        }
        assertTrue(city.isFinishing());
        // The city screen's result goes back to the main activity by hand, because Robolectric
        // does not deliver results between activities it builds on its own. The settings page then
        // saves the address.
        shadowOf(main).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        AppUnderTest.await(() -> "广州".equals(text(settings, R.id.tv_address)));
        assertEquals("广州", onServer().getAddress());
    }

    @Test
    public void cacheIsClearedAfterConfirming() throws Exception {
        SettingFragment settings = openSettings();
        // A 4096-byte file in the cache directory gives the clearing something to delete.
        java.io.File junk = new java.io.File(main.getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        AppUnderTest.tap(settings.getView().findViewById(R.id.ll_cache));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(com.aliyun.video.R.id.tv_confirm));
        // The wait ends only once the file is gone and the size row has been redrawn with a value
        // ending in "B".
        AppUnderTest.await(() -> !junk.exists() && text(settings, R.id.tv_size).endsWith("B"));
        assertFalse(junk.exists());
    }

    @Test
    public void logoutForgetsTheSessionAndOpensLogin() throws Exception {
        SettingFragment settings = openSettings();
        // Opening the shell refreshes the cached user (CoreService's sync, the profile tab's
        // load); a person taps 退出登录 after those have answered.
        AppUnderTest.awaitAnswers();
        // The tap opens login, clears the login state and the cached user, and finishes the main
        // activity.
        AppUnderTest.tap(settings.getView().findViewById(R.id.tv_exit_login));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(LocationCache.isLogin());
        assertNull(LocationCache.getUser());
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacySwitchSavesItsOwnFlag() throws Exception {
        // The screen loads the flags from the server. The wait on the footprint switch being
        // checked shows that the load has finished, so the toggle below is not overwritten by it.
        ConcealActivity conceal = Robolectric.buildActivity(ConcealActivity.class).setup().get();
        Switch footprint = conceal.findViewById(R.id.sw_footprint);
        AppUnderTest.await(footprint::isChecked);
        // Turning off this one switch must clear flag two alone. Flags one and three to five stay
        // true on the server.
        footprint.setChecked(false);
        AppUnderTest.await(() -> !ApiServiceImpl2.getInstance().getPrivacySettings().blockingFirst().getFlagTwo());
        FlagSet flags = ApiServiceImpl2.getInstance().getPrivacySettings().blockingFirst();
        assertFalse(flags.getFlagTwo());
        assertTrue(flags.getFlagOne() && flags.getFlagThree() && flags.getFlagFour() && flags.getFlagFive());
    }

    @Test
    public void pushSwitchesSaveTheirFlagsAndStopPush() throws Exception {
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // The comment switch is tied to the third push flag. After it is turned off, the first,
        // second and fourth flags must still be true.
        Switch comment = notice.findViewById(R.id.sw_comment);
        AppUnderTest.await(comment::isChecked);
        comment.setChecked(false);
        AppUnderTest.await(() -> !ApiServiceImpl2.getInstance().getPushSetting().blockingFirst().getThirdFlag());
        FlagsMessage flags = ApiServiceImpl2.getInstance().getPushSetting().blockingFirst();
        assertTrue(flags.getFirstFlag() && flags.getSecondFlag() && flags.getFourthFlag());

        ((Switch) notice.findViewById(R.id.sw_on_off)).setChecked(false);
        // The master switch stops the push SDK and disables the award switch straight away. The
        // cached push status and the server's first flag are updated afterwards, which is why
        // those are waited for.
        assertTrue(JPushInterface.isPushStopped(notice));
        assertFalse(notice.findViewById(R.id.sw_award).isEnabled());
        AppUnderTest.await(() -> LocationCache.getPushStatus() == -1);
        assertFalse(ApiServiceImpl2.getInstance().getPushSetting().blockingFirst().getFirstFlag());
    }

    @Test
    public void phoneIsChangedInTwoSteps() throws Exception {
        // The current number comes in as the "phone" extra, the same way the settings row passes
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class).putExtra("phone", "13800000001");
        ModifyPhoneActivity old = Robolectric.buildActivity(ModifyPhoneActivity.class, intent).setup().get();
        // Submitting with an empty code is refused on the device with a toast.
        AppUnderTest.tap(old.findViewById(R.id.tv_right));
        assertEquals("请先填写验证码", ShadowToast.getTextOfLatestToast());
        AppUnderTest.tap(old.findViewById(R.id.tv_get_code));
        AppUnderTest.await(() -> old.getString(R.string.verification_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) old.findViewById(R.id.et_verify)).setText("000000".equals(code("13800000001", SmsScene.ChangePhoneOld)) ? "111111" : "000000");
        // The code typed first is chosen to differ from the one sent. If the sent code is "000000"
        // the test types "111111", otherwise "000000", so the server refuses it.
        AppUnderTest.tap(old.findViewById(R.id.tv_right));
        AppUnderTest.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) old.findViewById(R.id.et_verify)).setText(code("13800000001", SmsScene.ChangePhoneOld));
        AppUnderTest.tap(old.findViewById(R.id.tv_right));
        // The right code for the old number finishes step one and starts the screen for the new
        // number.
        AppUnderTest.await(old::isFinishing);

        Intent step2 = shadowOf(old).getNextStartedActivity();
        ModifyPhoneNextActivity next = Robolectric.buildActivity(ModifyPhoneNextActivity.class, step2).setup().get();
        EditText phone = next.findViewById(R.id.et_phone);
        // A seven-digit number is refused on the device before any code is requested.
        phone.setText("1390000");
        AppUnderTest.tap(next.findViewById(R.id.tv_get_code));
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000009");
        AppUnderTest.tap(next.findViewById(R.id.tv_get_code));
        // The test waits until the server has recorded a code for the new number, then types it.
        AppUnderTest.await(() -> code("13900000009", SmsScene.ChangePhoneNew) != null);
        ((EditText) next.findViewById(R.id.et_verify)).setText(code("13900000009", SmsScene.ChangePhoneNew));
        AppUnderTest.tap(next.findViewById(R.id.tv_submit));
        AppUnderTest.await(next::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", LocationCache.getUser().getPhone());
        assertEquals("13900000009", onServer().getPhone());
    }

    /**
     * Returns the code the server recorded for that number and scene. The test waits until it is
     * non-null, because the request is sent asynchronously.
     */
    private String code(String phone, SmsScene scene) {
        return server.sentCode(phone, scene);
    }

    @Test
    public void passwordIsCheckedThenChanged() throws Exception {
        ModifyPwdActivity pwd = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        EditText old = pwd.findViewById(R.id.et_old_pwd);
        EditText fresh = pwd.findViewById(R.id.et_new_pwd);
        EditText again = pwd.findViewById(R.id.et_new_pwd_confirm);
        // Each submit adds one more valid field, so every check shows its own toast in this order:
        // old password missing, new password format, confirmation mismatch, then the server's
        // answer about the old password.
        AppUnderTest.tap(pwd.findViewById(R.id.tv_submit));
        assertEquals(pwd.getString(R.string.input_old_password), ShadowToast.getTextOfLatestToast());
        old.setText("wrong99");
        fresh.setText("abc");
        again.setText("abc");
        AppUnderTest.tap(pwd.findViewById(R.id.tv_submit));
        assertEquals(pwd.getString(R.string.password_format_error), ShadowToast.getTextOfLatestToast());
        fresh.setText("secret2");
        AppUnderTest.tap(pwd.findViewById(R.id.tv_submit));
        assertEquals(pwd.getString(R.string.input_password_not_same), ShadowToast.getTextOfLatestToast());
        again.setText("secret2");
        AppUnderTest.tap(pwd.findViewById(R.id.tv_submit));
        AppUnderTest.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        old.setText("secret1");
        AppUnderTest.tap(pwd.findViewById(R.id.tv_submit));
        AppUnderTest.await(pwd::isFinishing);
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful login with the new password shows that the change reached the server.
        assertFalse(ApiServiceImpl2.getInstance().login("13800000001", "secret2").blockingFirst().getPhoneNumber().isEmpty());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheLegalPages() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The links and types are paired by index. The third link also opens the agreement screen,
        // with an address as its type.
        int[] links = {R.id.tv_agreement, R.id.tv_privacy_policy, R.id.tv_right};
        String[] types = {"UserAgreement", "PrivacyPolicy", "https://beian.miit.gov.cn"};
        for (int i = 0; i < links.length; i++) {
            AppUnderTest.tap(about.findViewById(links[i]));
            Intent page = shadowOf(about).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(types[i], page.getStringExtra("type"));
        }
    }

    @Test
    public void updateCheckAsksTheUpdateAddress() throws Exception {
        // the app's update address is reached over TLS, through this machine's HTTPS proxy setting
        MockWebServer proxy = AppUnderTest.startUpdateProxy("{\"versionCode\":1,\"versionName\":\"1.0\"}",
                "{\"versionCode\":2,\"versionName\":\"2.0\",\"updateContent\":\"修复问题\",\"ignore\":true}");
        // The finally block stops the proxy even when an assertion fails, so it cannot affect
        // later tests.
        try {
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().visible().get();
            AppUnderTest.tap(about.findViewById(R.id.btn_check_update));
            AppUnderTest.await(() -> "当前版本已为最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("当前版本已为最新版本", ShadowToast.getTextOfLatestToast());
            // The first recorded request is the CONNECT that opens the TLS tunnel through the
            // proxy. The second is the version request sent inside it.
            assertEquals("CONNECT www.appvendor.example:443 HTTP/1.1", proxy.takeRequest().getRequestLine());
            RecordedRequest check = proxy.takeRequest();
            assertEquals("www.appvendor.example", check.getHeader("Host"));
            // A handshake was recorded, which shows that the check went over TLS.
            assertNotNull(check.getHandshake());

            // The proxy answers the second check with the second queued body, version 2.0 with an
            // update text, so an update dialog appears this time.
            AppUnderTest.tap(about.findViewById(R.id.btn_check_update));
            AppUnderTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog offer = ShadowDialog.getLatestDialog();
            // The dialog title's id is looked up by name, "alertTitle", in the app's own package
            // before the view is read.
            int title = about.getResources().getIdentifier("alertTitle", "id", about.getPackageName());
            assertEquals("发现新版本：2.0", ((TextView) offer.findViewById(title)).getText().toString());
        } finally {
            AppUnderTest.stopUpdateProxy(proxy);
        }
    }

    @Test
    public void cacheScreenOpens() {
        // The screen opens standalone and shows its title.
        CacheActivity cache = Robolectric.buildActivity(CacheActivity.class).setup().get();
        assertEquals("清理缓存", ((TextView) cache.findViewById(R.id.tv_title)).getText().toString());
    }
}
