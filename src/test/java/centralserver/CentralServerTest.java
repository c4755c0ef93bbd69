/*
 * Runs CentralServer on a free port and calls it through CentralServerGrpc stubs over a plaintext
 * loopback channel, checking its rules for accounts, tokens, posts, tasks and balances. start and
 * stop give each test a new server and channel, so accounts never carry over between tests.
 * Helpers send SMS codes, sign up, log in, publish and recharge. refused asserts that a call fails
 * with a given status code and returns its decoded description.
 */
package centralserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.messages.AccountItem;
import app.messages.CentralServerGrpc;
import app.messages.CredentialRequest;
import app.messages.Measurement3;
import app.messages.Metadata;
import app.messages.ModeSetting;
import app.messages.PublishPostRequest;
import app.messages.RecordRequest;
import app.messages.ReleaseTaskRequest;
import app.messages.ResetPasswordRequest;
import app.messages.SmsScene;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.StringValue;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server's rules, over real gRPC on loopback through CentralServerGrpc's stub.
 */
public class CentralServerTest {
    /**
     * The shared request for calls that take no arguments.
     */
    private static final Empty EMPTY = Empty.getDefaultInstance();
    private CentralServer server;
    private ManagedChannel channel;

    @Before
    public void start() throws Exception {
        // start(0) binds a free port, which getPort reads back for the channel address.
        server = new CentralServer().start(0);
        channel = NettyChannelBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getPort()))
                .usePlaintext().build();
    }

    @After
    public void stop() {
        channel.shutdownNow();
        server.stop();
    }

    /** A stub that sends token as the app does, in the "Authorization" header; none when null. */
    private CentralServerGrpc.CentralServerStub stub(String token) {
        // Every stub gets a 10 s deadline, so a call that hangs fails the test instead of blocking
        // it.
        CentralServerGrpc.CentralServerStub stub = CentralServerGrpc.newStub(channel).withDeadlineAfter(10, TimeUnit.SECONDS);
        if (token == null) {
            return stub;
        }
        io.grpc.Metadata headers = new io.grpc.Metadata();
        // The raw token goes in the header with no scheme prefix.
        headers.put(io.grpc.Metadata.Key.of("Authorization", io.grpc.Metadata.ASCII_STRING_MARSHALLER), token);
        return MetadataUtils.attachHeaders(stub, headers);
    }

    private String sms(SmsScene scene, String phone) {
        // The scene travels in mode and the phone number in label. The code comes from the server
        // object, not from the reply.
        stub(null).sendSms(ModeSetting.newBuilder().setMode(scene).setLabel(phone).build());
        return server.sentCode(phone, scene);
    }

    private String signUp(String phone, String name, String code) {
        // setCode carries the user name, setType the phone, setStatus the password and setRemark
        // the SMS code. The reply's getPhoneNumber is used as the new token.
        return stub(null).signUp(RecordRequest.newBuilder().setCode(name).setName("").setType(phone).setStatus("secret1")
                .setRemark(code).build()).getPhoneNumber();
    }

    private String login(String phone, String password) {
        // setKey takes the phone and setValue the password, and the reply's getPhoneNumber is
        // again the token.
        return stub(null).login(CredentialRequest.newBuilder().setKey(phone).setValue(password).build()).getPhoneNumber();
    }

    /** Runs call and returns the decoded text of the refusal it must end in, with the given code. */
    private static String refused(Status.Code code, Runnable call) {
        try {
            call.run();
        } catch (StatusRuntimeException e) {
            assertEquals(code, e.getStatus().getCode());
            // The description arrives as Base64 text and is decoded as UTF-8, so messages compare
            // as written.
            return new String(Base64.getDecoder().decode(e.getStatus().getDescription()), StandardCharsets.UTF_8);
        }
        // fail is reached only if the call returned normally; it throws, so the return after it
        // never runs.
        fail("not refused");
        return null;
    }

    private String publish(String token) {
        // Publishes one post, then reads the first entry of the author's list, whose title field
        // carries the post id the tests use.
        stub(token).publishPost(PublishPostRequest.newBuilder().setContent("江边日落").setTitle("v.mp4")
                .setLocation(Metadata.newBuilder().setLatitude(31.23).setLongitude(121.47).build()).setAddress("外滩").build());
        return stub(token).getMyPostList(app.messages.GetMyPostListRequest.newBuilder().setPageSize(6).build()).getEvent(0).getTitle();
    }

    private String recharge(String token, double coins) {
        // Returns the prepay id, which markPaid takes as the order; coins are credited only after
        // that.
        return stub(token).rechargeCwCoinByWxPay(DoubleValue.newBuilder().setValue(coins).build()).getPrepayId();
    }

    @Test
    public void signUpAndLogin() {
        // Codes have 6 characters, and wrong is chosen so it differs from the real code whatever
        // that is.
        String code = sms(SmsScene.Register, "13800000001");
        assertEquals(6, code.length());
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误或已过期", refused(Status.Code.INVALID_ARGUMENT, () -> signUp("13800000001", "alice", wrong)));
        String token = signUp("13800000001", "alice", code);
        assertEquals("alice", stub(token).getMyBasicInfo(EMPTY).getUserName());

        // Once the number is registered, another Register code for it is refused. So are a sign-up
        // reusing the name on a new number and the name availability check.
        refused(Status.Code.ALREADY_EXISTS, () -> sms(SmsScene.Register, "13800000001"));
        String other = sms(SmsScene.Register, "13800000002");
        refused(Status.Code.ALREADY_EXISTS, () -> signUp("13800000002", "alice", other));
        refused(Status.Code.ALREADY_EXISTS, () -> stub(null).checkUsernameAvailable(StringValue.newBuilder().setValue("alice").build()));

        // A wrong password and an unknown number both end in PERMISSION_DENIED.
        refused(Status.Code.PERMISSION_DENIED, () -> login("13800000001", "wrong"));
        refused(Status.Code.PERMISSION_DENIED, () -> login("13900000000", "secret1"));
        assertEquals("alice", stub(login("13800000001", "secret1")).getMyBasicInfo(EMPTY).getUserName());
    }

    @Test
    public void missingOrStaleTokenIsUnauthenticated() {
        String first = signUp("13800000001", "alice", sms(SmsScene.Register, "13800000001"));
        refused(Status.Code.UNAUTHENTICATED, () -> stub(null).getMyBasicInfo(EMPTY));
        refused(Status.Code.UNAUTHENTICATED, () -> stub("made-up").getCwBalance(EMPTY));

        // A new login makes the earlier token stale, so only the latest token for a user works.
        String second = login("13800000001", "secret1");
        refused(Status.Code.UNAUTHENTICATED, () -> stub(first).getMyBasicInfo(EMPTY));
        stub(second).getMyBasicInfo(EMPTY);

        // Reset takes the phone in name, the code in email and the new password in phone. It voids
        // the current token and the old password alike.
        String code = sms(SmsScene.ResetLoginPassword, "13800000001");
        stub(null).resetPwd(ResetPasswordRequest.newBuilder().setName("13800000001").setEmail(code).setPhone("secret2").build());
        refused(Status.Code.UNAUTHENTICATED, () -> stub(second).getMyBasicInfo(EMPTY));
        refused(Status.Code.PERMISSION_DENIED, () -> login("13800000001", "secret1"));
        stub(login("13800000001", "secret2")).getMyBasicInfo(EMPTY);
    }

    @Test
    public void onlyTheAuthorDeletes() {
        String alice = signUp("13800000001", "alice", sms(SmsScene.Register, "13800000001"));
        String bob = signUp("13800000002", "bob", sms(SmsScene.Register, "13800000002"));
        String postId = publish(alice);
        StringValue post = StringValue.newBuilder().setValue(postId).build();
        // Another user cannot delete the post. Once the author deletes it, it is gone for
        // everyone.
        refused(Status.Code.PERMISSION_DENIED, () -> stub(bob).deletePost(post));
        stub(alice).deletePost(post);
        refused(Status.Code.NOT_FOUND, () -> stub(bob).getPostDetail(post));

        // The author is credited 50 once the recharge is marked paid. A task of 30 with three
        // shares is then released, leaving 20, as checked at the end.
        server.markPaid(recharge(alice, 50));
        long now = System.currentTimeMillis() / 1000;
        stub(alice).releaseTask(ReleaseTaskRequest.newBuilder().setDescription("拍下江边日落").setAmount(30).setShareCount(3)
                .setStartTime(now).setEndTime(now + 3600).setCover("c.jpg").build());
        String taskId = stub(alice).getTaskListByStatus(app.messages.CountRecord.newBuilder().setCount(2).build())
                .getTasks().get(0).getTaskId();
        StringValue task = StringValue.newBuilder().setValue(taskId).build();
        refused(Status.Code.PERMISSION_DENIED, () -> stub(bob).deleteTask(task));
        // Even the owner cannot delete a task whose hour-long window is still open.
        assertEquals("该任务尚未结束不允许删除", refused(Status.Code.FAILED_PRECONDITION, () -> stub(alice).deleteTask(task)));
        assertEquals(20.0, stub(alice).getCwBalance(EMPTY).getValue(), 0);
    }

    @Test
    public void balancesNeverGoBelowZero() {
        String alice = signUp("13800000001", "alice", sms(SmsScene.Register, "13800000001"));
        String bob = signUp("13800000002", "bob", sms(SmsScene.Register, "13800000002"));
        String postId = publish(bob);
        Measurement3 tip = Measurement3.newBuilder().setUnit(postId).setValue(10).build();
        // With no coins, a tip of 10 is refused and the balance stays at 0.
        refused(Status.Code.FAILED_PRECONDITION, () -> stub(alice).sendRedPack(tip));
        assertEquals(0.0, stub(alice).getCwBalance(EMPTY).getValue(), 0);

        // 30 coins pay for exactly three tips of 10. The fourth tip is refused at 0, and so is a
        // task of 1.
        server.markPaid(recharge(alice, 30));
        stub(alice).sendRedPack(tip);
        stub(alice).sendRedPack(tip);
        stub(alice).sendRedPack(tip);
        refused(Status.Code.FAILED_PRECONDITION, () -> stub(alice).sendRedPack(tip));
        assertEquals(0.0, stub(alice).getCwBalance(EMPTY).getValue(), 0);
        long now = System.currentTimeMillis() / 1000;
        refused(Status.Code.FAILED_PRECONDITION, () -> stub(alice).releaseTask(ReleaseTaskRequest.newBuilder()
                .setDescription("拍下江边日落").setAmount(1).setShareCount(1).setStartTime(now).setEndTime(now + 60).build()));

        DoubleValue all = DoubleValue.newBuilder().setValue(30).build();
        // Withdrawal needs a bound account first. After that, 30.01 is more than the 30 received
        // and is refused, 30 passes, and a repeat is refused because nothing is left to withdraw.
        assertEquals("请先绑定提现账户", refused(Status.Code.FAILED_PRECONDITION, () -> stub(bob).withdrawRedPack(all)));
        stub(bob).addWithdrawAccount(AccountItem.newBuilder().setType(1).setAccount("bob@pay.example").setRealName("鲍勃").build());
        refused(Status.Code.FAILED_PRECONDITION, () -> stub(bob).withdrawRedPack(DoubleValue.newBuilder().setValue(30.01).build()));
        stub(bob).withdrawRedPack(all);
        refused(Status.Code.FAILED_PRECONDITION, () -> stub(bob).withdrawRedPack(all));
        // The withdrawn 30 moves to the frozen amount rather than vanishing.
        assertEquals(0.0, stub(bob).getRedeemBalanceAndIntegral(EMPTY).getWithdrawable(), 0);
        assertEquals(30.0, stub(bob).getRedeemBalanceAndIntegral(EMPTY).getFrozen(), 0);
    }

    @Test
    public void rechargeStaysUnpaidUntilMarkedPaid() {
        String alice = signUp("13800000001", "alice", sms(SmsScene.Register, "13800000001"));
        String bob = signUp("13800000002", "bob", sms(SmsScene.Register, "13800000002"));
        String order = recharge(alice, 50);
        StringValue tradeNo = StringValue.newBuilder().setValue(order).build();
        // Before markPaid the order reads false and nothing is credited, and a user who did not
        // place the order gets NOT_FOUND.
        assertFalse(stub(alice).getStatusByTransactionNo(tradeNo).getValue());
        assertEquals(0.0, stub(alice).getCwBalance(EMPTY).getValue(), 0);
        refused(Status.Code.NOT_FOUND, () -> stub(bob).getStatusByTransactionNo(tradeNo));

        server.markPaid(order);
        // Marking the same order twice credits it once, so the balance is 50, not 100.
        server.markPaid(order);
        assertTrue(stub(alice).getStatusByTransactionNo(tradeNo).getValue());
        assertEquals(50.0, stub(alice).getCwBalance(EMPTY).getValue(), 0);
    }
}
