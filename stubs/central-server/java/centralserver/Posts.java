package centralserver;

import app.messages.CentralServerGrpc;
import app.messages.Child;
import app.messages.ClusterListResult;
import app.messages.CommentPage;
import app.messages.ContactInfo;
import app.messages.CountedListMessage;
import app.messages.EventBatch;
import app.messages.ItemBatch;
import app.messages.ItemList;
import app.messages.ItemList3;
import app.messages.Measurement2;
import app.messages.Metadata;
import app.messages.PostReply;
import app.messages.PostStatus;
import app.messages.PublishPostRequest;
import app.messages.Record;
import app.messages.Record2;
import app.messages.ReportInfo;
import app.messages.SearchGroup;
import app.messages.SearchRequest;
import app.messages.SensorReading;
import app.messages.SimpleTarget;
import app.messages.Summary;
import app.messages.TelemetryEvent;
import app.messages.VideoCheckItem;

import com.google.protobuf.Empty;

import io.grpc.Status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the CentralServer stand-in: video posts (publish, map lists, detail, collect, share,
 * comments and replies, sign-in at the spot, delete, report, review state) and the search. A new
 * post is "Checking" until review (CentralServer.review) passes or blocks it; a blocked post is
 * shown to its author only. The video and cover go to the VOD upload stand-in with the addresses
 * made here.
 */
final class Posts {
    private static final Empty EMPTY = Empty.getDefaultInstance();
    private final Store store;

    Posts(Store store) {
        this.store = store;
    }

