/*
 * Lists map POI results as a title and a description line, and draws one selected row in different
 * colours from the rest.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;

import com.aliyun.alivcsolution.R;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private Context context;
    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    public AddressAdapter(Context context, List<PoiItem> data) {
        super(R.layout.item_address, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        // The description joins city name, area name and snippet with no separator between them.
        holder.setText(R.id.tv_address, item.getTitle()).setText(R.id.tv_desc, item.getCityName() + item.getAdName() + item.getSnippet());
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setTextColor(R.id.tv_address, context.getResources().getColor(com.aliyun.video.R.color.colorPrimary));
            holder.setTextColor(R.id.tv_desc, context.getResources().getColor(R.color.lightBlue));
        } else {
            holder.setTextColor(R.id.tv_address, context.getResources().getColor(R.color.textGray1));
            holder.setTextColor(R.id.tv_desc, context.getResources().getColor(R.color.textGray3));
        }
    }

    /**
     * Only stores the index; rows already bound keep their colours until the adapter is notified
     * and rebinds them.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
