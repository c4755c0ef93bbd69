/*
 * Drives the post detail screen under Robolectric against a local CentralServer. One account
 * publishes a post and comments on it; a second account then opens the comment sheet, sends
 * comments and replies through the editor dialog, deletes its own comment and follows the tip
 * ranking. The helpers find the sheet and its editor by fragment tag, so a test must open the
 * sheet before it calls editor() or send(). replies() checks what the server stored, independent
 * of the screen.
 */
package app.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.CommentPage;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import centralserver.CentralServer;

import com.garvatia.app.R;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.RedListActivity;
import com.garvatia.app.modules.personal.PersonalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment sheet of the post detail screen, its editor, and the tip ranking it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CentralServer server;
    /**
     * The post author, whose user id the nested-reply link and the tip are checked against.
     */
    private User alice;
    private String postId;
    /**
     * Kept so a test can recreate the detail screen; detail is then replaced by the new instance.
     */
    private ActivityController<PostDetailV2Activity> controller;
    private PostDetailV2Activity detail;

    @Before
    public void startApp() throws Exception {
        // Signs in as the author, publishes and comments, then switches to the second account, so
        // each test sees someone else's post with one existing comment.
        server = AppUnderTest.start();
        alice = AppUnderTest.signIn(server, "13800000001", "alice");
        App.initSdks();
        postId = AppUnderTest.publishPost("江边日落", 31.23, 121.47);
        ServiceClientImpl.getInstance().releasePostComment(null, postId, "好美").blockingFirst();
        AppUnderTest.signIn(server, "13800000002", "bob");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the post as bob and its comment sheet; returns the sheet's list. */
    private RecyclerView openSheet() throws Exception {
        // The detail screen receives the post through a marker extra that holds just its id.
        MapMarker marker = new MapMarker();
        marker.setId(postId);
        controller = Robolectric.buildActivity(PostDetailV2Activity.class,
                new Intent(app, PostDetailV2Activity.class).putExtra("marker", marker)).setup();
        detail = controller.get();
        // Waits for the counter to show the setup's one comment before tapping, so the sheet opens
        // on loaded data.
        AppUnderTest.await(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_comment)).getText()));
        AppUnderTest.tap(detail.findViewById(R.id.ll_comment));
        RecyclerView list = sheet().getView().findViewById(R.id.comments_list);
        // Two rows: the tag row at position 0 and the setup's comment at position 1.
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    private PostDetailDialog sheet() {
        // Null whenever the sheet is not showing, as after the screen is recreated.
        return (PostDetailDialog) detail.getSupportFragmentManager().findFragmentByTag("commentList");
    }

    /** The text field of the editor the sheet opened. */
    private TextView editor() {
        // The editor is a child fragment of the sheet, so this works only after a tap on the
        // inline field or a reply label has opened it.
        return ((CommentInputDialog) sheet().getChildFragmentManager().findFragmentByTag("commentDialog")).getView()
                .findViewById(R.id.input_edit);
    }

    /** Types text into the opened editor and taps its send icon. */
    private void send(String text) {
        editor().setText(text);
        // The send icon is looked up from the field's parent, so it is the dialog's own
        // send_button, not the sheet's.
        AppUnderTest.tap(((View) editor().getParent()).findViewById(R.id.send_button));
    }

    private static View row(RecyclerView list, int position, int id) {
        // Scrolling and idling the main looper gets the row laid out;
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private CommentPage replies() {
        return ServiceClientImpl.getInstance().getRepliesList(postId).blockingFirst();
    }

    @Test
    public void emptyTextIsRefusedAndACommentReloadsTheSheet() throws Exception {
        RecyclerView list = openSheet();
        TextView input = sheet().getView().findViewById(R.id.input_edit);
        // The sheet's own send button with an empty inline field only shows a toast.
        AppUnderTest.tap(sheet().getView().findViewById(R.id.send_button));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        // the editor mirrors its draft into the sheet and brings it back when opened again
        AppUnderTest.tap(input);
        assertEquals("输入评论内容", editor().getHint().toString());
        editor().setText("草稿");
        assertEquals("草稿", input.getText().toString());
        ((CommentInputDialog) sheet().getChildFragmentManager().findFragmentByTag("commentDialog")).dismiss();
        AppUnderTest.tap(input);
        assertEquals("草稿", editor().getText().toString());
        // Sending reloads the list to three rows, clears the inline field, puts the new comment
        // first on the server and moves the screen's counter from 1 to 2.
        send("第一");
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        assertEquals("第一", replies().getRepliesList().get(0).getContent());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString());

        // the screen is rebuilt without the sheet and its editor, and the sheet opens again
        AppUnderTest.tap(input);
        assertEquals("输入评论内容", editor().getHint().toString());
        // The editor opened just above is still up when the screen is recreated; the recreated
        // screen restores neither it nor the sheet, which must be reopened and reload all three
        // rows.
        detail = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet());
        AppUnderTest.await(() -> "2".contentEquals(((TextView) detail.findViewById(R.id.tv_comment)).getText()));
        AppUnderTest.tap(detail.findViewById(R.id.ll_comment));
        RecyclerView again = sheet().getView().findViewById(R.id.comments_list);
        AppUnderTest.await(() -> again.getAdapter().getItemCount() == 3);
    }

    @Test
    public void replyLabelRepliesToOthersAndDeletesOwn() throws Exception {
        RecyclerView list = openSheet();
        // Row 1 holds the author's comment, which the second account can only reply to; the tapped
        // label opens the editor addressed to the author.
        assertEquals("回复", ((TextView) row(list, 1, R.id.tv_reply)).getText().toString());
        AppUnderTest.tap(row(list, 1, R.id.tv_reply));
        assertEquals("回复alice:", editor().getHint().toString());
        send("谢谢");
        AppUnderTest.await(() -> replies().getRepliesList().get(0).getRepliesCount() == 1);

        // after a reply, a comment from the inline field goes to the post again
        AppUnderTest.tap(sheet().getView().findViewById(R.id.input_edit));
        send("再评");
        // The newer comment takes row 1 and pushes the author's comment, with its nested reply, to
        // row 2.
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(2, replies().getRepliesList().size());

        // the nested reply "bob回复alice: 谢谢" names both: a tap on alice opens her page
        RecyclerView nested = (RecyclerView) row(list, 2, R.id.rv_comment);
        // In the nested line the replier's three-letter name fills offsets 0 to 2 and the
        // two-character reply word 3 to 4, so the span at 5 to 6 starts the replied-to name; its
        // click must open the author's profile.
        TextView line = nested.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        ((Spanned) line.getText()).getSpans(5, 6, ClickableSpan.class)[0].onClick(line);
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(alice.getUserId(), page.getIntExtra("userId", 0));

        // bob's own comment offers delete
        assertEquals("删除", ((TextView) row(list, 1, R.id.tv_reply)).getText().toString());
        // Row 1 is now the second account's own comment; its label opens a popup whose delete item
        // removes the row and leaves one comment on the server.
        AppUnderTest.tap(row(list, 1, R.id.tv_reply));
        AppUnderTest.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete));
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, replies().getRepliesList().size());
    }

    @Test
    public void tagRowOpensTheTipRanking() throws Exception {
        // Tops up the second account by marking its recharge order paid, then tips 5 to the author
        // on this post, so the tag row has a tipper to show.
        server.markPaid(SettingsServiceImpl.getInstance().rechargeCwCoinByWxPay(10).blockingFirst().getPrepayId());
        SettingsServiceImpl.getInstance().sendRedPack(alice.getUserId(), postId, 5).blockingFirst();
        RecyclerView list = openSheet();
        assertEquals("bob", ((TextView) row(list, 0, R.id.tv_tag)).getText().toString());
        AppUnderTest.tap(row(list, 0, R.id.tv_tag));

        // Robolectric records the started intent without launching it, so the ranking screen is
        // built from that intent here.
        RedListActivity ranking = Robolectric.buildActivity(RedListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = ranking.findViewById(R.id.ryv_red_rank);
        AppUnderTest.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("bob", ((TextView) row(rows, 0, R.id.tv_feed_name)).getText().toString());
        // The single ranking row shows the tipper and amount 5; tapping its avatar starts
        // MainActivity.
        assertEquals("5", ((TextView) row(rows, 0, R.id.tv_num)).getText().toString());
        AppUnderTest.tap(row(rows, 0, R.id.iv_feed_avg));
        assertEquals(MainActivity.class.getName(), shadowOf(ranking).getNextStartedActivity().getComponent().getClassName());
    }
}
