/*
 * Binds each city's name into the tv_city view; the constructor passes only a layout id of 0 to
 * the base adapter.
 */
package com.garvatia.app.widgets.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.City;

public class CityHeaderAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, City item) {
        holder.setText(R.id.tv_city, item.getCityName());
    }

    protected CityHeaderAdapter() {
        super(0);
    }
}
