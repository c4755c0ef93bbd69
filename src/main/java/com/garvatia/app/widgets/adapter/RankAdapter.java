/*
 * Fills item_rank rows from RankInfo entries with the rank number stored on each entry, the user's
 * name, the tip amount, and the avatar loaded through ImageLoader2.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.remote2.ImageLoader2;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.RankInfo;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankInfo, BaseViewHolder> {

    private Context mContext;

    public RankAdapter(Context context, List<RankInfo> data) {
        super(R.layout.item_rank, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankInfo rankInfo) {

        // The index comes from RankInfo.getNumber(), not from list position. The (int) cast shows
        // only the integer part of the amount, so 12.9 would show as 12.
        helper.setText(R.id.tv_index, String.valueOf(rankInfo.getNumber()))
                .setText(R.id.tv_feed_name, rankInfo.getUserName())
                .setText(R.id.tv_num, String.valueOf(((int) rankInfo.getTipAmount())));
        ImageView avatar = helper.getView(R.id.iv_feed_avg);
        new ImageLoader2(mContext).displayImage(avatar, rankInfo.getAvatar());
    }

}
