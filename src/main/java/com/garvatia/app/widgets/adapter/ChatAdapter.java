/*
 * Renders a chat thread with two row layouts: view type 0 uses the right-hand layout and type 1
 * the left-hand one. Both show the message, read status and time. Left rows may also show a login
 * or identify action, and every row loads the avatar. The action views and the avatar are
 * registered for child clicks, so taps on them reach the adapter's child-click listener.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.TimeUtils;
import app.util.ViewVisibility;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.ChatMessage;

import java.util.List;

import app.remote2.ImageLoader2;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {


    private Context context;

    public ChatAdapter(Context context, List<ChatMessage> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_chat_right);
        addItemType(1, R.layout.item_chat_left);
        addChildClickViewIds(R.id.tv_identify);
        addChildClickViewIds(R.id.tv_login);
        addChildClickViewIds(R.id.civ_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatMessage item) {
        switch (holder.getItemViewType()) {
            case 0:
                // Status 1 shows the unread label; any other value shows the read label.
                holder.setText(R.id.tv_status, item.getStatus() == 1 ? "未读" : "已读")
                        .setText(R.id.tv_message, item.getMessage())
                        .setText(R.id.tv_time, TimeUtils.formatTimestamp(item.getSendTime(), "MM月dd日 HH:mm"));
                break;
            case 1:
                // Only message types 1 and 2 with non-empty text get an action. Text containing
                // the re-login phrase shows the login button; any other text shows the identify
                // button. Every other case hides both, which is needed because a recycled row
                // keeps the visibility set for an earlier message.
                if (item.getType() == 1 || item.getType() == 2) {
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        if (item.getMessage().contains("重新登录")) {
                            ViewVisibility.setVisible(holder.getView(R.id.tv_login));
                            ViewVisibility.setGone(holder.getView(R.id.tv_identify));
                        } else {
                            ViewVisibility.setVisible(holder.getView(R.id.tv_identify));
                            ViewVisibility.setGone(holder.getView(R.id.tv_login));
                        }
                    } else {
                        ViewVisibility.setGone(holder.getView(R.id.tv_identify));
                        ViewVisibility.setGone(holder.getView(R.id.tv_login));
                    }
                } else {
                    ViewVisibility.setGone(holder.getView(R.id.tv_identify));
                    ViewVisibility.setGone(holder.getView(R.id.tv_login));
                }
                holder.setText(R.id.tv_message, item.getMessage())
                        .setText(R.id.tv_status, item.getStatus() == 1 ? "未读" : "已读")
                        .setText(R.id.tv_time, TimeUtils.formatTimestamp(item.getSendTime(), "MM月dd日 HH:mm"));
                break;
        }
        // A new loader is created on each bind, and the avatar is loaded for both view types.
        ImageLoader2 imageLoader = new ImageLoader2(context);
        ImageView imageView = holder.getView(R.id.civ_avatar);
        imageLoader.displayImage(imageView, item.getAvatar());
    }
}
