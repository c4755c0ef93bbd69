package centralserver;

import app.messages.CentralServerGrpc;
import app.messages.PostListByIdResponse;
import app.messages.ReleaseTaskRequest;
import app.messages.TaskDetailResponse;
import app.messages.TaskInfo;
import app.messages.TaskItem;
import app.messages.TaskListByStatusResponse;
import app.messages.TaskListResponse;

import com.google.protobuf.Empty;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the CentralServer stand-in: photo tasks. The publisher pays the reward pool in coins;
 * other users accept the task, film a post for it at the spot and climb its ranking by the tips
 * their posts get. When the end time has passed the pool goes to the best-ranked participants,
 * one share each (shareCount shares, decreasing by rank or at random by awardType), or back to the
 * publisher if nobody took part.
 *
 * Status as the caller sees it: 0 open, 1 accepted, 2 ranking (the caller's post is in), 3 ended.
 */
final class Tasks {
    private static final Empty EMPTY = Empty.getDefaultInstance();
    /** How far from the caller GetTasks looks, in metres. */
    private static final double NEARBY = 50000;
    private final Store store;
    private final Posts posts;

    Tasks(Store store, Posts posts) {
        this.store = store;
        this.posts = posts;
    }

    void register(CentralServer.Registry r) {
        r.signedIn(CentralServerGrpc.releaseTaskMethod, (q, caller) -> release(q, caller));
        r.signedIn(CentralServerGrpc.getTasksMethod, (q, caller) -> {
            List<Store.Task> near = new ArrayList<>();
            for (Store.Task task : store.tasks.values()) {
                if (task.end > Store.now() && distance(task, q.getCenter().getLatitude(), q.getCenter().getLongitude()) <= NEARBY) {
                    near.add(task);
                }
            }
            near.sort(Comparator.comparingDouble(t -> distance(t, q.getCenter().getLatitude(), q.getCenter().getLongitude())));
            TaskListResponse.Builder list = TaskListResponse.newBuilder().setCount(near.size());
            for (Store.Task task : Store.page(near, q.getPage(), q.getPageSize())) {
                // type 2 marks a task shared among several winners.
                list.addItems(TaskItem.newBuilder().setId(task.id).setLocation(Store.point(task.latitude, task.longitude))
                        .setContent(task.description).setCountDown(task.end - Store.now())
                        .setType(task.shareCount > 1 ? 2 : 1).build());
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.getTaskDetailMethod, (q, caller) -> detail(task(q.getValue()), caller));
        // GetTask: the caller accepts the task.
        r.signedIn(CentralServerGrpc.getTaskMethod, (q, caller) -> {
            Store.Task task = task(q.getValue());
            if (task.owner == caller.id) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "不能接受自己发布的任务");
            }
            if (status(task, caller) != 0) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, task.settled ? "任务已结束" : "您已接受该任务");
            }
            task.accepted.add(caller.id);
            return EMPTY;
        });
        // DiscardTask: given up before the caller's post is in.
        r.signedIn(CentralServerGrpc.discardTaskMethod, (q, caller) -> {
            Store.Task task = task(q.getValue());
            if (status(task, caller) != 1) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "当前任务状态不能放弃");
            }
            task.accepted.remove(caller.id);
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.favoriteTaskMethod, (q, caller) -> {
            Store.Task task = task(q.getValue());
            if (!task.collectors.remove(caller.id)) {
                task.collectors.add(caller.id);
            }
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.deleteTaskMethod, (q, caller) -> {
            Store.Task task = task(q.getValue());
            if (task.owner != caller.id) {
                throw Store.fail(Status.Code.PERMISSION_DENIED, "只能删除自己发布的任务");
            }
            if (!task.settled) {
                throw Store.fail(Status.Code.FAILED_PRECONDITION, "该任务尚未结束不允许删除");
            }
            store.tasks.remove(task.id);
            return EMPTY;
        });
        // GetTaskListByStatus: count 1 = accepted and running, 2 = published, 3 = taken part in and ended.
        r.signedIn(CentralServerGrpc.getTaskListByStatusMethod, (q, caller) -> {
            TaskListByStatusResponse.Builder list = TaskListByStatusResponse.newBuilder();
            List<Store.Task> tasks = new ArrayList<>(store.tasks.values());
            Collections.reverse(tasks);
            for (Store.Task task : tasks) {
                settle(task);
                boolean mine = q.getCount() == 2 ? task.owner == caller.id
                        : task.accepted.contains(caller.id) && task.settled == (q.getCount() == 3);
                if (mine) {
                    list.addTasks(info(task, caller));
                }
            }
            return list.build();
        });
        // GetTaskPostsByID: the task's posts in ranking order.
        r.signedIn(CentralServerGrpc.getTaskPostsByIdMethod, (q, caller) -> {
            PostListByIdResponse.Builder list = PostListByIdResponse.newBuilder();
            for (Store.Post post : ranked(task(q.getValue()))) {
                if (Posts.visible(post, caller)) {
                    list.addPosts(posts.detail(post, caller));
                }
            }
            return list.build();
        });
    }

    /**
     * ReleaseTask: the reward pool leaves the publisher's coins now. Location and address may be
     * left out by the app; the task then sits at (0, 0).
     */
    private Empty release(ReleaseTaskRequest q, Store.User caller) {
        if (q.getDescription().trim().isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请填写任务描述");
        }
        if (q.getShareCount() < 1 || Store.cents(q.getAmount()) < 0.01 * q.getShareCount()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "奖励金额或份数不正确");
        }
        if (q.getEndTime() <= q.getStartTime() || q.getEndTime() <= Store.now()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "结束时间须晚于开始时间和当前时间");
        }
        Store.Task task = new Store.Task();
        task.id = "T" + store.next();
        store.spendCoins(caller, Store.cents(q.getAmount()), "发布任务");
        task.owner = caller.id;
        task.description = q.getDescription().trim();
        task.cover = q.getCover();
        task.address = q.getAddress();
        task.latitude = q.getLocation().getLatitude();
        task.longitude = q.getLocation().getLongitude();
        task.awardType = q.getAwardType();
        task.amount = Store.cents(q.getAmount());
        task.shareCount = q.getShareCount();
        task.start = q.getStartTime();
        task.end = q.getEndTime();
        task.created = Store.now();
        store.tasks.put(task.id, task);
        return EMPTY;
    }

    /** A task, settled if its time is up, or NOT_FOUND. */
    private Store.Task task(String id) {
        Store.Task task = store.tasks.get(id);
        if (task == null) {
            throw Store.fail(Status.Code.NOT_FOUND, "任务不存在或已删除");
        }
        settle(task);
        return task;
    }

    private static double distance(Store.Task task, double latitude, double longitude) {
        return Store.distance(task.latitude, task.longitude, latitude, longitude);
    }

    private int status(Store.Task task, Store.User caller) {
        if (task.settled) {
            return 3;
        }
        for (Store.Post post : store.posts.values()) {
            if (post.author == caller.id && post.taskId.equals(task.id)) {
                return 2;
            }
        }
        return task.accepted.contains(caller.id) ? 1 : 0;
    }

    /** The task's posts, most tipped first, earlier first among equals. */
    private List<Store.Post> ranked(Store.Task task) {
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post post : store.posts.values()) {
            if (post.taskId.equals(task.id)) {
                found.add(post);
            }
        }
        found.sort(Comparator.comparingDouble((Store.Post p) -> -tipped(p)).thenComparingLong(p -> p.created));
        return found;
    }

    private double tipped(Store.Post post) {
        double sum = 0;
        for (Store.Tip tip : store.tips) {
            sum += tip.postId.equals(post.id) ? tip.amount : 0;
        }
        return sum;
    }

    /** The caller's place in the task's ranking (1-based; 0 without a visible post). */
    private int rank(Store.Task task, Store.User caller) {
        List<Integer> authors = winners(task, Integer.MAX_VALUE);
        return authors.indexOf(caller.id) + 1;
    }

    /** The best-ranked authors, one place each, at most count of them; blocked posts take no place. */
    private List<Integer> winners(Store.Task task, int count) {
        List<Integer> authors = new ArrayList<>();
        for (Store.Post post : ranked(task)) {
            if (!"Blocked".equals(post.status) && !authors.contains(post.author) && authors.size() < count) {
                authors.add(post.author);
            }
        }
        return authors;
    }

    /** Once the end time has passed, pays the pool out to the winners (or back to the publisher), once. */
    private void settle(Store.Task task) {
        if (task.settled || task.end > Store.now()) {
            return;
        }
        task.settled = true;
        List<Integer> winners = winners(task, task.shareCount);
        if (winners.isEmpty()) {
            Store.User owner = store.users.get(task.owner);
            owner.coins = Store.cents(owner.coins + task.amount);
            store.bill(owner.id, 1, task.amount, "任务退款", 1);
            return;
        }
        // Shares by weight: n, n-1, ..., 1 for the gradient award; random weights for the lucky draw.
        double[] weights = new double[winners.size()];
        double total = 0;
        for (int i = 0; i < weights.length; i++) {
            weights[i] = task.awardType == 0 ? weights.length - i : 0.1 + Store.RANDOM.nextDouble();
            total += weights[i];
        }
        double left = task.amount;
        for (int i = weights.length - 1; i >= 0; i--) {
            double share = i == 0 ? Store.cents(left) : Store.cents(task.amount * weights[i] / total);
            left = Store.cents(left - share);
            Store.User winner = store.users.get(winners.get(i));
            winner.withdrawable = Store.cents(winner.withdrawable + share);
            store.bill(winner.id, 1, share, "任务奖励", 2);
            Store.Dynamic dynamic = store.notify(winner.id, task.owner, 5, task.description);
            dynamic.amount = share;
            dynamic.taskId = task.id;
            dynamic.image = task.cover;
        }
    }

    private TaskDetailResponse detail(Store.Task task, Store.User caller) {
        Store.User owner = store.users.get(task.owner);
        return TaskDetailResponse.newBuilder().setTaskId(task.id).setMark(task.id).setTitle(task.description)
                .setName(owner.userName).setNickname(owner.userName).setUserName(owner.userName).setUserId(owner.id)
                .setAvatar(owner.avatar).setImage(task.cover).setDescription(task.description).setContent(task.description)
                .setAddress(task.address).setLocation(Store.point(task.latitude, task.longitude)).setAmount(task.amount)
                .setAwardType(task.awardType).setShareCount(task.shareCount).setStatus(status(task, caller))
                .setRemainingSeconds(Math.max(0, task.end - Store.now())).setCreateTime(Store.time(task.created))
                .setCollected(task.collectors.contains(caller.id)).setFinished(task.settled).build();
    }

    /** A row of the task lists: endTime is the seconds left, count the participants, rank the caller's place. */
    private TaskInfo info(Store.Task task, Store.User caller) {
        Store.User owner = store.users.get(task.owner);
        return TaskInfo.newBuilder().setTaskId(task.id).setName(owner.userName).setTitle(task.description)
                .setContent(task.description).setImage(task.cover).setAvatar(owner.avatar).setUserName(owner.userName)
                .setAddress(task.address).setCount(task.accepted.size()).setCreateTime(Store.time(task.created))
                .setEndTime(Math.max(0, task.end - Store.now())).setRank(rank(task, caller))
                .setStatus(status(task, caller)).build();
    }
}
