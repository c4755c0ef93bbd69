/*
 * Binds a city result's title into tv_content and tints the first case-insensitive match of the
 * keyword with the primary color; with no keyword, or no match, the plain title is set.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.util.SpannableBuilder;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.messages.Record;

public class SearchItemCityAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    private Context context;
    private String keyword;

    public SearchItemCityAdapter(Context context, List<Record> data) {
        super(R.layout.item_search_text_view, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        if(!TextUtils.isEmpty(keyword)) {
            // The match is found in lowercased copies: for title Hangzhou and keyword ZHOU,
            // indexOf gives 4 and the span covers 4 to 8 of the original title.
            if (item.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                int startIdx = item.getTitle().toLowerCase().indexOf(keyword.toLowerCase());

                new SpannableBuilder(context, item.getTitle())
                        .setForegroundColor(startIdx, startIdx + keyword.length(), R.color.colorPrimary)
                        .into(helper.getView(R.id.tv_content));
            }else{
                // Plain text is set here as well, so a recycled view loses any span left by its
                // previous row.
                helper.setText(R.id.tv_content,  item.getTitle());
            }
        }else{
            helper.setText(R.id.tv_content, item.getTitle());
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
