package centralserver;

import app.messages.CentralServerGrpc;
import app.messages.DynamicMessageItem;
import app.messages.IntResponse;
import app.messages.ItemList4;
import app.messages.ItemResponse;
import app.messages.KeyValuePair;
import app.messages.LetterItem;
import app.messages.NodeListMessage;
import app.messages.RecordList;
import app.messages.TelemetryRecord;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the CentralServer stand-in: follows, fans and friends (mutual follows), the blacklist,
 * private letters, the dynamic feed and the notices shown over the task map.
 */
final class Social {
    private static final Empty EMPTY = Empty.getDefaultInstance();
    /** The partner id of the customer-service conversation, which no user answers here. */
    private static final int SERVICE = 0;
    private final Store store;

    Social(Store store) {
        this.store = store;
    }

    void register(CentralServer.Registry r) {
        r.signedIn(CentralServerGrpc.followUserMethod, (q, caller) -> {
            Store.User user = store.user(q.getValue());
            if (user == caller) {
                throw Store.fail(Status.Code.INVALID_ARGUMENT, "不能关注自己");
            }
            if (caller.follows.add(user.id)) {
                store.notify(user.id, caller.id, 6, "关注了你");
            }
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.cancelFollowUserMethod, (q, caller) -> {
            caller.follows.remove(q.getValue());
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getFollowListMethod, (q, caller) -> users(q.getValue(), caller, true, false));
        r.signedIn(CentralServerGrpc.getFansListMethod, (q, caller) -> users(q.getValue(), caller, false, true));
        r.signedIn(CentralServerGrpc.getFriendListMethod, (q, caller) -> users(q.getValue(), caller, true, true));
        // BlockUser toggles; a blocked user's letters are refused.
        r.signedIn(CentralServerGrpc.blockUserMethod, (q, caller) -> {
            Store.User user = store.user(q.getValue());
            if (!caller.blocked.remove(user.id)) {
                caller.blocked.add(user.id);
            }
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.isBlockMethod, (q, caller) ->
                BoolValue.newBuilder().setValue(caller.blocked.contains(q.getValue())).build());
        // SendMessage: limit = the receiver, unit = the text.
        r.signedIn(CentralServerGrpc.sendMessageMethod, (q, caller) -> {
            if (q.getUnit().trim().isEmpty()) {
                throw Store.fail(Status.Code.INVALID_ARGUMENT, "不能发送空内容");
            }
            if (q.getLimit() != SERVICE && store.user(q.getLimit()).blocked.contains(caller.id)) {
                throw Store.fail(Status.Code.PERMISSION_DENIED, "对方已将你拉黑");
            }
            Store.Letter letter = new Store.Letter();
            letter.id = store.next();
            letter.from = caller.id;
            letter.to = q.getLimit();
            letter.text = q.getUnit();
            letter.time = Store.now();
            store.letters.add(letter);
            return EMPTY;
        });
        // GetMessage: page = the last letter id the app holds, pageSize = the partner.
        r.signedIn(CentralServerGrpc.getMessageMethod, (q, caller) -> {
            ItemList4.ItemListBuilder list = ItemList4.getDefaultInstance().toBuilder();
            for (Store.Letter letter : store.letters) {
                if (letter.id > q.getPage() && between(letter, caller.id, q.getPageSize())) {
                    list.addItems(TelemetryRecord.newBuilder().setSequence(letter.id).setLabel(letter.text)
                            .setEnabled(letter.from == caller.id).setLevel(letter.read ? 2 : 1)
                            .setTimestamp(Store.time(letter.time)).setCode(letter.from).setPriority(letter.to).build());
                    letter.read |= letter.to == caller.id;
                }
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.getNewImItemListMethod, (q, caller) -> letters(caller));
        r.signedIn(CentralServerGrpc.getContentDynamicMethod, (q, caller) -> {
            List<Store.Dynamic> mine = new ArrayList<>();
            for (int i = store.dynamics.size() - 1; i >= 0; i--) {
                if (store.dynamics.get(i).to == caller.id) {
                    mine.add(store.dynamics.get(i));
                }
            }
            RecordList.Builder list = RecordList.getDefaultInstance().toBuilder();
            for (Store.Dynamic d : Store.page(mine, q.getPage(), q.getPageSize())) {
                Store.User from = store.users.get(d.from);
                list.addItems(DynamicMessageItem.newBuilder().setId(d.id).setType(d.type).setUserId(d.from)
                        .setUserName(from == null ? "" : from.userName).setUserHeadPic(from == null ? "" : from.avatar)
                        .setContent(d.content).setImageUrl(d.image).setAmount(d.amount).setCreateTime(Store.time(d.time))
                        .setPostId(d.postId).setTaskId(d.taskId).setStatus(d.read ? 2 : 1).build());
                d.read = true;
            }
            return list.build();
        });
        // GetSystemTextMessage: the newest running tasks whose address names the city.
        r.signedIn(CentralServerGrpc.getSystemTextMessageMethod, (q, caller) -> {
            ItemResponse.Builder list = ItemResponse.newBuilder();
            List<Store.Task> tasks = new ArrayList<>(store.tasks.values());
            for (int i = tasks.size() - 1, count = 0; i >= 0 && count < 10; i--) {
                Store.Task task = tasks.get(i);
                if (task.end > Store.now() && task.address.contains(q.getValue())) {
                    count++;
                    list.addItems(KeyValuePair.newBuilder().setKey(task.id)
                            .setValue(store.users.get(task.owner).userName + " 发布了任务：" + task.description).build());
                }
            }
            return list.build();
        });
    }

    private static boolean between(Store.Letter letter, int a, int b) {
        return letter.from == a && letter.to == b || letter.from == b && letter.to == a;
    }

    /** Whom userId follows (following), their fans (followed), or both: the friends. */
    private IntResponse users(int userId, Store.User caller, boolean following, boolean followed) {
        Store.User user = userId == 0 ? caller : store.user(userId);
        IntResponse.Builder list = IntResponse.newBuilder();
        for (Store.User other : store.users.values()) {
            if ((!following || user.follows.contains(other.id)) && (!followed || other.follows.contains(user.id))) {
                list.addUsers(store.info(other, caller));
            }
        }
        return list.build();
    }

    /** One entry per conversation partner, newest conversation first, with its last letter. */
    private NodeListMessage letters(Store.User caller) {
        Map<Integer, LetterItem.Builder> partners = new LinkedHashMap<>();
        for (int i = store.letters.size() - 1; i >= 0; i--) {
            Store.Letter letter = store.letters.get(i);
            if (letter.from != caller.id && letter.to != caller.id) {
                continue;
            }
            int partner = letter.from == caller.id ? letter.to : letter.from;
            LetterItem.Builder item = partners.get(partner);
            if (item == null) {
                Store.User user = store.users.get(partner);
                item = LetterItem.newBuilder().setUserId(partner).setUserName(user == null ? "" : user.userName)
                        .setAvatar(user == null ? "" : user.avatar).setContent(letter.text).setSendTime(Store.time(letter.time));
                partners.put(partner, item);
            }
            if (letter.to == caller.id && !letter.read) {
                item.setUnread(true);
            }
        }
        NodeListMessage.NodeListBuilder list = NodeListMessage.getDefaultInstance().toBuilder();
        for (LetterItem.Builder item : partners.values()) {
            list.addNodes(item.build());
        }
        return list.build();
    }
}
