/*
 * Binds MapMarker posts into item_discover_post rows, showing author name, time, address, avatar,
 * post image and text content. The content is run through ChatTextUtils.parseAtMentions. When
 * setKeyword has stored a non-empty keyword, the first case-insensitive match in that text is
 * tinted with colorPrimary. The keyword is shared by every row and is read only in convert, so a
 * new keyword shows up as rows are next bound.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.TextUtils;
import android.widget.ImageView;

import app.remote2.ImageLoader2;
import app.util.AppLog;
import app.util.ChatTextUtils;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.utils.image.ImageUtils;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<MapMarker, BaseViewHolder> {

    private Context mContext;
    private String keyword;

    public PostAdapter(Context context, List<MapMarker> data) {
        super(R.layout.item_discover_post, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MapMarker mapMarker) {
        holder.setText(R.id.tv_feed_name, mapMarker.getUserName())
                .setText(R.id.tv_time, mapMarker.getCreateTime())
                .setText(R.id.tv_location, mapMarker.getAddress());
        String feedContent = mapMarker.getContent();
        AppLog.logError("PostAdapter : " + holder.getAdapterPosition());
        // Null or empty content hides tv_content. Rows are recycled, so the else branch has to
        // make it visible again.
        if (TextUtils.isEmpty(mapMarker.getContent())) {
            holder.setVisible(R.id.tv_content, false);
        } else {
            holder.setVisible(R.id.tv_content, true);
            SpannableStringBuilder contentText = ChatTextUtils.parseAtMentions(mContext, feedContent);
            // highlight the first match of the search keyword
            if (!TextUtils.isEmpty(keyword) && contentText.toString().toLowerCase().contains(keyword.toLowerCase())) {
                // The index is found in the lowercased text and then applied to the original
                // builder. For example, content "Hello World" with keyword "world" gives start 6
                // and end 11, which tints "World".
                int start = contentText.toString().toLowerCase().indexOf(keyword.toLowerCase());
                int end = start + keyword.length();
                contentText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_content, contentText);
            } else {
                holder.setText(R.id.tv_content, contentText);
            }
        }
        ImageView img = holder.getView(R.id.img);
        new ImageLoader2(mContext).displayImage((ImageView) holder.getView(R.id.iv_feed_avg), mapMarker.getAvatar());
        ImageUtils.loadUrlWithErrorImage(mContext, mapMarker.getImage(), img);
    }

    /**
     * Only stores the keyword and does not refresh anything, so rows already on screen keep their
     * old highlighting until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
