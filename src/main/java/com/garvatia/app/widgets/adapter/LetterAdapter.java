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

/**
 * Letter rows showing name, content, avatar, an unread marker and the send time.
 */
public class LetterAdapter extends BaseQuickAdapter<LetterItem, BaseViewHolder> {

    private Context context;

    public LetterAdapter(Context c, List<LetterItem> items) {
        super(2131558771, items);
        this.context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterItem item) {
        helper.setText(2131363735, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setVisible(2131363803, item.isUnread())
                .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(item.getSendTime().getSeconds()));
        RoundedImageView icon = helper.getView(2131362310);
        ImageLoader2 loader = new ImageLoader2(context);
        loader.displayImage(icon, item.getAvatar());
    }

}
