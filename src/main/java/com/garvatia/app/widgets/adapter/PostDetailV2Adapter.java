/*
 * Shows a post's detail inside a Fragment as a list with two view types. Type 0 shows only the
 * post's tags. Type 1 shows a comment with its reply tree flattened into a nested
 * PostDetailCommentAdapter. Deleting the current user's nested replies is handed to the Fragment,
 * which must be a PostDetailDialog, while tv_tag and tv_reply taps are left to the owner's item
 * child click listener. The current user is cached at construction but re-read from LocationCache
 * when a nested reply or profile is tapped.
 */
package com.garvatia.app.widgets.adapter;

import app.comment.PostDetailDialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.LocationCache;
import app.messages.Measurement2;
import app.messages.PostReply;
import app.messages.ReportInfo;
import popup.BottomDialog;
import app.remote2.ImageLoader2;
import app.util.AppLog;
import app.util.TimeUtils;
import app.util.ViewVisibility;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.PostVest;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class PostDetailV2Adapter extends BaseMultiItemQuickAdapter<PostVest, BaseViewHolder> {


    private Context context;
    private Fragment fragment;
    private User currentUser;

    private OnCommentClickListener commentClickListener;

    public PostDetailV2Adapter(Fragment fragment, List<PostVest> data) {
        super(data);
        this.fragment = fragment;
        // The Context is taken from the Fragment once, here. The adapter must therefore be built
        // while the fragment is attached, since getContext returns null otherwise.
        this.context = fragment.getContext();
        addItemType(0, R.layout.item_post_detail2);
        addItemType(1, R.layout.item_post_detail_comment);
        addChildClickViewIds(R.id.tv_tag);
        // No listener is set on tv_reply in convert, so reply or delete for a top-level comment is
        // decided by the owner's item child click listener.
        addChildClickViewIds(R.id.tv_reply);
        currentUser = LocationCache.getUser();
    }

    /**
     * Walks one reply's subtree depth-first, adding a rebuilt copy of each descendant whose
     * parentId, replyToUserId and replyToUserName name its immediate parent. A reply two levels
     * down therefore reads as answering the reply above it, not the top comment.
     */
    private void addNestedReplies(PostReply parentReply, List<PostReply> targetList) {
        if (parentReply.getRepliesCount() > 0) {
            for (PostReply child : parentReply.getRepliesList()) {
                PostReply copy = (PostReply) PostReply.newBuilder()
                        .setReplyId(child.getReplyId())
                        .setAvatar(child.getAvatar())
                        .setContent(child.getContent())
                        .setUserId(child.getUserId())
                        .setUserName(child.getUserName())
                        .setParentId(parentReply.getReplyId())
                        .setReplyToUserId(parentReply.getUserId())
                        .setReplyToUserName(parentReply.getUserName())
                        .build();
                targetList.add(copy);
                addNestedReplies(child, targetList);
            }
        }
    }

    /**
     * Direct replies are added unchanged, each followed at once by its descendants, so the nested
     * list reads in thread order: R1, R1's subtree, R2, R2's subtree.
     */
    private void addAllReplies(PostReply parentComment, List<PostReply> targetList) {

        for (PostReply reply : parentComment.getRepliesList()) {
            targetList.add(reply);
            addNestedReplies(reply, targetList);
        }
    }

    /**
     * Anchors the delete menu at the tapped reply. The delete action dismisses the menu, then
     * calls deleteComment on the fragment cast to PostDetailDialog.
     */
    private void showDeleteMenu(View view1, int commentId) {
        final BottomDialog dialog = BottomDialog.create()
                .setContentView(context, R.layout.item_menu_comment)
                .setFocusAndOutsideEnable(true)
                .apply();
        TextView deleteTv = (TextView) dialog.findViewById(R.id.tv_delete);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((PostDetailDialog) fragment).deleteComment(commentId);
            }
        });
        dialog.showAtAnchorView(view1, 1, 0, 0, 0);
    }

    /**
     * The user's own id opens MainActivity with toFragment 2. Any other id opens PersonalActivity
     * with that userId.
     */
    private void openUserProfile(int userId) {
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

    @Override
    protected void convert(BaseViewHolder helper, PostVest postVest) {

        switch (helper.getItemViewType()) {
            case 0:
                ReportInfo postDetail = postVest.getPostDetail();

                if (postDetail != null) {
                    List<Measurement2> items = postDetail.getItems();
                    TextView tv_tag = helper.getView(R.id.tv_tag);
                    // With no tags the entire header row is hidden, not just tv_tag. Otherwise
                    // each title gets a leading comma and the first one is cut off, so titles A,
                    // B, C build ",A,B,C" and show "A,B,C".
                    if (items.isEmpty()) {
                        ViewVisibility.setGone(helper.itemView);
                    } else {
                        ViewVisibility.setVisible(helper.itemView);
                        StringBuilder builder = new StringBuilder();
                        for (Measurement2 item : items) {
                            builder.append(",");
                            builder.append(item.getTitle());
                        }
                        tv_tag.setText(builder.toString().substring(1));
                    }
                }
                break;
            case 1:
                PostReply replies = postVest.getReplies();
                if (replies != null) {
                    // The label uses the cached currentUser: 删除 (delete) for the user's own
                    // comment, 回复 (reply) otherwise.
                    helper.setText(R.id.tv_feed_name, replies.getUserName())
                            .setText(R.id.tv_content, replies.getContent())
                            .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(replies.getCreateTime().getSeconds()))
                            .setText(R.id.tv_reply, replies.getUserId() == currentUser.getUserId() ? "删除" : "回复");
                    ImageView feedImage = helper.getView(R.id.iv_feed_avg);
                    //头像
                    new ImageLoader2(context).displayImage(feedImage, replies.getAvatar());
                    RecyclerView commentRv = helper.getView(R.id.rv_comment);
                    int replySize = replies.getRepliesCount();
                    // A new layout manager and nested adapter are built on each bind, so the
                    // listener's captured childRepliesList always matches the rows of this
                    // comment.
                    if (replySize > 0) {
                        List<PostReply> childRepliesList = new ArrayList<>();
                        addAllReplies(replies, childRepliesList);
                        AppLog.logError("childRepliesList---------> " + childRepliesList.size());
                        commentRv.setLayoutManager(new LinearLayoutManager(context));
                        BaseQuickAdapter<PostReply, BaseViewHolder> commentAdapter = new PostDetailCommentAdapter(context, childRepliesList);
                        commentRv.setAdapter(commentAdapter);
                        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View v, int commentPosition) {
                                if (v.getId() == R.id.tv_content) {
                                    TextView tv = (TextView) v;
                                    // Acts only when the text has no selection. The current user's
                                    // own reply opens the delete menu. Another user's reply goes
                                    // to commentClickListener, if set, with the outer row's
                                    // position and the flattened index.
                                    if (tv.getSelectionStart() == -1 && tv.getSelectionEnd() == -1) {
                                        PostReply reply = childRepliesList.get(commentPosition);
                                        User userInfo = LocationCache.getUser();
                                        if (reply.getUserId() == userInfo.getUserId()) {
                                            showDeleteMenu(v, reply.getReplyId());
                                        } else {
                                            if (commentClickListener != null) {
                                                commentClickListener.onCommentClick(v, helper.getAdapterPosition(), commentPosition, reply);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        ViewVisibility.setVisible(commentRv);
                    } else {
                        ViewVisibility.setGone(commentRv);
                    }
                    // Both the name and the avatar open the comment author's profile.
                    helper.getView(R.id.tv_feed_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openUserProfile(replies.getUserId());
                        }
                    });
                    helper.getView(R.id.iv_feed_avg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openUserProfile(replies.getUserId());
                        }
                    });
                }
                break;
        }
    }

    public void setOnClickCommentListener(OnCommentClickListener listener) {
        commentClickListener = listener;
    }

    /**
     * mainPosition is the outer comment row's adapter position, childPosition the index into that
     * row's flattened reply list, and data the tapped PostReply.
     */
    public interface OnCommentClickListener {
        void onCommentClick(View mainView, int mainPosition, int childPosition, Object data);
    }
}
