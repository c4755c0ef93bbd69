/*
 * Robolectric tests for the post detail screen and the screens it opens. Before each test, one
 * user signs in and the SDKs are initialised. That user publishes a post at fixed coordinates, and
 * a second user then signs in, so the detail is seen by a viewer who is not the author unless a
 * test publishes its own post. `open` builds the detail activity from a marker holding the post id
 * and waits until that id is displayed. `recordWeChatRequests` swaps the static WeChat API for a
 * recording proxy, `fix` builds location fixes for the location client, and `chip` reads a reward
 * option after idling the main looper. After each test the injected location is cleared and the
 * server stopped.
 */
package com.garvatia.app.modules.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.garvatia.app.modules.AppUnderTest.text;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.Metadata;
import app.messages.SmsScene;
import app.remote2.ApiServiceImpl2;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import app.util.RxBus;
import cache.LocationCache;
import centralserver.CentralServer;
import report.ReportType;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.garvatia.app.R;
import com.garvatia.app.aliyun.PlayerRenderView;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PaySafeActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ReportActivity;
import com.garvatia.app.widgets.pass.PassWordLayout;
import com.garvatia.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The post detail screen and what it opens: tip, sign-in list, share sheet and WeChat's answer;
 * the old detail and full-screen video screens only open (nothing in the app starts them).
 */
