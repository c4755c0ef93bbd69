/*
 * Checks the RPC client singletons ServiceClientImpl, SettingsServiceImpl, ApiServiceImpl and
 * ApiServiceImpl2 against a Netty gRPC server built per test. A test first registers handlers with
 * answer(), then calls start(), which builds the service, starts it on a free port and publishes
 * host, port and plaintext through system properties. Each client call ends in blockingFirst,
 * after which sent() returns the request it produced, showing which request field each Java
 * argument lands in. Many handlers also echo a request field into the reply to show the same from
 * the other side, and an interceptor logs the authorization header of every call.
 */
package app.remote2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.messages.AbuseReportRequest;
import app.messages.AccountDetails;
import app.messages.AccountItem;
import app.messages.AchievementListResponse;
import app.messages.Article;
import app.messages.CentralServerGrpc;
import app.messages.ChangePhoneRequest;
import app.messages.CityListResponse;
import app.messages.ClusterListResult;
import app.messages.CommentPage;
import app.messages.ContactInfo;
import app.messages.CountedListMessage;
import app.messages.EventBatch;
import app.messages.EventItemList;
import app.messages.FlagSet;
import app.messages.FlagsMessage;
import app.messages.GetMyPostListRequest;
import app.messages.GetPostsRequest;
import app.messages.ItemBatch;
import app.messages.ItemList;
import app.messages.ItemList3;
import app.messages.Measurement3;
import app.messages.Metadata;
import app.messages.NodeListMessage;
import app.messages.OssStsResponse;
import app.messages.PostListByIdResponse;
import app.messages.PostReply;
import app.messages.PublishPostRequest;
import app.messages.RedEnvAmountListResponse;
import app.messages.ReleaseTaskRequest;
import app.messages.ReportInfo;
import app.messages.Summary;
import app.messages.TaskDetailResponse;
import app.messages.TaskListByStatusResponse;
import app.messages.TaskListResponse;
import app.util.Base64Helper;
import app.util.SharedPrefs;
import cache.LocationCache;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The RPC clients against a gRPC server on this machine's loopback, defined here with one small
 * handler per RPC; the clients find it through the garvatia.server.host/port setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    /**
     * Header key for the token; gRPC metadata keys are lowercase, and the ASCII marshaller carries
     * the value as plain text.
     */
    private static final io.grpc.Metadata.Key<String> AUTHORIZATION =
            io.grpc.Metadata.Key.of("authorization", io.grpc.Metadata.ASCII_STRING_MARSHALLER);
    private static final Empty EMPTY = Empty.getDefaultInstance();

    /**
     * Filled by answer() and built once in start(); a method added after start() is not served.
     */
    private final ServerServiceDefinition.Builder service = ServerServiceDefinition.builder(CentralServerGrpc.SERVICE_NAME);
    /**
     * Last request per full method name; a second call to the same RPC overwrites the first.
     * Concurrent because handlers run on server threads.
     */
    private final Map<String, Object> received = new ConcurrentHashMap<>();
    /**
     * Authorization header of each call in arrival order, null where none was sent; synchronized
     * for the same reason.
     */
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<>());
    private final ServiceClientImpl client = ServiceClientImpl.getInstance();
    private Server server;

    @Before
    public void initPrefs() {
        SharedPrefs.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // System properties last for the whole JVM, so they are cleared here or the next test's
        // clients would dial a port that is already closed.
        if (server != null) server.shutdownNow();
        System.clearProperty("garvatia.server.host");
        System.clearProperty("garvatia.server.port");
        System.clearProperty("garvatia.server.plaintext");
    }

    /** One RPC of the test server: keeps the request and answers with reply(request). */
    private <Q, R> void answer(MethodDescriptor<Q, R> method, Function<Q, R> reply) {
        // The request is stored before the reply is computed, so sent() sees it even when the
        // handler fails.
        service.addMethod(method, ServerCalls.asyncUnaryCall((request, response) -> {
            received.put(method.getFullMethodName(), request);
            try {
                response.onNext(reply.apply(request));
                response.onCompleted();
            } catch (StatusRuntimeException e) {
                response.onError(e);
            }
        }));
    }

    private <Q> void answerEmpty(MethodDescriptor<Q, Empty> method) {
        answer(method, q -> EMPTY);
    }

    @SuppressWarnings("unchecked")
    private <Q> Q sent(MethodDescriptor<Q, ?> method) {
        // Unchecked cast to the descriptor's request type; null if the method was never called.
        return (Q) received.get(method.getFullMethodName());
    }

    private void start() throws Exception {
        // Records the authorization header of each incoming call, then passes the call on
        // unchanged.
        ServerInterceptor headers = new ServerInterceptor() {
            @Override
            public <Q, R> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, R> call,
                    io.grpc.Metadata metadata, io.grpc.ServerCallHandler<Q, R> next) {
                tokens.add(metadata.get(AUTHORIZATION));
                return next.startCall(call, metadata);
            }
        };
        // Port 0 lets the system pick a free port, which getPort then reports. No transport
        // security is configured, so the server speaks plaintext.
        server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", 0)).addService(ServerInterceptors.intercept(service.build(), headers)).build().start();
        // Set only after the server is up, since the port is unknown until then.
        System.setProperty("garvatia.server.host", "localhost");
        System.setProperty("garvatia.server.port", String.valueOf(server.getPort()));
        // Required here: without it the clients open TLS, which this server does not speak, as the
        // last test shows.
        System.setProperty("garvatia.server.plaintext", "true");
    }

    /**
     * Builds the app's location message; its name clashes with gRPC's Metadata, which is why the
     * header types above are spelled out in full.
     */
    private static Metadata point(double latitude, double longitude) {
        return Metadata.newBuilder().setLatitude(latitude).setLongitude(longitude).build();
    }

    @Test
    public void postDetailCommentsSharesAndPublishing() throws Exception {
        // Each handler echoes a request field into its reply, so the reply shows where the client
        // put its argument; here the post id comes back as the detail's name.
        answer(CentralServerGrpc.getPostDetailMethod, q -> ReportInfo.getDefaultInstance().toBuilder().setName(q.getValue()).build());
        answer(CentralServerGrpc.getRepliesListMethod,
                q -> CommentPage.newBuilder().addReplies(PostReply.newBuilder().setContent("on " + q.getValue()).build()).build());
        answerEmpty(CentralServerGrpc.releasePostCommentMethod);
        answerEmpty(CentralServerGrpc.deleteRepliesMethod);
        answerEmpty(CentralServerGrpc.forwardPostMethod);
        answerEmpty(CentralServerGrpc.favoritePostMethod);
        answerEmpty(CentralServerGrpc.deletePostMethod);
        answer(CentralServerGrpc.getSignUserListMethod, q -> CountedListMessage.getDefaultInstance());
        answerEmpty(CentralServerGrpc.atThePointMethod);
        answer(CentralServerGrpc.publishPostMethod, q -> ContactInfo.newBuilder().setVid("vid-" + q.getTitle()).build());
        answerEmpty(CentralServerGrpc.abuseReportMethod);
        answer(CentralServerGrpc.getBlockedOrCheckingPostsMethod, q -> ItemBatch.getDefaultInstance());
        start();

        assertEquals("p1", client.getPostDetail("p1").blockingFirst().getName());
        assertEquals("on p1", client.getRepliesList("p1").blockingFirst().getRepliesList().get(0).getContent());
        // A top-level comment passes null as the reply id; the request carries the post id as
        // label, the text as description and the reply id as count, 4 for a reply to reply 4.
        client.releasePostComment(null, "p1", "hello").blockingFirst();
        Summary comment = sent(CentralServerGrpc.releasePostCommentMethod);
        assertEquals("p1", comment.getLabel());
        assertEquals("hello", comment.getDescription());
        assertEquals("a top-level comment answers no reply", 0, comment.getCount());
        client.releasePostComment(4, "p1", "re").blockingFirst();
        assertEquals(4, sent(CentralServerGrpc.releasePostCommentMethod).getCount());
        client.deleteReplies(4).blockingFirst();
        assertEquals(4, sent(CentralServerGrpc.deleteRepliesMethod).getValue());
        // Forwarding puts the post id in the key and the second argument in the value.
        client.forwardPost("p1", "2").blockingFirst();
        assertEquals("p1", sent(CentralServerGrpc.forwardPostMethod).getKey());
        assertEquals("2", sent(CentralServerGrpc.forwardPostMethod).getValue());
        client.favoritePost("p2").blockingFirst();
        assertEquals("p2", sent(CentralServerGrpc.favoritePostMethod).getValue());
        client.deletePost("p3").blockingFirst();
        assertEquals("p3", sent(CentralServerGrpc.deletePostMethod).getValue());
        client.getSignUserList("p4").blockingFirst();
        assertEquals("p4", sent(CentralServerGrpc.getSignUserListMethod).getValue());
        client.atThePoint("p5").blockingFirst();
        assertEquals("p5", sent(CentralServerGrpc.atThePointMethod).getValue());
        client.getBlockedOrCheckingPosts().blockingFirst();
        // This RPC takes no argument to check, so only its arrival is asserted.
        assertTrue(received.containsKey(CentralServerGrpc.getBlockedOrCheckingPostsMethod.getFullMethodName()));

        // A plain post: no task id and no address, which the request leaves unset.
        assertEquals("vid-v.mp4", client.publishPost("text", "v.mp4", null, point(31.2, 121.5), null, 8.5).blockingFirst().getVid());
        PublishPostRequest post = sent(CentralServerGrpc.publishPostMethod);
        assertEquals("text", post.getContent());
        assertEquals("", post.getTaskId());
        assertEquals("", post.getAddress());
        assertEquals(121.5, post.getLocation().getLongitude(), 0);
        assertEquals(8.5, post.getAltitude(), 0);

        // Reporter id 7, type 2 and the image list each reach their own field.
        client.abuseReport(7, "p1", "spam", 2, Arrays.asList("a.jpg", "b.jpg")).blockingFirst();
        AbuseReportRequest report = sent(CentralServerGrpc.abuseReportMethod);
        assertEquals(7, report.getUserId());
        assertEquals(2, report.getType());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), report.getImagesList());
    }

    @Test
    public void mapListsSearchAndCities() throws Exception {
        // Each handler echoes a different paging field, so the number that comes back tells which
        // argument filled it.
        answer(CentralServerGrpc.getTaskPostsMethod, q -> ClusterListResult.newBuilder().setCount(q.getPage()).build());
        answer(CentralServerGrpc.getPlainPostsMethod, q -> ItemList.newBuilder().setItemCount(q.getPageSize()).build());
        answer(CentralServerGrpc.getMyNewsPostCoordinateMethod, q -> point(q.getValue(), 0));
        answer(CentralServerGrpc.getMyPostListMethod, q -> EventBatch.newBuilder().setEventCount(q.getUserId()).build());
        answer(CentralServerGrpc.getFavoritePostsMethod, q -> EventBatch.newBuilder().setEventCount(q.getPage()).build());
        answer(CentralServerGrpc.searchMethod, q -> ItemList3.getDefaultInstance());
        answer(CentralServerGrpc.getCityListMethod, q -> CityListResponse.getDefaultInstance());
        start();

        Metadata farLeft = point(31.0, 121.0);
        Metadata nearRight = point(31.5, 121.5);
        // getTaskPosts with 2 and 6 returns count 2, echoed from page, so the third argument is
        // the page; the corners arrive unchanged, compared by message equality.
        assertEquals(2, client.getTaskPosts(farLeft, nearRight, 2, 6).blockingFirst().getCount());
        GetPostsRequest box = sent(CentralServerGrpc.getTaskPostsMethod);
        assertEquals(farLeft, box.getFarLeft());
        assertEquals(nearRight, box.getNearRight());
        // Here the echo is the page size, 6.
        assertEquals(6, client.getPlainPosts(farLeft, nearRight, 0, 6).blockingFirst().getItemCount());
        assertEquals(9, client.getMyNewsPostCoordinate(9).blockingFirst().getLatitude(), 0);
        // The reply echoes the user id, 9, so the third argument of getMyPostList is the user id,
        // while the corners land in min and max.
        assertEquals(9, client.getMyPostList(farLeft, nearRight, 9, 1, 6).blockingFirst().getEventCount());
        GetMyPostListRequest mine = sent(CentralServerGrpc.getMyPostListMethod);
        assertEquals(farLeft, mine.getMin());
        assertEquals(nearRight, mine.getMax());
        // getCollectedPosts calls the favorite-posts RPC; 3 comes back from its page field.
        assertEquals(3, client.getCollectedPosts(3, 6).blockingFirst().getEventCount());
        client.search(farLeft, nearRight, "lake").blockingFirst();
        assertEquals("lake", sent(CentralServerGrpc.searchMethod).getKeyword());
        assertEquals(CityListResponse.getDefaultInstance(), client.getCityList().blockingFirst());
    }

    @Test
    public void tasksPublishedAcceptedAndListed() throws Exception {
        answer(CentralServerGrpc.getTaskDetailMethod, q -> TaskDetailResponse.newBuilder().setTaskId(q.getValue()).build());
        answer(CentralServerGrpc.getTaskPostsByIdMethod, q -> PostListByIdResponse.getDefaultInstance());
        answerEmpty(CentralServerGrpc.getTaskMethod);
        answerEmpty(CentralServerGrpc.discardTaskMethod);
        answerEmpty(CentralServerGrpc.favoriteTaskMethod);
        answerEmpty(CentralServerGrpc.deleteTaskMethod);
        answerEmpty(CentralServerGrpc.releaseTaskMethod);
        answer(CentralServerGrpc.getTasksMethod, q -> TaskListResponse.getDefaultInstance());
        answer(CentralServerGrpc.getTaskListByStatusMethod, q -> TaskListByStatusResponse.getDefaultInstance());
        start();

        assertEquals("t1", client.getTaskDetail("t1").blockingFirst().getTaskId());
        client.getTaskPostsById("t2").blockingFirst();
        assertEquals("t2", sent(CentralServerGrpc.getTaskPostsByIdMethod).getValue());
        // Some client names differ from their RPCs: acceptTask calls getTask, and giveUpTask calls
        // discardTask.
        client.acceptTask("t3").blockingFirst();
        assertEquals("t3", sent(CentralServerGrpc.getTaskMethod).getValue());
        client.giveUpTask("t4").blockingFirst();
        assertEquals("t4", sent(CentralServerGrpc.discardTaskMethod).getValue());
        client.favoriteTask("t5").blockingFirst();
        assertEquals("t5", sent(CentralServerGrpc.favoriteTaskMethod).getValue());
        client.deleteTask("t6").blockingFirst();
        assertEquals("t6", sent(CentralServerGrpc.deleteTaskMethod).getValue());

        // TaskPublishActivity passes no place yet.
        client.releaseTask("find the bridge", null, null, 1, 20.0, 4, 1700000000L, 1700086400L, "cover.jpg").blockingFirst();
        ReleaseTaskRequest task = sent(CentralServerGrpc.releaseTaskMethod);
        assertEquals("find the bridge", task.getDescription());
        assertEquals(1, task.getAwardType());
        assertEquals(20.0, task.getAmount(), 0);
        assertEquals(4, task.getShareCount());
        assertEquals(1700086400L, task.getEndTime());
        assertEquals("cover.jpg", task.getCover());
        // The null place leaves the location unset, which reads back equal to the default Metadata
        // instance.
        assertEquals(Metadata.getDefaultInstance(), task.getLocation());

        // The third argument of getTasks is the page size, 50.
        client.getTasks(point(31.2, 121.5), 0, 50).blockingFirst();
        assertEquals(50, sent(CentralServerGrpc.getTasksMethod).getPageSize());
        // The status argument travels in the request's count field.
        client.getTaskListByStatus(2).blockingFirst();
        assertEquals(2, sent(CentralServerGrpc.getTaskListByStatusMethod).getCount());
    }

    @Test
    public void walletRanksAndStorageCredentials() throws Exception {
        answer(CentralServerGrpc.getOssStsMethod, q -> OssStsResponse.newBuilder().setBucketName("bucket").build());
        answer(CentralServerGrpc.getRedEnvAmountListMethod, q -> RedEnvAmountListResponse.newBuilder().addAmounts(5).build());
        answer(CentralServerGrpc.getAchievementListByDayMethod, q -> AchievementListResponse.getDefaultInstance());
        answer(CentralServerGrpc.getAchievementListByMonthMethod, q -> AchievementListResponse.getDefaultInstance());
        answer(CentralServerGrpc.getRechargeAmountListMethod, q -> EventItemList.getDefaultInstance());
        answerEmpty(CentralServerGrpc.sendRedPackMethod);
        answerEmpty(CentralServerGrpc.addWithdrawAccountMethod);
        answer(CentralServerGrpc.getCwBalanceMethod, q -> DoubleValue.newBuilder().setValue(12.5).build());
        start();

        assertEquals("bucket", client.getOssSts().blockingFirst().getBucketName());
        assertEquals(Arrays.asList(5), client.getRedEnvAmountList().blockingFirst().getAmountsList());
        // The day and month counts travel in the request's value field.
        client.getAchievementListByDay(3).blockingFirst();
        assertEquals(3, sent(CentralServerGrpc.getAchievementListByDayMethod).getValue());
        client.getAchievementListByMonth(4).blockingFirst();
        assertEquals(4, sent(CentralServerGrpc.getAchievementListByMonthMethod).getValue());
        client.getRechargeAmountList().blockingFirst();
        assertTrue(received.containsKey(CentralServerGrpc.getRechargeAmountListMethod.getFullMethodName()));

        // A red pack: receiver, post and amount.
        SettingsServiceImpl.getInstance().sendRedPack(8, "p1", 6.6).blockingFirst();
        // A red pack maps the receiver to count, the post id to unit and the amount to value.
        Measurement3 redPack = sent(CentralServerGrpc.sendRedPackMethod);
        assertEquals(8, redPack.getCount());
        assertEquals("p1", redPack.getUnit());
        assertEquals(6.6, redPack.getValue(), 0);
        // The first argument, 0, is not checked; type, account, real name and default flag are.
        SettingsServiceImpl.getInstance().addWithdrawAccount(0, 1, "13800000000", "Amy", true).blockingFirst();
        AccountItem account = sent(CentralServerGrpc.addWithdrawAccountMethod);
        assertEquals(1, account.getType());
        assertEquals("13800000000", account.getAccount());
        assertEquals("Amy", account.getRealName());
        assertTrue(account.getIsDefault());
        // ApiServiceImpl2 reaches the same test server; its balance comes back as a DoubleValue.
        assertEquals(12.5, ApiServiceImpl2.getInstance().getCwBalance().blockingFirst().getValue(), 0);
    }

    @Test
    public void profileSettingsReachTheirFieldsInTheCallersOrder() throws Exception {
        answerEmpty(CentralServerGrpc.setPrivacySettingsMethod);
        answerEmpty(CentralServerGrpc.setPushSettingMethod);
        answerEmpty(CentralServerGrpc.changePhoneMethod);
        answerEmpty(CentralServerGrpc.personalAuthMethod);
        answerEmpty(CentralServerGrpc.modifyUserInfoMethod);
        start();
        // Swapping two boolean or string arguments still compiles, so these field checks are what
        // catch a changed order.
        ApiService2 api = ApiServiceImpl2.getInstance();

        // ConcealActivity: contact, footprint, friend, myself, letter.
        api.setPrivacySettings(true, false, false, true, false).blockingFirst();
        // The five booleans land in flags one to five in order; flag three is not asserted.
        FlagSet privacy = sent(CentralServerGrpc.setPrivacySettingsMethod);
        assertTrue(privacy.getFlagOne());
        assertFalse(privacy.getFlagTwo());
        assertTrue(privacy.getFlagFour());
        assertFalse(privacy.getFlagFive());
        // NoticeActivity: push, award, comment, @.
        api.setPushSetting(true, false, false, false).blockingFirst();
        // Push and award map to the first and second flags.
        FlagsMessage push = sent(CentralServerGrpc.setPushSettingMethod);
        assertTrue(push.getFirstFlag());
        assertFalse(push.getSecondFlag());
        // ModifyPhoneNextActivity: old phone, its code, new phone, its code.
        api.changePhone("13800000001", "1111", "13800000002", "2222").blockingFirst();
        // The old phone's code goes into token and the new phone's code into code.
        ChangePhoneRequest phone = sent(CentralServerGrpc.changePhoneMethod);
        assertEquals("13800000001", phone.getOldPhone());
        assertEquals("1111", phone.getToken());
        assertEquals("13800000002", phone.getNewPhone());
        assertEquals("2222", phone.getCode());
        // IdentifyVipActivity: id card, name, front, back, hand-held photo (none yet).
        api.personalAuth("110101200001020000", "Amy", "front.jpg", "back.jpg", "hand.jpg").blockingFirst();
        // The name goes into email, the back photo into address and the hand-held photo into
        // lastName.
        AccountDetails identity = sent(CentralServerGrpc.personalAuthMethod);
        assertEquals("Amy", identity.getEmail());
        assertEquals("back.jpg", identity.getAddress());
        assertEquals("hand.jpg", identity.getLastName());
        // A null photo leaves lastName an empty string and does not fail the call.
        api.personalAuth("110101200001020000", "Amy", "front.jpg", "back.jpg", null).blockingFirst();
        assertEquals("", sent(CentralServerGrpc.personalAuthMethod).getLastName());
        // A user whose birthday and resume are not loaded yet.
        api.modifyUserInfo("amy", 2, null, "a.jpg", "Shanghai", null).blockingFirst();
        // With both nulls the call still completes; the metadata's third value reads 0 and the url
        // reads empty.
        Article profile = sent(CentralServerGrpc.modifyUserInfoMethod);
        assertEquals(0, profile.getMetadata().getThirdValue());
        assertEquals("", profile.getUrl());
    }

    @Test
    public void tokenHeaderAndBase64StatusText() throws Exception {
        // Answers true only for user 5, so the later true result also shows the argument arrived.
        answer(CentralServerGrpc.isBlockMethod, q -> BoolValue.newBuilder().setValue(q.getValue() == 5).build());
        answer(CentralServerGrpc.getNewImItemListMethod, q -> NodeListMessage.getDefaultInstance());
        // Always fails with FAILED_PRECONDITION and a description that is UTF-8 text in Base64
        // without line wraps.
        answer(CentralServerGrpc.withdrawRedPackMethod, q -> {
            throw Status.FAILED_PRECONDITION.withDescription(
                    Base64.encodeToString("余额不足".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).asRuntimeException();
        });
        start();

        // Before login no Authorization header goes out, and the call still runs.
        assertNull(LocationCache.getToken());
        // Index 0 of tokens belongs to this first call and index 1 to the next; both calls block
        // until done, so the order is fixed.
        assertEquals(NodeListMessage.getDefaultInstance(), ApiServiceImpl.getInstance().getNewImItemList().blockingFirst());
        assertNull(tokens.get(0));
        LocationCache.saveToken("tkn-1");
        assertTrue(ApiServiceImpl.getInstance().isBlock(5).blockingFirst().getValue());
        // After saveToken the header carries the stored token as is, with no prefix.
        assertEquals("tkn-1", tokens.get(1));

        // test() subscribes and records the outcome instead of throwing, so the error can be
        // inspected after awaitTerminalEvent.
        TestObserver<Empty> failed = SettingsServiceImpl.getInstance().withdrawRedPack(100).test();
        failed.awaitTerminalEvent();
        StatusRuntimeException error = (StatusRuntimeException) failed.errors().get(0);
        assertEquals(Status.Code.FAILED_PRECONDITION, error.getStatus().getCode());
        // The client passes the StatusRuntimeException through unchanged, and
        // Base64Helper.decodeSafely turns its description back into the original text.
        assertEquals("余额不足", Base64Helper.decodeSafely(error.getStatus().getDescription()));

        // Without the plaintext setting the channel opens with a TLS handshake record, so the
        // token never goes out in the clear.
        System.clearProperty("garvatia.server.plaintext");
        // A bare socket with a backlog of 1 on loopback takes the client's connection without
        // speaking TLS or gRPC.
        try (ServerSocket raw = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("garvatia.server.host", raw.getInetAddress().getHostAddress());
            System.setProperty("garvatia.server.port", String.valueOf(raw.getLocalPort()));
            // Runs on the io scheduler so the test thread is free to accept; result and error are
            // ignored because this peer never answers.
            ApiServiceImpl.getInstance().isBlock(5).subscribeOn(Schedulers.io()).subscribe(blocked -> { }, e -> { });
            try (Socket peer = raw.accept()) {
                // A plaintext gRPC connection would open with the HTTP/2 preface instead, so the
                // first byte alone tells the two apart.
                assertEquals(0x16, peer.getInputStream().read());
            }
        }
    }
}
