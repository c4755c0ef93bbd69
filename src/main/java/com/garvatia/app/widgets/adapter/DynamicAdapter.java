/*
 * Renders activity-feed rows for six item types: 1, 2, 3 and 6 use the general layout, and 4 and 5
 * use the amount layout. Every row shows the user name, time and avatar. The item type then
 * decides whether the side image is shown and whether the content slot holds text or a formatted
 * amount.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.ViewVisibility;
import app.util.NumberFormatUtil;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.MessageDynamic;
import com.garvatia.app.utils.image.ImageUtils;

import java.util.List;

import app.remote2.ImageLoader2;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<MessageDynamic, BaseViewHolder> {

    private Context context;

    public DynamicAdapter(Context context, List<MessageDynamic> data) {
        super(data);
        addItemType(1, R.layout.item_dynamic);
        addItemType(2, R.layout.item_dynamic);
        addItemType(3, R.layout.item_dynamic);
        addItemType(4, R.layout.item_dynamic_amount);
        addItemType(5, R.layout.item_dynamic_amount);
        addItemType(6, R.layout.item_dynamic);
        this.context = context;
        addChildClickViewIds(R.id.civ_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageDynamic item) {
        holder.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getCreateTime());

        // A new loader is created on each bind.
        ImageLoader2 imageLoader = new ImageLoader2(context);
        ImageView imageView = holder.getView(R.id.civ_avatar);
        imageLoader.displayImage(imageView, item.getUserHeadPic());

        // 如果 type 是 5 或 6，不显示某个控件
        if (holder.getItemViewType() == 5 || holder.getItemViewType() == 6) {
            ViewVisibility.setInvisible(holder.getView(R.id.iv_image)); // 隐藏
        } else {
            // Visibility is set in both branches because a recycled row may arrive with the image
            // hidden by an earlier type 5 or 6 item.
            ViewVisibility.setVisible(holder.getView(R.id.iv_image)); // 显示
            ImageUtils.loadUrlWithErrorImage(context, item.getImageURL(), (ImageView) holder.getView(R.id.iv_image));
        }

        // 根据不同的 type 处理其他操作
        switch (holder.getItemViewType()) {
            case 1:
            case 2:
            case 6:
                holder.setText(R.id.tv_content, item.getContent());
                break;
            case 3:
                holder.setText(R.id.tv_content, item.getContent());
                break;
            case 4:
                // The amount is formatted to two decimals by NumberFormatUtil.
                holder.setText(R.id.tv_content, NumberFormatUtil.formatTwoDecimals(item.getAmount()));
                break;
            case 5:
                // Type 5 overwrites the user name set above with the task id plus the reward
                // suffix, so task 12 shows "12任务奖励".
                holder.setText(R.id.tv_name, item.getTaskId() + "任务奖励")
                        .setText(R.id.tv_content, NumberFormatUtil.formatTwoDecimals(item.getAmount()));
                break;
        }
    }
}