@RunWith(RobolectricTestRunner.class)
public class PostScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CentralServer server;
    private User alice;
    /**
     * Id of the post the first user publishes in `startApp`, viewed by the second user in most
     * tests.
     */
    private String postId;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        // The author's user id is kept for checking follow state on the server and the `userId`
        // extras of started intents.
        alice = AppUnderTest.signIn(server, "13800000001", "alice");
        // The share tests depend on the WeChat API that `initSdks` registers.
        App.initSdks();
        postId = AppUnderTest.publishPost("江边日落", 31.23, 121.47);
        // This second sign-in replaces the session, so from here on every request and screen acts
        // as the viewer, not the author.
        AppUnderTest.signIn(server, "13800000002", "bob");
    }

    @After
    public void stopServer() {
        // Clears the injected location so a fix set by one test cannot reach the next.
        AMapLocationClient.setStandInLocation(null);
        server.stop();
    }

    private ActivityController<PostDetailV2Activity> open(String id) throws Exception {
        // Only the id is set on the marker; the detail screen loads everything else from the
        // server.
        MapMarker marker = new MapMarker();
        marker.setId(id);
        ActivityController<PostDetailV2Activity> controller = Robolectric.buildActivity(PostDetailV2Activity.class,
                new Intent(app, PostDetailV2Activity.class).putExtra("marker", marker)).setup();
        // The post id appearing on screen marks the load as finished. The controller is returned
        // so tests can drive the lifecycle, as the share test does with pause and resume.
        AppUnderTest.await(() -> id.equals(text(controller.get(), R.id.tv_post_id)));
        return controller;
    }

    /** The requests that the WeChat API (the real SDK) is handed from now on. */
    private static List<SendMessageToWX.Req> recordWeChatRequests() {
        // The real API is read before the static field is replaced, so the proxy has something to
        // forward to.
        IWXAPI weChat = App.getWxApi();
        // A copy-on-write list lets the test thread poll it while the app adds requests from
        // whichever thread sends them.
        List<SendMessageToWX.Req> sent = new CopyOnWriteArrayList<>();
        // The static field is replaced by reflection, so every later `App.getWxApi` caller gets
        // the proxy.
        ReflectionHelpers.setStaticField(App.class, "wxApi", Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, arguments) -> {
                    // Only `sendReq` arguments are recorded, but every call, including `sendReq`,
                    // is still forwarded, so the real SDK goes on handling the share.
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) arguments[0]);
                    }
                    return method.invoke(weChat, arguments);
                }));
        return sent;
    }

    /**
     * A non-zero error code makes the fix a failed one for the sign-in screen; the tests use 12
     * for failure and 0 for a usable fix.
     */
    private static AMapLocation fix(double latitude, double longitude, int error) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setErrorCode(error);
        return location;
    }

    private static CheckBox chip(RecyclerView chips, int position) {
        // The main looper is idled so the adapter has bound view holders;
        // `findViewHolderForAdapterPosition` returns null for positions not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        return chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_reward);
    }

    @Test
    public void detailShowsThePostAndSwitchesModes() throws Exception {
        PostDetailV2Activity detail = open(postId).get();
        assertEquals("alice", text(detail, R.id.tv_title));
        assertEquals("外滩", text(detail, R.id.tv_address));
        assertEquals("江边日落", text(detail, R.id.tv_content));
        // The follow box is visible because the viewer is not the author;
        // `deletingOwnPostClosesTheDetail` checks the opposite case.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cb_follow).getVisibility());

        // the video plays from the STS source; a tap pauses it and the next one resumes
        PlayerRenderView player = detail.findViewById(R.id.player_render_view);
        // The listener is installed only after playback has started, so the initial start is not
        // recorded and the list holds just the two taps' changes.
        AppUnderTest.await(player::isPlaying);
        List<Boolean> playing = new ArrayList<>();
        // The proxy records the second argument of `onPlayStateChanged` as the playing flag and
        // returns null for every method, which suits void listener methods.
        player.setOnPlayerListener((PlayerRenderView.OnPlayerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlayerRenderView.OnPlayerListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onPlayStateChanged")) {
                        playing.add((Boolean) args[1]);
                    }
                    return null;
                }));
        AppUnderTest.tap(player);
        assertFalse(player.isPlaying());
        AppUnderTest.tap(player);
        assertTrue(player.isPlaying());
        assertEquals("a listener hears paused, then playing", Arrays.asList(false, true), playing);

        // The first tap on switch hides the player; the second tap restores it before the
        // full-screen check.
        AppUnderTest.tap(detail.findViewById(R.id.iv_switch));
        assertEquals(View.GONE, player.getVisibility());
        AppUnderTest.tap(detail.findViewById(R.id.iv_switch));
        AppUnderTest.tap(detail.findViewById(R.id.iv_full));
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_content).getVisibility());

        AppUnderTest.tap(detail.findViewById(R.id.iv_navigation));
        // No map app is installed in the Robolectric package manager, so navigation can only show
        // the install toast.
        assertEquals("请先下载安装地图app，如百度，高德，腾讯地图", ShadowToast.getTextOfLatestToast());
        AppUnderTest.tap(detail.findViewById(R.id.iv_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void collectAndFollowTheAuthor() throws Exception {
        PostDetailV2Activity detail = open(postId).get();
        AppUnderTest.tap(detail.findViewById(R.id.ll_collect));
        // Collecting is asynchronous, so the test waits until the server lists exactly one
        // collected post. In that list the event's title carries the post id, which the next line
        // compares.
        AppUnderTest.await(() -> ServiceClientImpl.getInstance().getCollectedPosts(0, 10).blockingFirst().getEventCount() == 1);
        assertEquals(postId, ServiceClientImpl.getInstance().getCollectedPosts(0, 10).blockingFirst().getEvent(0).getTitle());

        CheckBox follow = detail.findViewById(R.id.cb_follow);
        AppUnderTest.tap(follow);
        // The label changes only after the server answers; the server-side state is then read back
        // through the author's user id.
        AppUnderTest.await(() -> "已关注".contentEquals(follow.getText()));
        assertTrue(ApiServiceImpl2.getInstance().getMyGeneralInfo(alice.getUserId()).blockingFirst().getFollow());
        AppUnderTest.tap(follow);
        AppUnderTest.await(() -> "关注".contentEquals(follow.getText()));
        // Unfollowing also unchecks the box, not just the label.
        assertFalse(follow.isChecked());
        assertFalse(ApiServiceImpl2.getInstance().getMyGeneralInfo(alice.getUserId()).blockingFirst().getFollow());

        AppUnderTest.tap(detail.findViewById(R.id.civ_avatar));
        Intent author = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), author.getComponent().getClassName());
        // The author's screen receives the author's id in the `userId` extra; 0 would mean the
        // extra is missing.
        assertEquals(alice.getUserId(), author.getIntExtra("userId", 0));
    }

    @Test
    public void tipTheAuthorWithPayPassword() throws Exception {
        ActivityController<PostDetailV2Activity> controller = open(postId);
        PostDetailV2Activity detail = controller.get();
        AppUnderTest.tap(detail.findViewById(R.id.ll_red));
        // The tip screen is started for a result. Its intent is kept both to build the tip screen
        // twice and to deliver the result back to the detail later.
        Intent tip = shadowOf(detail).getNextStartedActivityForResult().intent;
        RedRewardActivity reward = Robolectric.buildActivity(RedRewardActivity.class, tip).setup().get();
        assertEquals("赠予alice", text(reward, R.id.tv_name));

        // without a pay password the tip leads to setting one
        AppUnderTest.tap(reward.findViewById(R.id.tv_reward));
        // With no pay password, confirming the dialog leads to the pay-safety screen instead of a
        // payment.
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(PaySafeActivity.class.getName(), shadowOf(reward).getNextStartedActivity().getComponent().getClassName());

        // the pay password set, 20 coins bought (the payment confirmed by the test), the tip screen again
        ApiServiceImpl2.getInstance().sendSms(SmsScene.ResetPayPassword, "13800000002").blockingFirst();
        ApiServiceImpl2.getInstance().resetPayPwd("13800000002", server.sentCode("13800000002", SmsScene.ResetPayPassword), "246810").blockingFirst();
        // Buying 20 coins creates a prepay order, which the server is told is paid, so the balance
        // becomes 20.
        server.markPaid(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(20).blockingFirst().getPrepayId());
        User bob = LocationCache.getUser();
        // The cached user's flag is set before the screen is rebuilt, so the rebuilt screen sees
        // that a pay password exists.
        bob.setPayPwdSet(true);
        LocationCache.saveUser(bob);
        reward = Robolectric.buildActivity(RedRewardActivity.class, tip).setup().get();
        RecyclerView chips = reward.findViewById(R.id.ryv_reward);
        // The server offers six amounts; the first is preselected, and tapping the third fills 10
        // into the amount field.
        AppUnderTest.await(() -> chips.getAdapter().getItemCount() == 6);
        assertTrue(chip(chips, 0).isChecked());
        AppUnderTest.tap(chip(chips, 2));
        EditText money = reward.findViewById(R.id.et_money);
        assertEquals("10", money.getText().toString());
        // Clearing the amount and submitting must be refused with the empty-amount toast.
        AppUnderTest.tap(reward.findViewById(R.id.iv_clear));
        AppUnderTest.tap(reward.findViewById(R.id.tv_reward));
        assertEquals("打赏金额不能为空", ShadowToast.getTextOfLatestToast());
        // Typing an amount by hand that matches no option unchecks the previously selected chip.
        money.setText("1.5");
        assertFalse(chip(chips, 2).isChecked());
        AppUnderTest.tap(reward.findViewById(R.id.tv_reward));

        // Digits go in through the password layout's own input connection, as a soft keyboard
        // would deliver them.
        InputConnection password = ((PassWordLayout) ShadowDialog.getLatestDialog().findViewById(R.id.passLayout))
                .onCreateInputConnection(new EditorInfo());
        password.commitText("111111", 1);
        AppUnderTest.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Six single deletes remove the six wrong digits before the right password is typed.
        for (int i = 0; i < 6; i++) {
            password.deleteSurroundingText(1, 0);
        }
        password.commitText("246810", 1);
        RedRewardActivity sent = reward;
        AppUnderTest.await(sent::isFinishing);
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        // Worked example: 20 coins bought minus the 1.5 tip leaves 18.5.
        assertEquals(18.5, ApiServiceImpl2.getInstance().getCwBalance().blockingFirst().getValue(), 0.001);

        // The detail gets the tip screen's own result intent under the original request, and
        // refreshes its tip count to 1.
        shadowOf(detail).receiveResult(tip, Activity.RESULT_OK, shadowOf(sent).getResultIntent());
        AppUnderTest.await(() -> "1".equals(text(detail, R.id.tv_red)));
    }

    @Test
    public void signListChecksInNearThePost() throws Exception {
        PostDetailV2Activity detail = open(postId).get();
        AppUnderTest.tap(detail.findViewById(R.id.ll_sign));
        // The sign-in list is built from the intent the detail started, so it carries the post's
        // position.
        SignListActivity signs = Robolectric.buildActivity(SignListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView grid = signs.findViewById(R.id.ryv_sign);
        // Location permissions are granted so the screen asks the location client for a fix
        // instead of for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        AMapLocationClient.setStandInLocation(fix(0, 0, 12));
        AppUnderTest.tap(signs.findViewById(R.id.tv_sign));
        AppUnderTest.await(() -> "定位失败".equals(ShadowToast.getTextOfLatestToast()));
        // Worked example: 31.24 is 0.01° of latitude north of the post at 31.23, about 1.1 km
        // away, so the sign-in is refused and the list stays empty.
        AMapLocationClient.setStandInLocation(fix(31.24, 121.47, 0));
        AppUnderTest.tap(signs.findViewById(R.id.tv_sign));
        AppUnderTest.await(() -> "您尚未到达指定地方范围，无法签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, grid.getAdapter().getItemCount());

        // Worked example: 0.0003° of latitude is about 33 m and 0.0002° of longitude is about 19 m
        // at this latitude, close enough for the sign-in to succeed.
        AMapLocationClient.setStandInLocation(fix(31.2303, 121.4702, 0));
        AppUnderTest.tap(signs.findViewById(R.id.tv_sign));
        AppUnderTest.await(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        // a signer's avatar opens the personal tab for oneself
        AppUnderTest.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar));
        // The viewer's own avatar leads to the main screen with `toFragment` set to 2, not to a
        // personal screen.
        Intent own = shadowOf(signs).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(2, own.getIntExtra("toFragment", 0));
    }

    @Test
    public void weChatShareIsCountedAndOthersPostsAreReported() throws Exception {
        ActivityController<PostDetailV2Activity> controller = open(postId);
        PostDetailV2Activity detail = controller.get();
        // Recording starts before the share is tapped, so the share request is captured.
        List<SendMessageToWX.Req> sent = recordWeChatRequests();
        AppUnderTest.tap(detail.findViewById(R.id.ll_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppUnderTest.tap(sheet.findViewById(R.id.tv_share_to_friend));
        // Choosing a target dismisses the share sheet.
        assertFalse(sheet.isShowing());
        AppUnderTest.await(() -> !sent.isEmpty());
        // The friend target maps to the chat-session scene, and the post's cover supplies a
        // non-empty thumbnail.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertTrue(sent.get(0).message.thumbData.length > 0);

        // WeChat answers the share through the SDK's own channel into WXEntryActivity
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = "webpage" + System.currentTimeMillis();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // The response is serialised into the argument bundle, and the command type taken from the
        // response marks it as a send-message answer.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.bundle.putInt("_wxapi_command_type", resp.getType());
        // `send` starts an activity from the application, whose intent is then used to build
        // `WXEntryActivity`; that activity handles the answer and finishes.
        MMessageActV2.send(app, args);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(entry.isFinishing());

        // Pausing and resuming makes the detail reload, and the reloaded share count is 1.
        controller.pause().resume();
        AppUnderTest.await(() -> "1".equals(text(detail, R.id.tv_share)));
        assertEquals(1, ServiceClientImpl.getInstance().getPostDetail(postId).blockingFirst().getCount());

        // another's post: the sheet's icon reports it
        AppUnderTest.tap(detail.findViewById(R.id.ll_share));
        // On another user's post the sheet's delete icon reports the post rather than deleting it.
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete));
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(postId, report.getStringExtra("postId"));
        assertEquals(ReportType.POST, report.getSerializableExtra("reportType"));
    }

    @Test
    public void aPostWhoseCoverNeverArrivedIsSharedWithoutAThumbnail() throws Exception {
        // bob's post, whose cover upload did not happen
        ServiceClientImpl.getInstance().publishPost("没有封面", "clip.mp4", "", Metadata.newBuilder().setLatitude(31.2).setLongitude(121.4).build(),
                "外滩", 0).blockingFirst();
        // Asking for one post from the current user's list returns the one just published; its
        // title holds the post id.
        String coverless = ServiceClientImpl.getInstance().getMyPostList(Metadata.getDefaultInstance(), Metadata.getDefaultInstance(), 0, 0, 1)
                .blockingFirst().getEvent(0).getTitle();
        PostDetailV2Activity detail = open(coverless).get();
        List<SendMessageToWX.Req> sent = recordWeChatRequests();
        AppUnderTest.tap(detail.findViewById(R.id.ll_share));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_to_friend));
        AppUnderTest.await(() -> !sent.isEmpty());
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        // Without a cover the thumbnail stays null rather than becoming an empty array.
        assertNull(sent.get(0).message.thumbData);
    }

    @Test
    public void deletingOwnPostClosesTheDetail() throws Exception {
        // Published by the signed-in second user, so the detail treats the viewer as the author.
        String own = AppUnderTest.publishPost("我的帖子", 31.23, 121.47);
        // The subscription is made before deleting, so the bus message is captured.
        TestSubscriber<RxBusMessage> deleted = RxBus.getInstance().toObservable(RxBusMessage.class).test();
        PostDetailV2Activity detail = open(own).get();
        // The author cannot follow themselves, so the follow box is invisible.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.cb_follow).getVisibility());
        AppUnderTest.tap(detail.findViewById(R.id.ll_share));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete));
        // The first dialog is the share sheet, whose delete icon opens a confirmation; this taps
        // confirm on that second dialog.
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppUnderTest.await(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The bus message has type `delete` and carries the deleted post's id as its data.
        assertEquals("delete", deleted.values().get(0).getType());
        assertEquals(own, deleted.values().get(0).getData());

        // opened again from a stale list, the deleted post stays empty and offers nothing to report
        MapMarker marker = new MapMarker();
        marker.setId(own);
        // No wait follows, because the deleted post never loads and its id never appears.
        PostDetailV2Activity stale = Robolectric.buildActivity(PostDetailV2Activity.class,
                new Intent(app, PostDetailV2Activity.class).putExtra("marker", marker)).setup().get();
        AppUnderTest.tap(stale.findViewById(R.id.ll_share));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete));
        // The id stays empty and the delete icon starts nothing, so no report can be made for the
        // missing post.
        assertEquals("", text(stale, R.id.tv_post_id));
        assertNull(shadowOf(stale).getNextStartedActivity());
        // The server's list of the user's posts is empty after the deletion.
        assertEquals(0, ServiceClientImpl.getInstance().getMyPostList(Metadata.getDefaultInstance(),
                Metadata.getDefaultInstance(), 0, 0, 10).blockingFirst().getEventCount());
    }

    @Test
    public void oldDetailAndFullVideoScreensOpen() {
        MapMarker marker = new MapMarker();
        marker.setId(postId);
        // Only `setup` is called, so the test checks just that the screen opens without throwing.
        Robolectric.buildActivity(PostDetailActivity.class, new Intent(app, PostDetailActivity.class).putExtra("marker", marker)).setup();
        FullVideoActivity video = Robolectric.buildActivity(FullVideoActivity.class,
                new Intent(app, FullVideoActivity.class).putExtra("videoPlayId", "v1")).setup().get();
        // In the full video screen the full-screen button closes the screen.
        AppUnderTest.tap(video.findViewById(R.id.iv_full));
        assertTrue(video.isFinishing());
    }
}
