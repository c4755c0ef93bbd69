/*
 * Binds friend rows with the user name and an avatar loaded through a fresh ImageLoader2 on each
 * bind.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.Friend;

import java.util.List;

import app.remote2.ImageLoader2;

public class FriendshipAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {
    private Context context;

    public FriendshipAdapter(Context context, List<Friend> data) {
        super(R.layout.item_friendship, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Friend item) {
        holder.setText(R.id.tv_name, item.getUserName());
        ImageLoader2 imageLoader = new ImageLoader2(context);
        ImageView imageView = holder.getView(R.id.civ_avatar);
        imageLoader.displayImage(imageView, item.getAvatar());
    }
}
