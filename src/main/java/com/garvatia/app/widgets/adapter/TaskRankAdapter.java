/*
 * Binds ranking rows with a user name, a number, an avatar and a checkbox that mirrors the item's
 * checked flag.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.TaskRank;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.remote2.ImageLoader2;

public class TaskRankAdapter extends BaseQuickAdapter<TaskRank, BaseViewHolder> {
    private Context context;

    public TaskRankAdapter(Context context, List<TaskRank> data) {
        super(R.layout.item_wallet_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRank item) {
        helper.setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_amount, String.valueOf(item.getNumber()));
        CheckBox checkBox = helper.getView(R.id.cb_check);
        // The checked state is set again on every bind, so a recycled row never keeps the previous
        // item's tick. Nothing here writes the box back to the item, so a caller that changes the
        // selection must update the item and rebind.
        checkBox.setChecked(item.isChecked());

        RoundedImageView imageView = helper.getView(R.id.iv_avatar);
        ImageLoader2 imageLoader2 = new ImageLoader2(context);

        imageLoader2.displayImage(imageView, item.getAvatar());
    }
}