    void register(CentralServer.Registry r) {
        r.signedIn(CentralServerGrpc.publishPostMethod, (q, caller) -> publish(q, caller));
        r.signedIn(CentralServerGrpc.getPostDetailMethod, (q, caller) -> detail(post(q.getValue(), caller), caller));
        r.signedIn(CentralServerGrpc.getRepliesListMethod, (q, caller) -> replies(post(q.getValue(), caller), caller));
        r.signedIn(CentralServerGrpc.releasePostCommentMethod, (q, caller) -> comment(q, caller));
        r.signedIn(CentralServerGrpc.deleteRepliesMethod, (q, caller) -> {
            Store.Reply reply = null;
            for (Store.Reply each : store.replies) {
                reply = each.id == q.getValue() ? each : reply;
            }
            if (reply == null) {
                throw Store.fail(Status.Code.NOT_FOUND, "评论不存在");
            }
            Store.Post post = store.posts.get(reply.postId);
            if (reply.author != caller.id && (post == null || post.author != caller.id)) {
                throw Store.fail(Status.Code.PERMISSION_DENIED, "只能删除自己的评论");
            }
            int id = reply.id;
            store.replies.removeIf(each -> each.id == id || each.parentId == id);
            return EMPTY;
        });
        // ForwardPost: key = the post, value = where it was shared.
        r.signedIn(CentralServerGrpc.forwardPostMethod, (q, caller) -> {
            post(q.getKey(), caller).shares++;
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.favoritePostMethod, (q, caller) -> {
            Store.Post post = post(q.getValue(), caller);
            if (!post.collectors.remove(caller.id)) {
                post.collectors.add(caller.id);
            }
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.deletePostMethod, (q, caller) -> {
            Store.Post post = post(q.getValue(), caller);
            if (post.author != caller.id) {
                throw Store.fail(Status.Code.PERMISSION_DENIED, "只能删除自己的帖子");
            }
            store.posts.remove(post.id);
            store.replies.removeIf(each -> each.postId.equals(post.id));
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getSignUserListMethod, (q, caller) -> {
            Store.Post post = post(q.getValue(), caller);
            CountedListMessage.CountedListBuilder list = CountedListMessage.getDefaultInstance().toBuilder()
                    .setCount(post.signs.size());
            for (int id : post.signs) {
                Store.User user = store.users.get(id);
                list.addChildren(Child.newBuilder().setUserId(id).setUserName(user.userName).setAvatar(user.avatar).build());
            }
            return list.build();
        });
        // AtThePoint: the app has checked that the caller stands within 100 m of the post.
        r.signedIn(CentralServerGrpc.atThePointMethod, (q, caller) -> {
            Store.Post post = post(q.getValue(), caller);
            if (post.signs.contains(caller.id)) {
                throw Store.fail(Status.Code.ALREADY_EXISTS, "您已签到");
            }
            post.signs.add(caller.id);
            about(store.notify(post.author, caller.id, 3, "在你的帖子签到"), post);
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.abuseReportMethod, (q, caller) -> {
            if (q.getContent().trim().isEmpty() && q.getImagesList().isEmpty()) {
                throw Store.fail(Status.Code.INVALID_ARGUMENT, "请填写举报内容");
            }
            store.reports.add(q);
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getBlockedOrCheckingPostsMethod, (q, caller) -> {
            ItemBatch.ItemBatchBuilder list = ItemBatch.getDefaultInstance().toBuilder();
            for (Store.Post post : newest()) {
                if (post.author == caller.id && !"Normal".equals(post.status)) {
                    list.addItems(VideoCheckItem.newBuilder().setTitle(post.content).setDescription(post.address)
                            .setCover(post.cover).setStatus(post.status).setCreateTime(Store.time(post.created)).build());
                }
            }
            return list.build();
        });
        // The map: posts with no task, then posts made for a task, inside the box; these two
        // count their pages from 1 (the discover tab's first page), the other lists from 0.
        r.signedIn(CentralServerGrpc.getPlainPostsMethod, (q, caller) -> {
            List<Store.Post> page = Store.page(inBox(caller, q.getFarLeft(), q.getNearRight(), false), q.getPage() - 1, q.getPageSize());
            ItemList.Builder list = ItemList.newBuilder().setItemCount(page.size());
            for (Store.Post post : page) {
                list.addItems(SensorReading.newBuilder().setLabel(post.id).setUser(store.info(store.users.get(post.author), caller))
                        .setLocation(Store.point(post.latitude, post.longitude)).setSource(post.cover)
                        .setTime(Store.time(post.created)).setNote(post.content).build());
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.getTaskPostsMethod, (q, caller) -> {
            List<Store.Post> page = Store.page(inBox(caller, q.getFarLeft(), q.getNearRight(), true), q.getPage() - 1, q.getPageSize());
            ClusterListResult.Builder list = ClusterListResult.newBuilder().setCount(page.size());
            for (Store.Post post : page) {
                list.addItems(Record2.newBuilder().setLabel(post.id).setHeader(store.info(store.users.get(post.author), caller))
                        .setMetadata(Store.point(post.latitude, post.longitude)).setSource(post.cover)
                        .setCreatedAt(Store.time(post.created)).setNote(post.content).setToken(post.taskId).build());
            }
            return list.build();
        });
        // A user's footprint (userId 0: the caller), inside the box unless both corners are unset.
        r.signedIn(CentralServerGrpc.getMyPostListMethod, (q, caller) -> {
            int userId = q.getUserId() == 0 ? caller.id : store.user(q.getUserId()).id;
            boolean anywhere = q.getMin().equals(Metadata.getDefaultInstance()) && q.getMax().equals(Metadata.getDefaultInstance());
            List<Store.Post> found = new ArrayList<>();
            for (Store.Post post : newest()) {
                if (post.author == userId && visible(post, caller)
                        && (anywhere || Store.inBox(post.latitude, post.longitude, q.getMin(), q.getMax()))) {
                    found.add(post);
                }
            }
            return events(Store.page(found, q.getPage(), q.getPageSize()), caller);
        });
        r.signedIn(CentralServerGrpc.getFavoritePostsMethod, (q, caller) -> {
            List<Store.Post> found = new ArrayList<>();
            for (Store.Post post : newest()) {
                if (post.collectors.contains(caller.id) && visible(post, caller)) {
                    found.add(post);
                }
            }
            return events(Store.page(found, q.getPage(), q.getPageSize()), caller);
        });
        r.signedIn(CentralServerGrpc.getMyNewsPostCoordinateMethod, (q, caller) -> {
            int userId = q.getValue() == 0 ? caller.id : q.getValue();
            for (Store.Post post : newest()) {
                if (post.author == userId && visible(post, caller)) {
                    return Store.point(post.latitude, post.longitude);
                }
            }
            return Metadata.getDefaultInstance();
        });
        r.signedIn(CentralServerGrpc.searchMethod, (q, caller) -> search(q, caller));
    }

    void review(String postId, String status) {
        Store.Post post = store.posts.get(postId);
        if (post != null) {
            post.status = status;
        }
    }

    static boolean visible(Store.Post post, Store.User viewer) {
        return !"Blocked".equals(post.status) || post.author == viewer.id;
    }

    /** A post the caller may see, or NOT_FOUND. */
    Store.Post post(String id, Store.User caller) {
        Store.Post post = store.posts.get(id);
        if (post == null || !visible(post, caller)) {
            throw Store.fail(Status.Code.NOT_FOUND, "帖子不存在或已删除");
        }
        return post;
    }

    private List<Store.Post> newest() {
        List<Store.Post> posts = new ArrayList<>(store.posts.values());
        java.util.Collections.reverse(posts);
        return posts;
    }

    private List<Store.Post> inBox(Store.User caller, Metadata a, Metadata b, boolean forTask) {
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post post : newest()) {
            if (visible(post, caller) && post.taskId.isEmpty() != forTask && Store.inBox(post.latitude, post.longitude, a, b)) {
                found.add(post);
            }
        }
        return found;
    }

    private EventBatch events(List<Store.Post> posts, Store.User caller) {
        EventBatch.Builder list = EventBatch.newBuilder();
        for (Store.Post post : posts) {
            list.addEvents(TelemetryEvent.newBuilder().setTitle(post.id).setHeader(store.info(store.users.get(post.author), caller))
                    .setDetail(Store.point(post.latitude, post.longitude)).setUrl(post.cover)
                    .setCreatedAt(Store.time(post.created)).setSummary(post.content).setCategory(post.taskId).build());
        }
        return list.setEventCount(posts.size()).build();
    }

    /**
     * PublishPost: title = the video's file name. A post for a task needs the task accepted and
     * running. The answer carries a video id and upload addresses for the VOD upload.
     */
    private ContactInfo publish(PublishPostRequest q, Store.User caller) {
        if (!q.getTaskId().isEmpty()) {
            Store.Task task = store.tasks.get(q.getTaskId());
            if (task == null || task.end <= Store.now()) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "任务不存在或已结束");
            }
            if (!task.accepted.contains(caller.id)) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "请先接受任务");
            }
        }
        Store.Post post = new Store.Post();
        post.id = "P" + store.next();
        post.author = caller.id;
        post.content = q.getContent();
        post.video = q.getTitle();
        post.taskId = q.getTaskId();
        post.address = q.getAddress();
        post.latitude = q.getLocation().getLatitude();
        post.longitude = q.getLocation().getLongitude();
        post.altitude = q.getAltitude();
        post.created = Store.now();
        post.vid = Long.toHexString(Store.RANDOM.nextLong() & Long.MAX_VALUE) + Integer.toHexString(store.next());
        String endpoint = System.getProperty("centralserver.oss.endpoint", "oss.example");
        String bucket = System.getProperty("centralserver.oss.bucket", "garvatia");
        // The cover is read where the VOD upload stand-in stores it for the address below.
        post.cover = new File(System.getProperty("vod.localRoot", new File(System.getProperty("java.io.tmpdir"), "vod").getPath()),
                "covers/" + post.vid + ".jpg").toURI().toString();
        store.posts.put(post.id, post);
        return ContactInfo.newBuilder().setVid(post.vid).setCoverUrl(post.cover)
                .setVideoUploadAddress(uploadAddress(endpoint, bucket, "videos/" + post.vid + ".mp4")).setVideoUploadAuth(uploadAuth())
                .setCoverUploadAddress(uploadAddress(endpoint, bucket, "covers/" + post.vid + ".jpg")).setCoverUploadAuth(uploadAuth())
                .build();
    }

    private static String uploadAddress(String endpoint, String bucket, String file) {
        return base64("{\"Endpoint\":\"https://" + endpoint + "\",\"Bucket\":\"" + bucket + "\",\"FileName\":\"" + file + "\"}");
    }

    /**
     * The key id, secret and token are all cut from one set of 24 random bytes, and no object
     * store issues them. Expiration is always "3600", so nothing here makes an upload expire.
     */
    private static String uploadAuth() {
        byte[] secret = new byte[24];
        Store.RANDOM.nextBytes(secret);
        String key = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
        return base64("{\"AccessKeyId\":\"STS." + key.substring(0, 12) + "\",\"AccessKeySecret\":\"" + key.substring(12)
                + "\",\"SecurityToken\":\"" + key + "\",\"Expiration\":\"3600\"}");
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Ties a feed event to the post it is about. */
    private static void about(Store.Dynamic dynamic, Store.Post post) {
        dynamic.postId = post.id;
        dynamic.taskId = post.taskId;
        dynamic.image = post.cover;
    }

    ReportInfo detail(Store.Post post, Store.User caller) {
        int comments = 0;
        for (Store.Reply reply : store.replies) {
            comments += reply.postId.equals(post.id) ? 1 : 0;
        }
        ReportInfo.Builder info = ReportInfo.getDefaultInstance().toBuilder().setName(post.id)
                .setHeader(store.info(store.users.get(post.author), caller)).setUrl(post.content)
                .setFooter(PostStatus.newBuilder().setVideoId(post.vid).setCoverUrl(post.cover).setImage(post.cover)
                        .setLocation(Store.point(post.latitude, post.longitude)).setAddress(post.address)
                        .setDescription(post.content).setText(post.content).setPlayId(post.vid).setStatus(post.status).build())
                .setKind(comments).setTimestamp(Store.time(post.created)).setCount(post.shares)
                .setVisible(post.collectors.contains(caller.id)).setLocked(caller.follows.contains(post.author));
        // One entry per giver of tips: index = giver, total = how many tips, weight = their sum.
        Map<Integer, double[]> givers = new LinkedHashMap<>();
        for (Store.Tip tip : store.tips) {
            if (tip.postId.equals(post.id)) {
                double[] sum = givers.computeIfAbsent(tip.giver, k -> new double[2]);
                sum[0]++;
                sum[1] = Store.cents(sum[1] + tip.amount);
            }
        }
        for (Map.Entry<Integer, double[]> giver : givers.entrySet()) {
            Store.User user = store.users.get(giver.getKey());
            info.addItems(Measurement2.newBuilder().setIndex(user.id).setTotal((int) giver.getValue()[0])
                    .setTitle(user.userName).setDescription(user.avatar).setWeight(giver.getValue()[1]).build());
        }
        for (int id : post.signs) {
            Store.User user = store.users.get(id);
            info.addEntries(SimpleTarget.newBuilder().setUserId(id).setUserName(user.userName).setAvatar(user.avatar).build());
        }
        return info.build();
    }

    /** Top-level replies newest first, each with its answers oldest first. */
    private CommentPage replies(Store.Post post, Store.User caller) {
        CommentPage.Builder page = CommentPage.newBuilder();
        for (int i = store.replies.size() - 1; i >= 0; i--) {
            Store.Reply top = store.replies.get(i);
            if (top.postId.equals(post.id) && top.parentId == 0) {
                PostReply.Builder item = reply(top, caller);
                for (Store.Reply answer : store.replies) {
                    if (answer.parentId == top.id) {
                        item.addReplies(reply(answer, caller).build());
                    }
                }
                page.addReplies(item.build());
            }
        }
        return page.build();
    }

    private PostReply.Builder reply(Store.Reply reply, Store.User caller) {
        Store.User author = store.users.get(reply.author);
        Store.User to = store.users.get(reply.replyToUser);
        return PostReply.newBuilder().setReplyId(reply.id).setUserId(author.id).setUserName(author.userName)
                .setAvatar(author.avatar).setContent(reply.content).setCreateTime(Store.time(reply.created))
                .setParentId(reply.parentId).setReplyToUserId(reply.replyToUser).setReplyToUserName(to == null ? "" : to.userName);
    }

    /** ReleasePostComment: count = the reply answered (0: the post itself), label = the post, description = the text. */
    private Empty comment(Summary q, Store.User caller) {
        Store.Post post = post(q.getLabel(), caller);
        if (q.getDescription().trim().isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "评论内容不能为空");
        }
        Store.Reply reply = new Store.Reply();
        reply.id = store.next();
        reply.postId = post.id;
        reply.author = caller.id;
        reply.content = q.getDescription();
        reply.created = Store.now();
        if (q.getCount() != 0) {
            Store.Reply answered = null;
            for (Store.Reply each : store.replies) {
                answered = each.id == q.getCount() && each.postId.equals(post.id) ? each : answered;
            }
            if (answered == null) {
                throw Store.fail(Status.Code.NOT_FOUND, "评论不存在");
            }
            reply.parentId = answered.parentId == 0 ? answered.id : answered.parentId;
            reply.replyToUser = answered.author;
            about(store.notify(answered.author, caller.id, 2, reply.content), post);
        }
        store.replies.add(reply);
        if (reply.replyToUser != post.author) {
            about(store.notify(post.author, caller.id, 1, reply.content), post);
        }
        return EMPTY;
    }

    /** Search groups: 1 cities, 2 users, 3 posts and 4 tasks inside the box; empty groups are left out. */
    private ItemList3 search(SearchRequest q, Store.User caller) {
        String keyword = q.getKeyword().trim().toLowerCase();
        ItemList3.Builder result = ItemList3.newBuilder();
        if (keyword.isEmpty()) {
            return result.build();
        }
        List<Record> cities = new ArrayList<>();
        for (Object[] city : Profile.cities()) {
            if (((String) city[1]).contains(keyword)) {
                cities.add(Record.newBuilder().setCode(String.valueOf(city[0])).setTitle((String) city[1])
                        .setAttachment(Store.point((Double) city[2], (Double) city[3])).build());
            }
        }
        List<Record> users = new ArrayList<>();
        for (Store.User user : store.users.values()) {
            if (user.userName.toLowerCase().contains(keyword)) {
                users.add(Record.newBuilder().setCode(String.valueOf(user.id)).setTitle(user.userName).setCount(user.id)
                        .setNote(user.userName).setSummary(user.avatar).build());
            }
        }
        List<Record> posts = new ArrayList<>();
        for (Store.Post post : newest()) {
            if (visible(post, caller) && post.content.toLowerCase().contains(keyword)
                    && Store.inBox(post.latitude, post.longitude, q.getFarLeft(), q.getNearRight())) {
                posts.add(marker(post.id, post.cover, post.created, post.content, post.taskId, post.author, post.latitude, post.longitude));
            }
        }
        List<Record> tasks = new ArrayList<>();
        for (Store.Task task : store.tasks.values()) {
            if (task.description.toLowerCase().contains(keyword)
                    && Store.inBox(task.latitude, task.longitude, q.getFarLeft(), q.getNearRight())) {
                tasks.add(marker(task.id, task.cover, task.created, task.description, task.id, task.owner, task.latitude, task.longitude));
            }
        }
        String[] titles = {"城市", "用户", "帖子", "任务"};
        List<List<Record>> groups = java.util.Arrays.asList(cities, users, posts, tasks);
        int count = 0;
        for (int type = 1; type <= 4; type++) {
            List<Record> records = groups.get(type - 1);
            if (!records.isEmpty()) {
                result.addItems(SearchGroup.newBuilder().setGroupName(titles[type - 1]).setTitle(titles[type - 1])
                        .setType(type).setResultCount(records.size()).addAllRecords(records).build());
                count += records.size();
            }
        }
        return result.setItemCount(count).build();
    }

    /** A map marker: code = id, label = image, title = text, description = task, count/note/summary = the author. */
    private Record marker(String id, String image, long created, String text, String taskId, int author, double latitude, double longitude) {
        Store.User user = store.users.get(author);
        return Record.newBuilder().setCode(id).setLabel(image).setCreatedAt(Store.time(created)).setTitle(text)
                .setDescription(taskId).setCount(author).setNote(user.userName).setSummary(user.avatar)
                .setAttachment(Store.point(latitude, longitude)).build();
    }
}
