package storage;

import android.text.TextUtils;

import app.util.SharedPrefs;

import com.alibaba.fastjson.JSON;
import com.garvatia.app.model.entity.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The private messages kept on the device: one list per conversation (my user id, the peer's),
 * stored as JSON in SharedPrefs and ordered by msgId, oldest first. A message saved again
 * replaces the stored one with the same msgId.
 */
public class ChatMessageDao {

    private static String key(int myUserId, int peerUserId) {
        return "chat_" + myUserId + "_" + peerUserId;
    }

    public static List<ChatMessage> getMessages(int myUserId, int peerUserId) {
        String json = SharedPrefs.getString(key(myUserId, peerUserId));
        List<ChatMessage> messages = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, ChatMessage.class);
        return messages != null ? messages : new ArrayList<>();
    }

    /**
     * A message I sent belongs to (from, to), one I received to (to, from).
     */
    public static void saveMessages(List<ChatMessage> messages) {
        Map<String, Map<Integer, ChatMessage>> conversations = new TreeMap<>();
        for (ChatMessage message : messages) {
            int me = message.isMySelf() ? message.getFromUserId() : message.getToUserId();
            int peer = message.isMySelf() ? message.getToUserId() : message.getFromUserId();
            Map<Integer, ChatMessage> stored = conversations.get(key(me, peer));
            if (stored == null) {
                stored = new TreeMap<>();
                for (ChatMessage old : getMessages(me, peer)) {
                    stored.put(old.getMsgId(), old);
                }
                conversations.put(key(me, peer), stored);
            }
            stored.put(message.getMsgId(), message);
        }
        for (Map.Entry<String, Map<Integer, ChatMessage>> entry : conversations.entrySet()) {
            SharedPrefs.putString(entry.getKey(), JSON.toJSONString(new ArrayList<>(entry.getValue().values())));
        }
    }
}
