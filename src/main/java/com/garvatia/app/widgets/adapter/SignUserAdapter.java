/*
 * Shows each signer's user name and avatar; taps on the avatar are reported through the adapter's
 * child-click listener.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.Signer;

import java.util.List;

import app.remote2.ImageLoader2;

public class SignUserAdapter extends BaseQuickAdapter<Signer, BaseViewHolder> {
    private Context context;

    public SignUserAdapter(Context context, List<Signer> data) {
        super(R.layout.item_sign_user_view, data);
        this.context = context;
        // Only the avatar is registered, so a tap on it goes to the child-click listener while the
        // rest of the row stays with item clicks.
        addChildClickViewIds(R.id.iv_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, Signer item) {
        holder.setText(R.id.tv_username, item.getUserName());

        ImageLoader2 imageLoader = new ImageLoader2(context);
        ImageView imageView = holder.getView(R.id.iv_avatar);
        imageLoader.displayImage(imageView, item.getAvatar());

    }
}
