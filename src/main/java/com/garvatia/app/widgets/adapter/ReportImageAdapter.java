/*
 * Loads each image URL string into the img view of an item_image2 row using ImageUtils.loadUrl.
 * The adapter never changes its own list, so removing an image after an iv_clear tap is up to the
 * owner.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.utils.image.ImageUtils;

import java.util.List;

/**
 * One thumbnail per image URL. Taps on iv_clear go to the owner's child click listener.
 */
public class ReportImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ReportImageAdapter(Context context, List<String> data) {
        super(R.layout.item_image2, data);
        this.mContext = context;
        addChildClickViewIds(R.id.iv_clear);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imageUrl) {

        ImageView img = helper.getView(com.aliyun.auiplayerapp.R.id.img);
        ImageUtils.loadUrl(mContext, imageUrl, img);
    }
}
