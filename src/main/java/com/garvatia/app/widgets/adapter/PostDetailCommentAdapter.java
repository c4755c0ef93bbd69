/*
 * Draws each flattened nested reply as one line of text in an item_post_detail_comment2 row. The
 * author name is a clickable span that opens that user's profile, and so is the target name when
 * the reply answers someone. Taps on the whole text are reported to the owner as child clicks on
 * tv_content, which the post detail adapters use to offer reply or delete.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.messages.PostReply;
import app.util.SpannableBuilder;
import cache.LocationCache;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.NoUnderlineClickableSpan;

import java.util.List;

public class PostDetailCommentAdapter extends BaseQuickAdapter<PostReply, BaseViewHolder> {


    private Context context;

    public PostDetailCommentAdapter(Context context, List<PostReply> commentEntities) {
        super(R.layout.item_post_detail_comment2, commentEntities);
        this.context = context;
        addChildClickViewIds(R.id.tv_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostReply reply) {
        StringBuilder commentLocationStr = new StringBuilder();
        int start1 = 0;
        int start2 = 0;
        int end1 = 0;
        int end2 = 0;
        // "name回复target: content" when replying to another user, otherwise "name: content"
        if (reply.getReplyToUserId() > 0) {
            commentLocationStr.append(reply.getUserName()).append("回复").append(reply.getReplyToUserName()).append(": ").append(reply.getContent());
            start1 = 0;
            end1 = reply.getUserName().length();
            start2 = end1 + 2;
            end2 = start2 + reply.getReplyToUserName().length() + 1;

        } else {
            commentLocationStr.append(reply.getUserName()).append(": ").append(reply.getContent());
            start1 = 0;
            end1 = reply.getUserName().length() + 1;
        }
        SpannableBuilder sb = new SpannableBuilder(context, commentLocationStr.toString());
        // Copied into effectively final locals because the anonymous spans capture them.
        int finalStart1 = start1;
        int finalEnd1 = end1;
        sb.setClickSpan(start1, end1, new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each span tap recolours its own range with colorDefault before opening the
                // profile.
                sb.setHighlight(finalStart1, finalEnd1, R.color.colorDefault);
                openUserProfile(reply.getUserId());
            }
        });
        if (reply.getReplyToUserId() > 0) {
            int finalStart = start2;
            int finalEnd2 = end2;
            sb.setClickSpan(start2, end2, new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    sb.setHighlight(finalStart, finalEnd2, R.color.colorDefault);
                    openUserProfile(reply.getReplyToUserId());
                }
            });
        }

        sb.applyTo(helper.getView(R.id.tv_content), true);


    }

    /**
     * Works in every host of the reply lists: your own id opens MainActivity with toFragment 2,
     * anyone else's PersonalActivity with that userId.
     */
    private void openUserProfile(int userId) {
        // Compares against the user held in LocationCache at tap time, not at bind time.
        Intent intent;
        if (userId != LocationCache.getUser().getUserId()) {
            intent = new Intent(context, PersonalActivity.class);
            intent.putExtra("userId", userId);
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("toFragment", 2);
        }
        context.startActivity(intent);
    }
}
