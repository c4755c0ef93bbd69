/*
 * Fills item_reward_rank rows from RedRank entries with rank, nickname, amount and avatar. Avatar
 * taps are reported to the owner's child click listener.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.remote2.ImageLoader2;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.RedRank;

import java.util.List;

public class RewardRankAdapter extends BaseQuickAdapter<RedRank, BaseViewHolder> {

    private Context mContext;

    public RewardRankAdapter(Context context, List<RedRank> data) {
        super(R.layout.item_reward_rank, data);
        this.mContext = context;
        addChildClickViewIds(R.id.iv_feed_avg);

    }

    @Override
    protected void convert(BaseViewHolder helper, RedRank redRank) {
        // The rank comes from list order, so adapter position 0 shows 1. The amount is cast to
        // int, so only its integer part appears.
        helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_feed_name, redRank.getUserNickName())
                .setText(R.id.tv_num, String.valueOf((int) redRank.getAmount()));
        new ImageLoader2(mContext).displayImage(((ImageView) helper.getView(R.id.iv_feed_avg)), redRank.getUserAvatar());
    }
}
