/*
 * Binds local video clips as capsules showing duration, task id, address, cover and a checked
 * marker. Taps on the image, close and delete icons, and long presses on the image, are reported
 * to the caller's listeners.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.TimeUtils;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.utils.image.ImageUtils;

import java.util.List;

public class VideoCapsuleAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder>{
    private Context context;
    public VideoCapsuleAdapter(List<VideoInfo> dataList, Context context) {
        super(R.layout.item_local_media, dataList);
        this.context = context;

        addChildClickViewIds(R.id.img);
        addChildClickViewIds(R.id.iv_close);
        // The delete icon a long press shows; PostFragment deletes the clip on its tap.
        addChildClickViewIds(R.id.iv_delete);
        addChildLongClickViewIds(R.id.img);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        // The duration is stored as a string and parsed here, so a null or non-numeric value
        // throws. The close icon is shown on every row.
        helper.setText(R.id.tv_duration, TimeUtils.formatDuration(Long.parseLong(item.getVideoDuration())))
                .setText(R.id.tv_task_id, item.getTaskId())
                .setGone(R.id.iv_close, false)
                .setText(R.id.tv_title, item.getAddress());

        // tv_back is made visible for checked clips and gone for the others on every bind, so
        // recycled rows match their item.
        if(item.isChecked()){
            helper.setVisible(com.aliyun.svideo.base.R.id.tv_back, true);
        }else{
            helper.setGone(com.aliyun.svideo.base.R.id.tv_back, true);
        }

        ImageView imageView = helper.getView(R.id.img);
        ImageUtils.loadUrlWithErrorImage(context, item.getVideoCover(), imageView);
    }
}
