/*
 * Exercises the profile, follow-list, settings and report screens for another user in Robolectric,
 * with alice's session active and bob owning one post. Setup signs both users in, keeps each
 * token, publishes bob's post and then restores alice's session, so any test that acts as bob must
 * switch with resume and switch back. Most tests start an activity from an Intent carrying the
 * viewed user's id, wait for the asynchronous server reply, and then check views, toasts, started
 * intents or the server's records. The private helpers find the visible fragment of a type, make a
 * small JPEG, and push one image through the report screen's gallery pick.
 */
package com.garvatia.app.modules.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.garvatia.app.modules.AppUnderTest.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.AbuseReportRequest;
import app.messages.Metadata;
import app.remote2.ApiServiceImpl;
import app.remote2.ApiServiceImpl2;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.personal.fragment.PersonalKingFragment;
import com.garvatia.app.modules.personal.fragment.PersonalPostFragment;
import com.garvatia.app.modules.personal.fragment.RankFragment;
import com.garvatia.app.widgets.adapter.ReportImageAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import report.ReportType;

/**
 * Other users: profile with its footprint map and rankings, follow lists, blacklist and report,
 * between two accounts on the stand-in server. The app is alice's; bob has posted once.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
    private CentralServer server;
    private User alice;
    private User bob;
    private String aliceToken;
    private String bobToken;

    @Before
    public void startApp() throws Exception {
        // Each test gets a fresh server, so accounts, posts, follows, blocks and reports never
        // carry over between tests.
        server = AppUnderTest.start();
        alice = AppUnderTest.signIn(server, "13800000001", "alice");
        // The token is read straight after each sign-in, because the next sign-in replaces what
        // the cache holds.
        aliceToken = LocationCache.getToken();
        bob = AppUnderTest.signIn(server, "13800000002", "bob");
        bobToken = LocationCache.getToken();
        // Bob signed in last, so this post is his; it is what makes his footprint count 1 and
        // gives the footprint and ranking tests a post to show.
        ServiceClientImpl.getInstance().publishPost("江边日落", "v.mp4", null,
                Metadata.newBuilder().setLatitude(31.23).setLongitude(121.47).build(), "外滩", 0).blockingFirst();
        // Alice's session is restored after bob's sign-in and post, so every screen below is seen
        // as alice unless a test switches.
        AppUnderTest.resume(alice, aliceToken);
        App.initSdks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Opens a user's profile and returns only after the username view matches that user's name, so
     * callers can read the loaded fields straight away.
     */
    private PersonalActivity profile(User user) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("userId", user.getUserId());
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        AppUnderTest.await(() -> text(profile, R.id.tv_username).equals(user.getUserName()));
        return profile;
    }

    /**
     * Returns the first fragment that is both of the type and visible, or null, so a tab switch
     * can be checked by which fragment is on screen.
     */
    private static Fragment shown(Iterable<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void profileShowsTheUserAndOpensItsPages() throws Exception {
        PersonalActivity profile = profile(bob);
        assertEquals("bob", text(profile, R.id.tv_title));
        assertEquals("该用户什么也没写，就是这么任性", text(profile, R.id.tv_resume));
        // Bob's single post from setup counts as one footprint; nobody follows him yet, so his
        // fans count is 0.
        assertEquals("1", text(profile, R.id.tv_footprint_count));
        assertEquals("0", text(profile, R.id.tv_fans_count));
        // The follow box is checked while alice does not follow bob and unchecked once she does,
        // as the next test shows, so checked here means not followed.
        assertTrue(((CheckBox) profile.findViewById(R.id.cb_follow)).isChecked());
        assertEquals(View.GONE, profile.findViewById(R.id.cl_black).getVisibility());

        AppUnderTest.tap(profile.findViewById(R.id.iv_edit));
        Intent settings = shadowOf(profile).getNextStartedActivity();
        assertEquals(PersonalSettingActivity.class.getName(), settings.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing userId extra would fail this check as long as
        // real user ids are not 0.
        assertEquals(bob.getUserId(), settings.getIntExtra("userId", 0));
        AppUnderTest.tap(profile.findViewById(R.id.ll_fans));
        Intent fans = shadowOf(profile).getNextStartedActivity();
        assertEquals(FriendShipActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("fans", fans.getStringExtra("type"));
        assertEquals(bob.getUserId(), fans.getIntExtra("userId", 0));

        // Tapping the footprint tab swaps the visible fragment from the rankings to the post grid.
        AppUnderTest.tap(profile.findViewById(R.id.ll_footprint));
        assertTrue(((RadioButton) profile.findViewById(R.id.rb_footprint)).isChecked());
        assertTrue(shown(profile.getSupportFragmentManager().getFragments(), PersonalPostFragment.class) != null);
        assertTrue(shown(profile.getSupportFragmentManager().getFragments(), PersonalKingFragment.class) == null);
    }

    @Test
    public void followOpensLettersAndUnfollowCloses() throws Exception {
        PersonalActivity profile = profile(bob);
        // Letters need a follow first: before following, the tap only shows a toast and starts no
        // chat.
        AppUnderTest.tap(profile.findViewById(R.id.ll_edit_comment));
        assertEquals("请先关注对方", ShadowToast.getTextOfLatestToast());

        AppUnderTest.tap(profile.findViewById(R.id.cb_follow));
        // The fans count changes only after the server answers, so the test waits on it before
        // reading the toast and the box.
        AppUnderTest.await(() -> text(profile, R.id.tv_fans_count).equals("1"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) profile.findViewById(R.id.cb_follow)).isChecked());
        AppUnderTest.tap(profile.findViewById(R.id.ll_edit_comment));
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the whole User as a Parcelable, not just an id.
        assertEquals(bob.getUserId(), chat.<User>getParcelableExtra("user").getUserId());

        AppUnderTest.tap(profile.findViewById(R.id.cb_follow));
        AppUnderTest.await(() -> text(profile, R.id.tv_fans_count).equals("0"));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(((CheckBox) profile.findViewById(R.id.cb_follow)).isChecked());

        // the server refuses following oneself: the box goes back
        PersonalActivity own = profile(alice);
        // Alice is viewing her own profile here.
        AppUnderTest.tap(own.findViewById(R.id.cb_follow));
        // The box is checked at first, so this wait is met once the tap's change has been undone
        // after the refused request.
        AppUnderTest.await(() -> ((CheckBox) own.findViewById(R.id.cb_follow)).isChecked());
        assertTrue(((CheckBox) own.findViewById(R.id.cb_follow)).isChecked());
    }

    @Test
    public void blockedProfileShowsTheBanner() throws Exception {
        // The block has to come from bob, so the test switches to his session, blocks alice, and
        // switches back before opening the profile.
        AppUnderTest.resume(bob, bobToken);
        ApiServiceImpl.getInstance().blockUser(alice.getUserId()).blockingFirst();
        AppUnderTest.resume(alice, aliceToken);
        // The profile helper is not used here, so the test waits on the banner text instead of the
        // username.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("userId", bob.getUserId());
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        AppUnderTest.await(() -> text(profile, R.id.tv_tips).length() > 0);
        assertEquals("对方已将你拉黑", text(profile, R.id.tv_tips));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cl_black).getVisibility());
    }

    @Test
    public void rankingsListWhoTippedTheUser() throws Exception {
        // Lists bob's posts (page 0, size 6) and takes the first event's title field, which is
        // then passed to sendRedPack as the post id.
        String postId = ServiceClientImpl.getInstance().getMyPostList(Metadata.getDefaultInstance(), Metadata.getDefaultInstance(),
                bob.getUserId(), 0, 6).blockingFirst().getEvent(0).getTitle();
        // The recharge order is marked paid on the server, so alice has coins to tip from without
        // any real payment.
        server.markPaid(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(50).blockingFirst().getPrepayId());
        // Alice tips 20 coins on bob's post, so alice with 20 is the one entry expected in bob's
        // day ranking.
        SettingsServiceImpl.getInstance().sendRedPack(1, postId, 20).blockingFirst();

        PersonalActivity profile = profile(bob);
        // The rankings tab is the one shown when the profile opens, with the month range selected.
        PersonalKingFragment king = (PersonalKingFragment) shown(profile.getSupportFragmentManager().getFragments(), PersonalKingFragment.class);
        assertTrue(((RadioButton) profile.findViewById(R.id.rb_rank_month)).isChecked());
        AppUnderTest.tap(profile.findViewById(R.id.rb_rank_day));
        // The day ranking is a child of the rankings fragment, so it is found through that
        // fragment's child manager.
        RankFragment day = (RankFragment) shown(king.getChildFragmentManager().getFragments(), RankFragment.class);
        RecyclerView list = day.getView().findViewById(R.id.ryv_rank);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        View row = AppUnderTest.row(list, 0);
        assertEquals("alice", ((TextView) row.findViewById(R.id.tv_feed_name)).getText().toString());
        assertEquals("20", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());

        // The row is alice herself, so the tap opens MainActivity on tab 2 instead of another
        // profile.
        AppUnderTest.tap(row);
        Intent own = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(2, own.getIntExtra("toFragment", 0));
    }

    @Test
    public void footprintMapCentresOnTheNewestPostAndOpensIt() throws Exception {
        PersonalActivity profile = profile(bob);
        AppUnderTest.tap(profile.findViewById(R.id.rb_footprint));
        RecyclerView grid = profile.findViewById(R.id.ryv_post);
        AppUnderTest.await(() -> grid.getAdapter().getItemCount() == 1);
        // A single post gives one page, so the pager shows 1.
        assertEquals("1", text(profile, R.id.tv_pager));
        // one post fills no page of 6: neither way pages
        assertFalse(profile.findViewById(R.id.right_page).isEnabled());
        assertFalse(profile.findViewById(R.id.left_page).isEnabled());

        AppUnderTest.tap(AppUnderTest.row(grid, 0));
        Intent detail = shadowOf(profile).getNextStartedActivity();
        assertEquals(PostDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the post as a MapMarker Parcelable carrying its content and
        // position.
        MapMarker marker = detail.getParcelableExtra("marker");
        assertEquals("江边日落", marker.getContent());
        assertEquals(31.23, marker.getPosition().latitude, 1e-6);
        // the map is centred on the post; its marker, added once its icons load, opens it too
        View map = profile.findViewById(R.id.map);
        // The map's centre is where the newest post's marker should be, so the test taps there.
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        // The marker appears only after its icons load, so each pass sends a fresh down and up at
        // the centre until some activity has been started; peek leaves it queued for the next
        // line.
        AppUnderTest.await(() -> {
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        // The marker opens the same post as the grid row, matched by marker id.
        assertEquals(marker.getId(), shadowOf(profile).getNextStartedActivity().<MapMarker>getParcelableExtra("marker").getId());

        // The close and open buttons hide and show the expanded panel.
        AppUnderTest.tap(profile.findViewById(R.id.refresh_close_btn));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_expand).getVisibility());
        AppUnderTest.tap(profile.findViewById(R.id.refresh_open_btn));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_expand).getVisibility());
    }

    @Test
    public void footprintWithoutPostsFallsBackToTheDeviceFix() throws Exception {
        // Location permissions are granted so the profile can ask for a device fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        // The location client reports this fix when asked, so latitude 30.5 is what should land in
        // the cache.
        AMapLocationClient.setStandInLocation(fix);
        // Alice has no posts, so the footprint view has nothing to centre on and must use the
        // device fix.
        PersonalActivity profile = profile(alice);
        AppUnderTest.tap(profile.findViewById(R.id.rb_footprint));
        AppUnderTest.await(() -> LocationCache.getLocation() != null);
        assertEquals(30.5, LocationCache.getLocation().getLatitude(), 1e-6);
        RecyclerView grid = profile.findViewById(R.id.ryv_post);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void followListsOpenOrPickAUser() throws Exception {
        // Alice follows bob, so her follow list holds exactly one row.
        ApiServiceImpl2.getInstance().followUser(bob.getUserId()).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendShipActivity.class)
                .putExtra("type", "follow").putExtra("userId", alice.getUserId());
        FriendShipActivity follows = Robolectric.buildActivity(FriendShipActivity.class, intent).setup().get();
        assertEquals("关注", text(follows, R.id.tv_title));
        RecyclerView list = follows.findViewById(R.id.ryv_content);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("bob", ((TextView) AppUnderTest.row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        AppUnderTest.tap(AppUnderTest.row(list, 0));
        // In plain mode a row opens that user's profile with his id.
        assertEquals(bob.getUserId(), shadowOf(follows).getNextStartedActivity().getIntExtra("userId", 0));

        // putExtra changes the same Intent, so this activity gets the follow type, alice's id and
        // isAt true, which turns the list into a picker.
        FriendShipActivity pick = Robolectric.buildActivity(FriendShipActivity.class, intent.putExtra("isAt", true)).setup().get();
        RecyclerView picks = pick.findViewById(R.id.ryv_content);
        AppUnderTest.await(() -> picks.getAdapter().getItemCount() == 1);
        AppUnderTest.tap(AppUnderTest.row(picks, 0));
        // The picker returns the chosen name as an OK result and finishes rather than opening a
        // profile.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("bob", shadowOf(pick).getResultIntent().getStringExtra("userName"));
        assertTrue(pick.isFinishing());

        // bob's fans hold alice herself: her row opens her own tab
        Intent fans = new Intent(RuntimeEnvironment.getApplication(), FriendShipActivity.class)
                .putExtra("type", "fans").putExtra("userId", bob.getUserId());
        FriendShipActivity fansList = Robolectric.buildActivity(FriendShipActivity.class, fans).setup().get();
        RecyclerView rows = fansList.findViewById(R.id.ryv_content);
        AppUnderTest.await(() -> rows.getAdapter().getItemCount() == 1);
        AppUnderTest.tap(AppUnderTest.row(rows, 0));
        Intent own = shadowOf(fansList).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), own.getComponent().getClassName());
    }

    @Test
    public void blacklistSwitchTogglesAndReportOpens() throws Exception {
        // Bob is blocked before the settings screen opens, so the switch should load as on.
        ApiServiceImpl.getInstance().blockUser(bob.getUserId()).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSettingActivity.class).putExtra("userId", bob.getUserId());
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class, intent).setup().get();
        assertEquals("编辑", text(settings, R.id.tv_title));
        Switch blocked = settings.findViewById(R.id.sw_black);
        // The switch state comes from the server after the screen opens, so the test waits for it
        // to turn on.
        AppUnderTest.await(blocked::isChecked);
        assertTrue(blocked.isChecked());
        // Each toggle is checked against the server through isBlock, not only through the toast.
        AppUnderTest.tap(blocked);
        AppUnderTest.await(() -> "已取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ApiServiceImpl.getInstance().isBlock(bob.getUserId()).blockingFirst().getValue());
        AppUnderTest.tap(blocked);
        AppUnderTest.await(() -> "已拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ApiServiceImpl.getInstance().isBlock(bob.getUserId()).blockingFirst().getValue());

        AppUnderTest.tap(settings.findViewById(R.id.ll_report));
        Intent report = shadowOf(settings).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(bob.getUserId(), report.getIntExtra("userId", 0));
        // The report type goes as a Serializable extra and has to be USER for a report on a
        // person.
        assertEquals(ReportType.USER, report.getSerializableExtra("reportType"));
    }

    /**
     * Writes an 8 by 8 JPEG at quality 90 into the cache dir under the given name and returns the
     * file; the same name writes over an earlier file.
     */
    private static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Adds one image through the gallery: the add slot sits at the index equal to the current
     * image count, so it must exist, which holds only while fewer than three images are picked.
     */
    private static void pick(ReportActivity report, File file) throws InterruptedException {
        RecyclerView strip = report.findViewById(R.id.ryv_image);
        int before = ((ReportImageAdapter) strip.getAdapter()).getData().size();
        AppUnderTest.tap(AppUnderTest.row(strip, before).findViewById(R.id.ll_image));
        // The source dialog offers a gallery option; choosing it starts an activity for a result.
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangce));
        Intent gallery = shadowOf(report).getNextStartedActivityForResult().intent;
        // Feeds the gallery's reply back as an OK result whose data is the file's Uri, as a real
        // picker would.
        shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The image is added asynchronously, so the helper returns only once the adapter's list
        // has grown.
        AppUnderTest.await(() -> ((ReportImageAdapter) strip.getAdapter()).getData().size() > before);
    }

    @Test
    public void reportUploadsItsImagesAndIsSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Points the oss.localRoot property at a folder under the app's files dir before the
        // report screen starts.
        System.setProperty("oss.localRoot", new File(RuntimeEnvironment.getApplication().getFilesDir(), "oss").getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("userId", bob.getUserId()).putExtra("reportType", ReportType.USER);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        assertEquals("举报", text(report, R.id.tv_title));
        // Submitting with nothing filled in is refused with a toast and no dialog.
        AppUnderTest.tap(report.findViewById(R.id.tv_submit));
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast());

        RecyclerView strip = report.findViewById(R.id.ryv_image);
        pick(report, image("a.jpg"));
        pick(report, image("b.jpg"));
        pick(report, image("c.jpg"));
        // three images: the add button goes; removing one brings it back
        assertEquals(3, strip.getAdapter().getItemCount());
        AppUnderTest.tap(AppUnderTest.row(strip, 2).findViewById(R.id.iv_clear));
        // Removing the third image leaves two images plus the add slot, so the count stays 3 and
        // row 2 has an add view again.
        assertEquals(3, strip.getAdapter().getItemCount());
        assertTrue(AppUnderTest.row(strip, 2).findViewById(R.id.ll_image) != null);

        AppUnderTest.tap(report.findViewById(R.id.cb_false_info));
        ((EditText) report.findViewById(R.id.et_remark)).setText("冒充他人");
        // the second image cannot be read: its upload fails and nothing is sent
        File second = new File(((ReportImageAdapter) strip.getAdapter()).getData().get(1));
        // Renaming the file away makes it unreadable at its stored path while the adapter still
        // lists it.
        File away = new File(second.getPath() + ".away");
        assertTrue(second.renameTo(away));
        AppUnderTest.tap(report.findViewById(R.id.tv_submit));
        assertEquals("确认举报？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_address)).getText().toString());
        // Only the confirm dialog's confirm button starts the uploads and the send.
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppUnderTest.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // A failed upload stops the whole report: the server holds none.
        assertTrue(server.reports().isEmpty());

        // the retry sends each image once
        assertTrue(away.renameTo(second));
        AppUnderTest.tap(report.findViewById(R.id.tv_submit));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppUnderTest.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        AbuseReportRequest sent = server.reports().get(0);
        assertEquals(bob.getUserId(), sent.getUserId());
        assertEquals(ReportType.USER.getValue(), sent.getType());
        // The server gets the checked reason's text, and the remark follows in brackets after a
        // fixed label.
        assertEquals("虚假信息（补充说明：冒充他人）", sent.getContent());
        // Two images are sent, the ones left after removing one of three, with none sent twice
        // after the failed try.
        assertEquals(2, sent.getImagesList().size());
    }
}
