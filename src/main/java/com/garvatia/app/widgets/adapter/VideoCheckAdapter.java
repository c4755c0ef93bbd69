/*
 * Binds a user's submitted videos with title, creation time, description and cover, plus a status
 * label whose text and background color depend on the review status.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.TimeUtils;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.utils.image.ImageUtils;

import java.util.List;

import app.messages.VideoCheckItem;

public class VideoCheckAdapter extends BaseQuickAdapter<VideoCheckItem, BaseViewHolder> {
    private Context context;

    public VideoCheckAdapter(Context context, List<VideoCheckItem> data) {
        super(R.layout.item_video_list_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCheckItem item) {
        helper.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(item.getCreateTime().getSeconds()))
                .setText(R.id.tv_post_id, item.getDescription());

        // Status must be non-null. The match ignores case, so CHECKING and checking pick the same
        // label, and any status other than the two listed hides the label.
        if(item.getStatus().equalsIgnoreCase("checking")){
            // Each branch sets the label's text, visibility and background, so a recycled row
            // never keeps another status's color.
            helper.setText(R.id.tv_video_type, "审核中").setGone(R.id.tv_video_type, false)
                    .setBackgroundColor(R.id.tv_video_type,  context.getResources().getColor(R.color.colorPrimary));
        }else if(item.getStatus().equalsIgnoreCase("blocked")){
            helper.setText(R.id.tv_video_type, "已屏蔽").setGone(R.id.tv_video_type, false)
                    .setBackgroundColor(R.id.tv_video_type,  context.getResources().getColor(R.color.color_ff8573));
        }else{
            helper.setGone(R.id.tv_video_type, true);
        }

        ImageView imageView = helper.getView(com.aliyun.svideo.base.R.id.iv_cover);
        ImageUtils.loadUrlWithErrorImage(context, item.getCover(), imageView);
    }
}
