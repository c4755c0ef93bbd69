/*
 * Lists the markers of a map cluster, each with its creation time, a content line and an optional
 * image.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.utils.image.ImageUtils;

import java.util.List;

public class ClusterAdapter extends BaseQuickAdapter<MapMarker, BaseViewHolder> {

    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, MapMarker item) {
        holder.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_address, holder.getAdapterPosition() + "----" + item.getContent());
        ImageView imageView = holder.getView(R.id.iv_marker);
        // An empty image URL clears the drawable, so a recycled row does not keep an earlier
        // marker's picture.
        if (!TextUtils.isEmpty(item.getImage())) {
            ImageUtils.loadUrlWithErrorImage(context, item.getImage(), imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public ClusterAdapter(Context context, List<MapMarker> data) {
        super(R.layout.item_cluster_marker, data);
        this.context = context;
    }
}
