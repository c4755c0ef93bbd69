package app.remote2;

import android.text.TextUtils;

import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;

import io.grpc.ManagedChannel;

import java.util.List;
import java.util.concurrent.Callable;

import app.messages.AbuseReportRequest;
import app.messages.AchievementListResponse;
import app.messages.CentralServerGrpc;
import app.messages.CityListResponse;
import app.messages.ClusterListResult;
import app.messages.CommentPage;
import app.messages.ContactInfo;
import app.messages.CountRecord;
import app.messages.CountedListMessage;
import app.messages.CredentialRequest;
import app.messages.EventBatch;
import app.messages.EventItemList;
import app.messages.GetFavoritePostsRequest;
import app.messages.GetMyPostListRequest;
import app.messages.GetPostsRequest;
import app.messages.GetTasksRequest;
import app.messages.ItemBatch;
import app.messages.ItemList;
import app.messages.ItemList3;
import app.messages.Metadata;
import app.messages.OssStsResponse;
import app.messages.PostListByIdResponse;
import app.messages.PublishPostRequest;
import app.messages.RedEnvAmountListResponse;
import app.messages.ReleaseTaskRequest;
import app.messages.ReportInfo;
import app.messages.SearchRequest;
import app.messages.Summary;
import app.messages.TaskDetailResponse;
import app.messages.TaskListByStatusResponse;
import app.messages.TaskListResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The client of the post, map, task, report and ranking calls. Eager singleton; each method builds its
 * request at once and runs the blocking stub call when the Observable is subscribed. The channel
 * is released after the call, also when it fails.
 */
public class ServiceClientImpl extends BaseApiClient {
    private static ServiceClientImpl inst = new ServiceClientImpl();

    public static ServiceClientImpl getInstance() {
        return inst;
    }

