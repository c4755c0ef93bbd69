/*
 * Binds a user search result. The name goes into tv_group_name with the first case-insensitive
 * keyword match tinted in the primary color, and the avatar loads from the record's summary.
 * Highlighting works as in the city adapter, with the same plain-title fallback when the keyword
 * is empty or does not occur in the name.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.SpannableBuilder;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.messages.Record;

import app.remote2.ImageLoader2;

public class SearchItemUserAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    private Context context;
    private String keyword;

    public SearchItemUserAdapter(Context context, List<Record> data) {
        super(R.layout.item_search_user_view, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        if(!TextUtils.isEmpty(keyword)) {
            if (item.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                int startIdx = item.getTitle().toLowerCase().indexOf(keyword.toLowerCase());

                new SpannableBuilder(context, item.getTitle())
                        .setForegroundColor(startIdx, startIdx + keyword.length(), R.color.colorPrimary)
                        .into(helper.getView(R.id.tv_group_name));
            }else{
                helper.setText(R.id.tv_group_name,  item.getTitle());
            }
        }else{
            helper.setText(R.id.tv_group_name, item.getTitle());
        }

        // The avatar loads on every branch, taking its source from the record's summary, and a new
        // loader is made for each bind.
        new ImageLoader2(context).displayImage((ImageView) helper.getView(R.id.riv_avatar), item.getSummary());
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
