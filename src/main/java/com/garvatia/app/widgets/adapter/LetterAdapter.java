/*
 * Binds private-letter list rows: sender name, content, send time, avatar, and an unread marker
 * shown only when the item is unread.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;

import app.util.TimeUtils;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.messages.LetterItem;

import app.remote2.ImageLoader2;

public class LetterAdapter extends BaseQuickAdapter<LetterItem, BaseViewHolder> {

    private Context context;

    public LetterAdapter(Context c, List<LetterItem> items) {
        super(R.layout.item_letter, items);
        this.context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterItem item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setVisible(R.id.tv_unread_count, item.isUnread())
                .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(item.getSendTime().getSeconds()));
        RoundedImageView icon = helper.getView(R.id.civ_avatar);
        // A new loader is created on each bind.
        ImageLoader2 loader = new ImageLoader2(context);
        loader.displayImage(icon, item.getAvatar());
    }

}