    /**
     * Posts a comment on postId; a null replyToId makes it top-level.
     */
    public Observable<Empty> filterItems(Integer replyToId, String postId, String content) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Summary.Builder b = Summary.newBuilder().setLabel(postId).setDescription(content);
        if (replyToId != null) b.setCount(replyToId);
        Summary in = b.build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.releasePostComment(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<Empty> deleteRecord(int replyId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(replyId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.deleteReplies(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<ReportInfo> getAccount(String postId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(postId).build();

        return Observable.defer(new Callable<ObservableSource<ReportInfo>>() {
            @Override
            public Observable<ReportInfo> call() throws Exception {
                try {
                    return Observable.just(stub.getPostDetail(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<CommentPage> fetchRecord(String postId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(postId).build();

        return Observable.defer(new Callable<ObservableSource<CommentPage>>() {
            @Override
            public Observable<CommentPage> call() throws Exception {
                try {
                    return Observable.just(stub.getRepliesList(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Counts a share of postId; callers send the kind "2".
     */
    public Observable<Empty> renameItem(String postId, String kind) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        CredentialRequest in = CredentialRequest.newBuilder().setKey(postId).setValue(kind).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.forwardPost(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Collects postId, or uncollects it when it is collected already.
     */
    public Observable<Empty> cancelJob(String postId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(postId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.favoritePost(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<Empty> stopJob(String postId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(postId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.deletePost(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * STS credentials and bucket for the OSS transfers.
     */
    public Observable<OssStsResponse> getConfig() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<OssStsResponse>>() {
            @Override
            public Observable<OssStsResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getOssSts(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<RedEnvAmountListResponse> getSettings() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<RedEnvAmountListResponse>>() {
            @Override
            public Observable<RedEnvAmountListResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getRedEnvAmountList(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Who signed in at postId.
     */
    public Observable<CountedListMessage> getProfile(String postId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(postId).build();

        return Observable.defer(new Callable<ObservableSource<CountedListMessage>>() {
            @Override
            public Observable<CountedListMessage> call() throws Exception {
                try {
                    return Observable.just(stub.getSignUserList(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Signs the caller in at postId.
     */
    public Observable<Empty> removeTag(String postId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(postId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.atThePoint(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<TaskDetailResponse> getEntry(String taskId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(taskId).build();

        return Observable.defer(new Callable<ObservableSource<TaskDetailResponse>>() {
            @Override
            public Observable<TaskDetailResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getTaskDetail(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * The posts published for taskId.
     */
    public Observable<PostListByIdResponse> getJob(String taskId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(taskId).build();

        return Observable.defer(new Callable<ObservableSource<PostListByIdResponse>>() {
            @Override
            public Observable<PostListByIdResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getTaskPostsById(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<Empty> acceptTask(String taskId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(taskId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.getTask(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<Empty> giveUpTask(String taskId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(taskId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.discardTask(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Collects taskId, or uncollects it when it is collected already.
     */
    public Observable<Empty> pauseJob(String taskId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(taskId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.favoriteTask(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<Empty> deleteAccount(String taskId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        StringValue in = StringValue.newBuilder().setValue(taskId).build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.deleteTask(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Publishes a task. Times are in seconds; awardType 0 is gradient, 1 random; a null location or
     * address is left unset.
     */
    public Observable<Empty> updateEntry(String desc, Metadata location, String address, int awardType, double amount, int shareCount, long startTime, long endTime, String cover) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        ReleaseTaskRequest.Builder b = ReleaseTaskRequest.newBuilder().setDescription(desc)
                .setAwardType(awardType).setAmount(amount).setShareCount(shareCount)
                .setStartTime(startTime).setEndTime(endTime).setCover(cover);
        if (location != null) b.setLocation(location);
        if (address != null) b.setAddress(address);
        ReleaseTaskRequest in = b.build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.releaseTask(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<EventBatch> getCollectedPosts(int page, int pageSize) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        GetFavoritePostsRequest in = GetFavoritePostsRequest.newBuilder().setPage(page).setPageSize(pageSize).build();

        return Observable.defer(new Callable<ObservableSource<EventBatch>>() {
            @Override
            public Observable<EventBatch> call() throws Exception {
                try {
                    return Observable.just(stub.getFavoritePosts(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Task posts inside the map's visible box.
     */
    public Observable<ClusterListResult> getTasks(Metadata farLeft, Metadata nearRight, int page, int pageSize) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        GetPostsRequest in = GetPostsRequest.newBuilder().setFarLeft(farLeft).setNearRight(nearRight)
                .setPage(page).setPageSize(pageSize).build();

        return Observable.defer(new Callable<ObservableSource<ClusterListResult>>() {
            @Override
            public Observable<ClusterListResult> call() throws Exception {
                try {
                    return Observable.just(stub.getTaskPosts(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Plain posts inside the map's visible box.
     */
    public Observable<ItemList> getPreferences(Metadata farLeft, Metadata nearRight, int page, int pageSize) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        GetPostsRequest in = GetPostsRequest.newBuilder().setFarLeft(farLeft).setNearRight(nearRight)
                .setPage(page).setPageSize(pageSize).build();

        return Observable.defer(new Callable<ObservableSource<ItemList>>() {
            @Override
            public Observable<ItemList> call() throws Exception {
                try {
                    return Observable.just(stub.getPlainPosts(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Where userId posted last.
     */
    public Observable<Metadata> getRecord(int userId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(userId).build();

        return Observable.defer(new Callable<ObservableSource<Metadata>>() {
            @Override
            public Observable<Metadata> call() throws Exception {
                try {
                    return Observable.just(stub.getMyNewsPostCoordinate(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * userId's posts inside the box from min to max.
     */
    public Observable<EventBatch> searchRecords(Metadata min, Metadata max, int userId, int page, int pageSize) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        GetMyPostListRequest in = GetMyPostListRequest.newBuilder().setMin(min).setMax(max).setUserId(userId)
                .setPage(page).setPageSize(pageSize).build();

        return Observable.defer(new Callable<ObservableSource<EventBatch>>() {
            @Override
            public Observable<EventBatch> call() throws Exception {
                try {
                    return Observable.just(stub.getMyPostList(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Users, cities, posts and tasks matching keyword inside the box.
     */
    public Observable<ItemList3> createRecord(Metadata farLeft, Metadata nearRight, String keyword) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        SearchRequest in = SearchRequest.newBuilder().setFarLeft(farLeft).setNearRight(nearRight)
                .setKeyword(keyword).build();

        return Observable.defer(new Callable<ObservableSource<ItemList3>>() {
            @Override
            public Observable<ItemList3> call() throws Exception {
                try {
                    return Observable.just(stub.search(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Tasks near center.
     */
    public Observable<TaskListResponse> fetchEntries(Metadata center, int page, int pageSize) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        GetTasksRequest in = GetTasksRequest.newBuilder().setCenter(center).setPage(page).setPageSize(pageSize).build();

        return Observable.defer(new Callable<ObservableSource<TaskListResponse>>() {
            @Override
            public Observable<TaskListResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getTasks(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * The caller's tasks: 1 accepted, 2 published, 3 finished.
     */
    public Observable<TaskListByStatusResponse> getVersion(int taskType) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        CountRecord in = CountRecord.newBuilder().setCount(taskType).build();

        return Observable.defer(new Callable<ObservableSource<TaskListByStatusResponse>>() {
            @Override
            public Observable<TaskListByStatusResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getTaskListByStatus(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<Empty> queryItems(int userId, String postId, String content, int type, List<String> images) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        AbuseReportRequest.Builder b = AbuseReportRequest.newBuilder().setUserId(userId)
                .setContent(content).setType(type).addAllImages(images);
        // A report on a user has no post.
        if (!TextUtils.isEmpty(postId)) b.setPostId(postId);
        AbuseReportRequest in = b.build();

        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() throws Exception {
                try {
                    return Observable.just(stub.abuseReport(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Publishes a post; the answer carries the video's upload address. A plain post has no taskId,
     * and fields left null or empty are not set.
     */
    public Observable<ContactInfo> createEntry(String content, String videoName, String taskId, Metadata location, String address, double altitude) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        PublishPostRequest.Builder b = PublishPostRequest.newBuilder().setAltitude(altitude);
        if (!TextUtils.isEmpty(content)) b.setContent(content);
        if (!TextUtils.isEmpty(videoName)) b.setTitle(videoName);
        if (!TextUtils.isEmpty(taskId)) b.setTaskId(taskId);
        if (location != null) b.setLocation(location);
        if (!TextUtils.isEmpty(address)) b.setAddress(address);
        PublishPostRequest in = b.build();

        return Observable.defer(new Callable<ObservableSource<ContactInfo>>() {
            @Override
            public Observable<ContactInfo> call() throws Exception {
                try {
                    return Observable.just(stub.publishPost(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * The caller's posts still in review or blocked.
     */
    public Observable<ItemBatch> getStatus() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<ItemBatch>>() {
            @Override
            public Observable<ItemBatch> call() throws Exception {
                try {
                    return Observable.just(stub.getBlockedOrCheckingPosts(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    public Observable<CityListResponse> getSummary() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<CityListResponse>>() {
            @Override
            public Observable<CityListResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getCityList(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * Today's red-pack ranking.
     */
    public Observable<AchievementListResponse> countItems(int userId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(userId).build();

        return Observable.defer(new Callable<ObservableSource<AchievementListResponse>>() {
            @Override
            public Observable<AchievementListResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getAchievementListByDay(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * This month's red-pack ranking.
     */
    public Observable<AchievementListResponse> getCount(int userId) {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Int32Value in = Int32Value.newBuilder().setValue(userId).build();

        return Observable.defer(new Callable<ObservableSource<AchievementListResponse>>() {
            @Override
            public Observable<AchievementListResponse> call() throws Exception {
                try {
                    return Observable.just(stub.getAchievementListByMonth(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }

    /**
     * The coin amounts on sale.
     */
    public Observable<EventItemList> listAccounts() {
        ManagedChannel ch = createChannel();
        CentralServerGrpc.CentralServerStub stub = createStub(ch);
        Empty in = Empty.newBuilder().build();

        return Observable.defer(new Callable<ObservableSource<EventItemList>>() {
            @Override
            public Observable<EventItemList> call() throws Exception {
                try {
                    return Observable.just(stub.getRechargeAmountList(in));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }
}
