/*
 * Runs a one-to-one chat screen with the user passed in the "user" extra. On start it fills the
 * shared messages list from ChatMessageDao. getData then requests messages using the newest loaded
 * message's id, converts each record to a ChatMessage, saves the batch locally and appends it. A
 * successful send posts message 0 to ChatHandler, which calls getData again, so sent text reaches
 * the list only through that refetch. Every request is added to compositeDisposable and delivers
 * its result on the main thread.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.WeakHandler;
import app.util.JsonUtils;
import app.util.AppLog;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.interfac.SoftKeyboardWatcher;
import com.garvatia.app.model.entity.ChatMessage;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.widgets.adapter.ChatAdapter;
import com.google.protobuf.Empty;

import java.util.ArrayList;
import java.util.List;

import app.messages.ItemList4;
import app.messages.TelemetryRecord;

import app.base2.BaseActivity2;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import storage.ChatMessageDao;

public class ChatActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ryv_content)
    RecyclerView ryvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    ImageView tvSend;

    /**
     * A single list shared with ChatAdapter. It is only cleared and appended to, never reassigned,
     * so notifyDataSetChanged shows the changes. It must exist before the adapter is built in
     * initView.
     */
    private List<ChatMessage> messages;

    private ChatHandler handler;

    /**
     * The other party, read from the "user" extra. loadLocalMessages, sendMessage and getData all
     * dereference it without a null check, so the extra is required.
     */
    private User toUser;

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                sendMessage();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new ChatHandler(this);
        messages = new ArrayList<>();
        ryvContent.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<ChatMessage, BaseViewHolder> adapter = new ChatAdapter(context, messages);
        ryvContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the avatar on a mySelf message opens MainActivity with toFragment 2.
                // Tapping another sender's avatar opens PersonalActivity only when fromUserId is
                // positive, so an id of 0 does nothing. tv_identify and tv_login open their own
                // screens.
                switch (view.getId()) {
                    case R.id.civ_avatar:
                        ChatMessage chatMessage = messages.get(position);
                        if (chatMessage.isMySelf()) {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("toFragment", 2);
                            context.startActivity(intent);
                        } else {
                            if (chatMessage.getFromUserId() > 0) {
                                Intent intent = new Intent(context, PersonalActivity.class);
                                intent.putExtra("userId", chatMessage.getFromUserId());
                                context.startActivity(intent);
                            }
                        }
                        break;
                    case R.id.tv_identify:
                        startActivity(new Intent(context, IdentifyActivity.class));
                        break;
                    case R.id.tv_login:
                        startActivity(new Intent(context, LoginActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        SoftKeyboardWatcher.attachListener(this, new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // The empty check avoids scrolling to -1. Otherwise the newest message stays in
                // view when the keyboard opens.
                if (!messages.isEmpty()) {
                    ryvContent.scrollToPosition(messages.size() - 1);
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
            }
        });
        if (getIntent().hasExtra("user")) {
            toUser = getIntent().getParcelableExtra("user");
            if (toUser != null) {
                // A userId of 0 or less gets the fixed service-desk title instead of a name.
                if (toUser.getUserId() > 0) {
                    tvTitle.setText(toUser.getUserName());
                } else {
                    tvTitle.setText("客服");
                }
            }
        }
        // Runs last, so toUser is already set and the adapter is attached before the list fills.
        loadLocalMessages();
    }

    /**
     * Replaces the list with the stored conversation between the current user and toUser before
     * getData runs, because getData takes its request cursor from the last message in this list.
     */
    private void loadLocalMessages() {
        messages.clear();
        messages.addAll(ChatMessageDao.getMessages(user.getUserId(), toUser.getUserId()));
        AppLog.logError("本地记录数量--->" + messages.size());
        getData();
    }

    private void sendMessage() {
        String content = etContent.getText().toString().trim();
        // Input is trimmed first, so text made only of spaces counts as empty and is rejected with
        // a toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastMessage(context, "不能发送空内容");
            return;
        }
        // The field is cleared before the request, so the typed text is gone even if the send
        // fails.
        etContent.setText("");
        AppLog.logError("toUserId---->" + toUser.getUserId());
        AppLog.logError("content---->" + content);
        compositeDisposable.add(ApiServiceImpl2.getInstance().sendMessage(toUser.getUserId(), content)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String errCode, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty empty) {
                        AppLog.logError("消息发送成功");
                        // Message 0 makes ChatHandler call getData, so the list is refreshed from
                        // the server after each successful send.
                        handler.sendEmptyMessage(0);
                    }
                }));
    }

    private void appendMessages(List<ChatMessage> messageList) {
        messages.addAll(messageList);
        AppLog.logError(JsonUtils.toJson(messages));
        // The scroll target is computed after appending; for example, 5 stored plus 2 fetched
        // messages scrolls to position 6.
        if (!messages.isEmpty()) {
            ryvContent.scrollToPosition(messages.size() - 1);
        }
        ryvContent.getAdapter().notifyDataSetChanged();
    }

    public void getData() {
        // The cursor is null on an empty list, so the first request carries none. Otherwise it is
        // the msgId of the last message, for example 42 if the list ends with message 42.
        Integer msgId = null;
        if (!messages.isEmpty()) {
            msgId = messages.get(messages.size() - 1).getMsgId();
        }
        AppLog.logError("user.getUserId()---->" + toUser.getUserId());
        compositeDisposable.add(ApiServiceImpl2.getInstance().getMessage(msgId, toUser.getUserId())
                .flatMap(new Function<ItemList4, ObservableSource<List<ChatMessage>>>() {
                    @Override
                    public ObservableSource<List<ChatMessage>> apply(ItemList4 itemList4) throws Exception {
                        // This conversion and the ChatMessageDao save run on the io scheduler,
                        // because subscribeOn applies upstream and observeOn moves only the
                        // delivery after it. Only onData runs on the main thread.
                        List<ChatMessage> chatMessageList = new ArrayList<>();
                        for (TelemetryRecord item : itemList4.getItemsList()) {
                            // Record fields map onto the message as follows: sequence to msgId,
                            // code to sender id, priority to receiver id, mode to type, timestamp
                            // seconds to sendTime, label to text, enabled to mySelf, and level to
                            // status.
                            ChatMessage message = new ChatMessage();
                            message.setMsgId(item.getSequence());
                            message.setFromUserId(item.getCode());
                            message.setToUserId(item.getPriority());
                            message.setType(item.getMode());
                            message.setSendTime(item.getTimestamp().getSeconds());
                            message.setMessage(item.getLabel());
                            message.setMySelf(item.isEnabled());
                            message.setStatus(item.getLevel());
                            // The avatar comes from whichever side sent the message, chosen by the
                            // mySelf flag.
                            if (message.isMySelf()) {
                                message.setAvatar(user.getAvatar());
                            } else {
                                message.setAvatar(toUser.getAvatar());
                            }
                            chatMessageList.add(message);
                        }
                        AppLog.logError("chatMessageList---->" + JsonUtils.toJson(chatMessageList));
                        // Empty batches are not written to storage.
                        if (!chatMessageList.isEmpty()) {
                            ChatMessageDao.saveMessages(chatMessageList);
                        }
                        return Observable.just(chatMessageList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<List<ChatMessage>>(context) {
                    @Override
                    public void onBusinessError(String errCode, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(List<ChatMessage> chatMessageList) {
                        AppLog.logError(JsonUtils.toJson(chatMessageList));
                        appendMessages(chatMessageList);
                    }
                }));
    }

    /**
     * Maps message 0 to getData and ignores any other what value. The activity arrives as a
     * callback argument, and this class keeps no field of its own.
     */
    private static class ChatHandler extends WeakHandler<ChatActivity> {
        ChatHandler(ChatActivity activity) {
            super(activity);
        }

        @Override
        public void onMessageReceived(ChatActivity activity, Message msg) {
            if (msg.what == 0) {
                activity.getData();
            }
        }
    }
}
