/*
 * Robolectric tests for the message centre and the one-to-one chat, run against a local central
 * server with two signed-in accounts. Setup signs both accounts in, keeps each session token, and
 * lets bob act (a follow and a letter to alice). It then hands the app back to alice, with both
 * unread flags raised, so every test starts from alice's unread state. Two helpers find the tab
 * title views and each pager page's list. The tests drive the screens through taps and waits, and
 * check both the started intents and what is kept on the server and on the device.
 */
package com.garvatia.app.modules.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.messages.Metadata;
import app.remote2.ApiServiceImpl;
import app.remote2.ApiServiceImpl2;
import app.remote2.ServiceClientImpl;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.ChatMessage;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.login.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import storage.ChatMessageDao;

/**
 * Messages: the message centre's two tabs (dynamics, private letters) and the one-to-one chat,
 * between two accounts on the stand-in server. bob follows and writes to alice; the app is alice's.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private CentralServer server;
    private User alice;
    private User bob;
    /**
     * Read from the cache right after each sign-in, because the next sign-in overwrites it.
     * AppUnderTest.resume takes a user and its token to switch the active session back and forth.
     */
    private String aliceToken;
    private String bobToken;

    /**
     * The steps run in order. Both accounts must exist before bob acts. Bob's calls go out under
     * his token, the last one saved. Only afterwards does alice's session come back.
     */
    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        alice = AppUnderTest.signIn(server, "13800000001", "alice");
        aliceToken = LocationCache.getToken();
        bob = AppUnderTest.signIn(server, "13800000002", "bob");
        bobToken = LocationCache.getToken();
        // The follow and the letter become alice's dynamics event and her private letter. The
        // tests below expect exactly one of each.
        ApiServiceImpl2.getInstance().followUser(alice.getUserId()).blockingFirst();
        ApiServiceImpl2.getInstance().sendMessage(alice.getUserId(), "你好").blockingFirst();
        // The flags are set on the local alice object. AppUnderTest.resume then makes it the
        // cached user, which is what the screens read, so both tab badges start on.
        alice.setUnRead(true);
        alice.setUnReadPrivateMsg(true);
        AppUnderTest.resume(alice, aliceToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Walks the view tree depth first and collects every BadgePagerTitleView in layout order, so
     * index 0 is the dynamics tab and index 1 the letters tab. A title view has one child when it
     * shows only its title and a second child while its badge dot is shown.
     */
    private static List<BadgePagerTitleView> titles(View view) {
        List<BadgePagerTitleView> found = new ArrayList<>();
        if (view instanceof BadgePagerTitleView) {
            found.add((BadgePagerTitleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(titles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Asks the pager's adapter for the fragment at the index and looks up its list. This works
     * only once setup has attached the pages, because getView is null until a fragment's view
     * exists.
     */
    private static RecyclerView page(MessageActivity messages, int index) {
        ViewPager pager = messages.findViewById(R.id.vp_content);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.ryv_content);
    }

    @Test
    public void dynamicsTabListsEventsClearsItsBadgeAndOpensThem() throws Exception {
        // Alice publishes a post so that bob has something to comment on. The event title of the
        // first entry in alice's own post list is kept as postId and compared later with the
        // opened marker's id.
        ServiceClientImpl.getInstance().publishPost("江边日落", "v.mp4", null,
                Metadata.newBuilder().setLatitude(31.23).setLongitude(121.47).build(), "外滩", 0).blockingFirst();
        String postId = ServiceClientImpl.getInstance().getMyPostList(Metadata.getDefaultInstance(), Metadata.getDefaultInstance(),
                0, 0, 6).blockingFirst().getEvent(0).getTitle();
        // The comment must come from bob's session, and alice's session is restored before the
        // screen opens so that the events are listed as hers.
        AppUnderTest.resume(bob, bobToken);
        ServiceClientImpl.getInstance().releasePostComment(null, postId, "好看").blockingFirst();
        AppUnderTest.resume(alice, aliceToken);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("消息", ((TextView) messages.findViewById(R.id.tv_title)).getText().toString());
        List<BadgePagerTitleView> tabs = titles(messages.findViewById(R.id.magic_indicator));
        RecyclerView dynamics = page(messages, 0);
        // The two items are bob's follow from setup and his comment.
        AppUnderTest.await(() -> dynamics.getAdapter().getItemCount() == 2);
        // One child means the dynamics badge is gone: opening the tab cleared it, and the cached
        // flag checked below goes false with it.
        assertEquals(1, tabs.get(0).getChildCount());
        // bob's letter is still unread: the letters tab keeps its dot
        assertEquals(2, tabs.get(1).getChildCount());
        assertFalse(LocationCache.getUser().isUnRead());

        // the newest event, bob's comment, opens the post; the older one, his follow, his profile
        AppUnderTest.tap(AppUnderTest.row(dynamics, 0));
        Intent post = shadowOf(messages).getNextStartedActivity();
        assertEquals(PostDetailV2Activity.class.getName(), post.getComponent().getClassName());
        // The marker passed to the post screen must carry the commented post's id, not any other
        // id.
        assertEquals(postId, post.<MapMarker>getParcelableExtra("marker").getId());
        View row = AppUnderTest.row(dynamics, 1);
        AppUnderTest.tap(row);
        Intent profile = shadowOf(messages).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.getUserId(), profile.getIntExtra("userId", 0));
        // The avatar inside the row opens the same profile as the row itself, so both have to
        // carry bob's id.
        AppUnderTest.tap(row.findViewById(R.id.civ_avatar));
        assertEquals(bob.getUserId(), shadowOf(messages).getNextStartedActivity().getIntExtra("userId", 0));
    }

    @Test
    public void lettersTabOpensTheChatAndClearsTheLetterFlagOnceRead() throws Exception {
        // With the type extra set to "2", the activity opens on the second page, the letters tab,
        // as the next assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("type", "2");
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        MessageActivity messages = controller.get();
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView letters = page(messages, 1);
        AppUnderTest.await(() -> letters.getAdapter().getItemCount() == 1);
        // Listing the letters does not clear the flag. Only reading the chat does, as the rest of
        // this test shows.
        assertTrue(LocationCache.getUser().isUnReadPrivateMsg());

        AppUnderTest.tap(AppUnderTest.row(letters, 0));
        Intent chat = shadowOf(messages).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the peer as a parcelable User built from the letter row, so its id and
        // name must match bob's.
        User peer = chat.getParcelableExtra("user");
        assertEquals(bob.getUserId(), peer.getUserId());
        assertEquals("bob", peer.getUserName());

        // reading the chat marks the letter read; back on the tab its flag and dot go
        ChatActivity open = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        RecyclerView list = open.findViewById(R.id.ryv_content);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        // Pausing and resuming the message screen makes it fetch again. After that fetch the
        // cached letter flag must go false and the letters tab drops back to a single child, with
        // no dot.
        controller.pause().resume();
        AppUnderTest.await(() -> !LocationCache.getUser().isUnReadPrivateMsg());
        assertFalse(LocationCache.getUser().isUnReadPrivateMsg());
        assertEquals(1, titles(messages.findViewById(R.id.magic_indicator)).get(1).getChildCount());
    }

    /**
     * Opens the chat the same way the letters tab does: a "user" extra holding the peer, with the
     * activity driven through setup.
     */
    private ChatActivity chatWith(User peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("user", peer);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void chatShowsHistorySendsAndKeepsMessagesOnTheDevice() throws Exception {
        ChatActivity chat = chatWith(bob);
        assertEquals("bob", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.ryv_content);
        // The single history row is bob's letter from setup.
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);

        EditText input = chat.findViewById(R.id.et_content);
        // A text of blanks only is refused with a toast before anything is sent, so the list stays
        // at one row.
        input.setText("  ");
        AppUnderTest.tap(chat.findViewById(R.id.tv_send));
        assertEquals("不能发送空内容", ShadowToast.getTextOfLatestToast());

        input.setText("在吗");
        AppUnderTest.tap(chat.findViewById(R.id.tv_send));
        // After a send is accepted the input is emptied right away, before the server answers.
        assertEquals("", input.getText().toString());
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 2);
        TextView sent = AppUnderTest.row(list, 1).findViewById(R.id.tv_message);
        assertEquals("在吗", sent.getText().toString());
        // The device store now holds both the received letter and the sent one, in order. The
        // second is marked as alice's own.
        List<ChatMessage> kept = ChatMessageDao.getMessages(alice.getUserId(), bob.getUserId());
        assertEquals(2, kept.size());
        assertTrue(kept.get(1).isMySelf());
        // Tapping your own avatar opens the main screen on its account fragment (toFragment 2),
        // not a profile page.
        AppUnderTest.tap(AppUnderTest.row(list, 1).findViewById(R.id.civ_avatar));
        Intent own = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(2, own.getIntExtra("toFragment", 0));

        // a reopened chat starts from the device's copy and fetches nothing twice
        ChatActivity again = chatWith(bob);
        RecyclerView history = again.findViewById(R.id.ryv_content);
        // Checked without waiting: the reopened chat shows the two stored rows straight from the
        // device store, with no fetch.
        assertEquals(2, history.getAdapter().getItemCount());

        // bob blocks alice: the server's refusal is shown
        LocationCache.saveToken(bobToken);
        // Bob's token is saved just for this call, so the block is made by bob. Alice's token goes
        // back at once so the next send is hers.
        ApiServiceImpl.getInstance().blockUser(alice.getUserId()).blockingFirst();
        LocationCache.saveToken(aliceToken);
        ((EditText) again.findViewById(R.id.et_content)).setText("为什么");
        AppUnderTest.tap(again.findViewById(R.id.tv_send));
        AppUnderTest.await(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
        // The refused message is neither added to the list nor kept.
        assertEquals(2, history.getAdapter().getItemCount());
    }

    @Test
    public void chatRowsOpenTheSenderAndTheirActions() throws Exception {
        ChatActivity chat = chatWith(bob);
        RecyclerView list = chat.findViewById(R.id.ryv_content);
        // Bob's letter is row 0, the only row in this conversation.
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        AppUnderTest.tap(AppUnderTest.row(list, 0).findViewById(R.id.civ_avatar));
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.getUserId(), profile.getIntExtra("userId", 0));

        // notices of the service account, kept on the device, link to verification and login
        User service = new User();
        // Two notices are written straight to the device store, addressed to alice and with no
        // sender set. The chat opened with an empty User then lists them as rows 0 and 1.
        ChatMessageDao.saveMessages(Arrays.asList(notice(1, alice, "请先完成实名认证"), notice(2, alice, "请重新登录")));
        ChatActivity notices = chatWith(service);
        assertEquals("客服", ((TextView) notices.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = notices.findViewById(R.id.ryv_content);
        AppUnderTest.tap(AppUnderTest.row(rows, 0).findViewById(R.id.tv_identify));
        assertEquals(IdentifyActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
        AppUnderTest.tap(AppUnderTest.row(rows, 1).findViewById(R.id.tv_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
        // A notice row's avatar opens nothing: no activity is started.
        AppUnderTest.tap(AppUnderTest.row(rows, 1).findViewById(R.id.civ_avatar));
        assertTrue(shadowOf(notices).getNextStartedActivity() == null);
    }

    /**
     * Builds a stored message with the given id and text, addressed to the given user, with type 1
     * and no sender.
     */
    private static ChatMessage notice(int id, User to, String text) {
        ChatMessage message = new ChatMessage();
        message.setMsgId(id);
        message.setToUserId(to.getUserId());
        message.setType(1);
        message.setMessage(text);
        return message;
    }
}
