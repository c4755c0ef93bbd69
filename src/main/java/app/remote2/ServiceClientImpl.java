package app.remote2;

import android.text.TextUtils;

import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;


import java.util.List;

import app.messages.AbuseReportRequest;
import app.messages.AchievementListResponse;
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
    public Observable<Empty> releasePostComment(Integer replyToId, String postId, String content) {
        Summary.Builder b = Summary.newBuilder().setLabel(postId).setDescription(content);
        if (replyToId != null) b.setCount(replyToId);
        Summary in = b.build();
        return call(stub -> stub.releasePostComment(in));
    }

    public Observable<Empty> deleteReplies(int replyId) {
        Int32Value in = Int32Value.newBuilder().setValue(replyId).build();
        return call(stub -> stub.deleteReplies(in));
    }

    public Observable<ReportInfo> getPostDetail(String postId) {
        StringValue in = StringValue.newBuilder().setValue(postId).build();
        return call(stub -> stub.getPostDetail(in));
    }

    public Observable<CommentPage> getRepliesList(String postId) {
        StringValue in = StringValue.newBuilder().setValue(postId).build();
        return call(stub -> stub.getRepliesList(in));
    }

    /**
     * Counts a share of postId; callers send the kind "2".
     */
    public Observable<Empty> forwardPost(String postId, String kind) {
        CredentialRequest in = CredentialRequest.newBuilder().setKey(postId).setValue(kind).build();
        return call(stub -> stub.forwardPost(in));
    }

    /**
     * Collects postId, or uncollects it when it is collected already.
     */
    public Observable<Empty> favoritePost(String postId) {
        StringValue in = StringValue.newBuilder().setValue(postId).build();
        return call(stub -> stub.favoritePost(in));
    }

    public Observable<Empty> deletePost(String postId) {
        StringValue in = StringValue.newBuilder().setValue(postId).build();
        return call(stub -> stub.deletePost(in));
    }

    /**
     * STS credentials and bucket for the OSS transfers.
     */
    public Observable<OssStsResponse> getOssSts() {
        Empty in = Empty.newBuilder().build();
        return call(stub -> stub.getOssSts(in));
    }

    public Observable<RedEnvAmountListResponse> getRedEnvAmountList() {
        Empty in = Empty.newBuilder().build();
        return call(stub -> stub.getRedEnvAmountList(in));
    }

    /**
     * Who signed in at postId.
     */
    public Observable<CountedListMessage> getSignUserList(String postId) {
        StringValue in = StringValue.newBuilder().setValue(postId).build();
        return call(stub -> stub.getSignUserList(in));
    }

    /**
     * Signs the caller in at postId.
     */
    public Observable<Empty> atThePoint(String postId) {
        StringValue in = StringValue.newBuilder().setValue(postId).build();
        return call(stub -> stub.atThePoint(in));
    }

    public Observable<TaskDetailResponse> getTaskDetail(String taskId) {
        StringValue in = StringValue.newBuilder().setValue(taskId).build();
        return call(stub -> stub.getTaskDetail(in));
    }

    /**
     * The posts published for taskId.
     */
    public Observable<PostListByIdResponse> getTaskPostsById(String taskId) {
        StringValue in = StringValue.newBuilder().setValue(taskId).build();
        return call(stub -> stub.getTaskPostsById(in));
    }

    public Observable<Empty> acceptTask(String taskId) {
        StringValue in = StringValue.newBuilder().setValue(taskId).build();
        return call(stub -> stub.getTask(in));
    }

    public Observable<Empty> giveUpTask(String taskId) {
        StringValue in = StringValue.newBuilder().setValue(taskId).build();
        return call(stub -> stub.discardTask(in));
    }

    /**
     * Collects taskId, or uncollects it when it is collected already.
     */
    public Observable<Empty> favoriteTask(String taskId) {
        StringValue in = StringValue.newBuilder().setValue(taskId).build();
        return call(stub -> stub.favoriteTask(in));
    }

    public Observable<Empty> deleteTask(String taskId) {
        StringValue in = StringValue.newBuilder().setValue(taskId).build();
        return call(stub -> stub.deleteTask(in));
    }

    /**
     * Publishes a task. Times are in seconds; awardType 0 is gradient, 1 random; a null location or
     * address is left unset.
     */
    public Observable<Empty> releaseTask(String desc, Metadata location, String address, int awardType, double amount, int shareCount, long startTime, long endTime, String cover) {
        ReleaseTaskRequest.Builder b = ReleaseTaskRequest.newBuilder().setDescription(desc)
                .setAwardType(awardType).setAmount(amount).setShareCount(shareCount)
                .setStartTime(startTime).setEndTime(endTime).setCover(cover);
        if (location != null) b.setLocation(location);
        if (address != null) b.setAddress(address);
        ReleaseTaskRequest in = b.build();
        return call(stub -> stub.releaseTask(in));
    }

    public Observable<EventBatch> getCollectedPosts(int page, int pageSize) {
        GetFavoritePostsRequest in = GetFavoritePostsRequest.newBuilder().setPage(page).setPageSize(pageSize).build();
        return call(stub -> stub.getFavoritePosts(in));
    }

    /**
     * Task posts inside the map's visible box.
     */
    public Observable<ClusterListResult> getTaskPosts(Metadata farLeft, Metadata nearRight, int page, int pageSize) {
        GetPostsRequest in = GetPostsRequest.newBuilder().setFarLeft(farLeft).setNearRight(nearRight)
                .setPage(page).setPageSize(pageSize).build();
        return call(stub -> stub.getTaskPosts(in));
    }

    /**
     * Plain posts inside the map's visible box.
     */
    public Observable<ItemList> getPlainPosts(Metadata farLeft, Metadata nearRight, int page, int pageSize) {
        GetPostsRequest in = GetPostsRequest.newBuilder().setFarLeft(farLeft).setNearRight(nearRight)
                .setPage(page).setPageSize(pageSize).build();
        return call(stub -> stub.getPlainPosts(in));
    }

    /**
     * Where userId posted last.
     */
    public Observable<Metadata> getMyNewsPostCoordinate(int userId) {
        Int32Value in = Int32Value.newBuilder().setValue(userId).build();
        return call(stub -> stub.getMyNewsPostCoordinate(in));
    }

    /**
     * userId's posts inside the box from min to max.
     */
    public Observable<EventBatch> getMyPostList(Metadata min, Metadata max, int userId, int page, int pageSize) {
        GetMyPostListRequest in = GetMyPostListRequest.newBuilder().setMin(min).setMax(max).setUserId(userId)
                .setPage(page).setPageSize(pageSize).build();
        return call(stub -> stub.getMyPostList(in));
    }

    /**
     * Users, cities, posts and tasks matching keyword inside the box.
     */
    public Observable<ItemList3> search(Metadata farLeft, Metadata nearRight, String keyword) {
        SearchRequest in = SearchRequest.newBuilder().setFarLeft(farLeft).setNearRight(nearRight)
                .setKeyword(keyword).build();
        return call(stub -> stub.search(in));
    }

    /**
     * Tasks near center.
     */
    public Observable<TaskListResponse> getTasks(Metadata center, int page, int pageSize) {
        GetTasksRequest in = GetTasksRequest.newBuilder().setCenter(center).setPage(page).setPageSize(pageSize).build();
        return call(stub -> stub.getTasks(in));
    }

    /**
     * The caller's tasks: 1 accepted, 2 published, 3 finished.
     */
    public Observable<TaskListByStatusResponse> getTaskListByStatus(int taskType) {
        CountRecord in = CountRecord.newBuilder().setCount(taskType).build();
        return call(stub -> stub.getTaskListByStatus(in));
    }

    public Observable<Empty> abuseReport(int userId, String postId, String content, int type, List<String> images) {
        AbuseReportRequest.Builder b = AbuseReportRequest.newBuilder().setUserId(userId)
                .setContent(content).setType(type).addAllImages(images);
        // A report on a user has no post.
        if (!TextUtils.isEmpty(postId)) b.setPostId(postId);
        AbuseReportRequest in = b.build();
        return call(stub -> stub.abuseReport(in));
    }

    /**
     * Publishes a post; the answer carries the video's upload address. A plain post has no taskId,
     * and fields left null or empty are not set.
     */
    public Observable<ContactInfo> publishPost(String content, String videoName, String taskId, Metadata location, String address, double altitude) {
        PublishPostRequest.Builder b = PublishPostRequest.newBuilder().setAltitude(altitude);
        if (!TextUtils.isEmpty(content)) b.setContent(content);
        if (!TextUtils.isEmpty(videoName)) b.setTitle(videoName);
        if (!TextUtils.isEmpty(taskId)) b.setTaskId(taskId);
        if (location != null) b.setLocation(location);
        if (!TextUtils.isEmpty(address)) b.setAddress(address);
        PublishPostRequest in = b.build();
        return call(stub -> stub.publishPost(in));
    }

    /**
     * The caller's posts still in review or blocked.
     */
    public Observable<ItemBatch> getBlockedOrCheckingPosts() {
        Empty in = Empty.newBuilder().build();
        return call(stub -> stub.getBlockedOrCheckingPosts(in));
    }

    public Observable<CityListResponse> getCityList() {
        Empty in = Empty.newBuilder().build();
        return call(stub -> stub.getCityList(in));
    }

    /**
     * Today's red-pack ranking.
     */
    public Observable<AchievementListResponse> getAchievementListByDay(int userId) {
        Int32Value in = Int32Value.newBuilder().setValue(userId).build();
        return call(stub -> stub.getAchievementListByDay(in));
    }

    /**
     * This month's red-pack ranking.
     */
    public Observable<AchievementListResponse> getAchievementListByMonth(int userId) {
        Int32Value in = Int32Value.newBuilder().setValue(userId).build();
        return call(stub -> stub.getAchievementListByMonth(in));
    }

    /**
     * The coin amounts on sale.
     */
    public Observable<EventItemList> getRechargeAmountList() {
        Empty in = Empty.newBuilder().build();
        return call(stub -> stub.getRechargeAmountList(in));
    }
}
