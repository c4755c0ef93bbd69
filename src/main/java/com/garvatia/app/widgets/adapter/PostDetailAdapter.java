/*
 * Renders a post detail page as a list with two view types. Type 0 is the post itself: author,
 * follow box, counters, tags, address and @-mention content. Type 1 is a top-level comment whose
 * whole reply tree is flattened into a nested PostDetailCommentAdapter. Delete and reply actions
 * call the hosting PostDetailActivity directly, so the Context passed in must be that activity.
 * Taps on another user's nested reply go out through OnCommentClickListener instead.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.LocationCache;
import app.messages.Measurement2;
import app.messages.PostReply;
import app.messages.PostStatus;
import app.messages.ReportInfo;
import app.messages.UserInfo;
import popup.BottomDialog;
import app.remote2.ImageLoader2;
import app.util.AppLog;
import app.util.ChatTextUtils;
import app.util.NumberFormatUtil;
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
import com.garvatia.app.modules.discover.PostDetailActivity;
import com.garvatia.app.modules.personal.PersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class PostDetailAdapter extends BaseMultiItemQuickAdapter<PostVest, BaseViewHolder> {


    private Context context;
    /**
     * Snapshot of LocationCache.getUser() taken at construction. It drives the reply or delete
     * label and the tv_reply click, while nested-reply clicks and openUserProfile re-read the
     * cache.
     */
    private User currentUser;

    /**
     * Follow box of the most recently bound post row. It stays null until a type 0 row with a
     * header has been bound, so setFollowChecked must not run before then.
     */
    private CheckBox followCheckBox;
    private OnCommentClickListener commentClickListener;

    public PostDetailAdapter(Context context, List<PostVest> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_post_detail);
        addItemType(1, R.layout.item_post_detail_comment);
        // Registering these ids makes the base adapter report taps on them, with the row position,
        // to the owner's item child click listener.
        addChildClickViewIds(R.id.cb_follow, R.id.tv_v_like, R.id.tv_share, R.id.tv_sign, R.id.iv_king, R.id.iv_photo, R.id.tv_comment, R.id.iv_feed_avg, R.id.tv_content);
        currentUser = LocationCache.getUser();
    }

    /**
     * Depth-first walk below one reply. Each descendant is rebuilt as a new PostReply whose
     * parentId and replyTo fields name its immediate parent, and its own subtree follows it. For
     * example, R1 with child R2 by Bob, and R2 with child R3 by Cy, yields R2 replying to R1's
     * author, then R3 replying to Bob. Recursion reads the original child, so deeper levels are
     * still reached.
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
     * Flattens a top-level comment's tree into display order. Each direct reply is added unchanged
     * and is followed at once by all its descendants. Only the descendants get the replyTo fields
     * filled in, so a direct reply shows in the plain "name: content" form unless its own data
     * already carries a target.
     */
    private void addAllReplies(PostReply parentComment, List<PostReply> targetList) {
        for (PostReply reply : parentComment.getRepliesList()) {
            targetList.add(reply);
            addNestedReplies(reply, targetList);
        }
    }

    /**
     * Pops the delete menu anchored to the tapped view. Choosing delete dismisses the menu first,
     * then asks the host PostDetailActivity to delete the reply with this id.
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
                ((PostDetailActivity) context).deleteReply(commentId);
            }
        });
        dialog.showAtAnchorView(view1, 1, 0, 0, 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostVest postVest) {

        // The view type comes from the PostVest item and picks the layout registered in the
        // constructor. Any type other than 0 or 1 binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                ReportInfo postDetail = postVest.getPostDetail();

                if (postDetail != null) {

                    if (postDetail.getHeader() != null) {
                        UserInfo userInfo = postDetail.getHeader();
                        helper.setText(R.id.tv_feed_name, userInfo.getNickName());
                        new ImageLoader2(context).displayImage(((ImageView) helper.getView(R.id.iv_feed_avg)), userInfo.getAvatar());
                        // isMe is true when the ids differ, so the Checking status label below is
                        // visible only when the post's author is the current user.
                        boolean isMe = currentUser.getUserId() != userInfo.getUserId();
                        followCheckBox = helper.getView(R.id.cb_follow);
                        setFollowChecked(postDetail.isLocked());
                        if (postDetail.getFooter() != null && "Checking".equals(postDetail.getFooter().getStatus())) {
                            helper.setVisible(R.id.tv_status, !isMe);
                        } else {
                            helper.setVisible(R.id.tv_status, false);
                        }
                    }
                    TextView tv_title = helper.getView(R.id.tv_title);
                    tv_title.setText(postDetail.getName());
                    helper.setText(R.id.tv_title, postDetail.getName())
                            .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()))
                            .setText(R.id.tv_v_like, NumberFormatUtil.formatCount(postDetail.getItemsCount()))
                            .setText(R.id.tv_sign, NumberFormatUtil.formatCount(postDetail.getEntriesCount()))
                            .setText(com.aliyun.auiplayerapp.R.id.tv_share, NumberFormatUtil.formatCount(postDetail.getCount()))
                            .setText(R.id.tv_comment, NumberFormatUtil.formatCount(postDetail.getKind()));
                    List<Measurement2> items = postDetail.getItems();
                    TextView tv_tag = helper.getView(R.id.tv_tag);
                    // Tags are joined by putting a comma before each title and then cutting the
                    // first character off. Titles A and B build ",A,B" and show "A,B". The isEmpty
                    // check keeps substring(1) from running on an empty string.
                    if (items.isEmpty()) {
                        ViewVisibility.setGone(tv_tag);
                    } else {
                        ViewVisibility.setVisible(tv_tag);
                        StringBuilder builder = new StringBuilder();
                        for (Measurement2 item : items) {
                            builder.append(",");
                            builder.append(item.getTitle());
                        }
                        tv_tag.setText(builder.toString().substring(1));
                    }

                    PostStatus postStatus = postDetail.getFooter();
                    if (postStatus != null) {
                        helper.setText(R.id.tv_location, postStatus.getAddress());
                    }


                    TextView contentView = helper.getView(R.id.tv_content);
                    // Blank lines are removed before mention parsing. The LinkMovementMethod set
                    // below lets the clickable spans in the content respond to taps.
                    SpannableStringBuilder spannable = ChatTextUtils.parseAtMentions(context, ChatTextUtils.removeBlankLines(postDetail.getUrl()));
                    contentView.setText(spannable);
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                    helper.setText(R.id.tv_time, TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()));
                }
                break;
            case 1:
                PostReply replies = postVest.getReplies();
                if (replies != null) {
                    // A comment by the current user is labelled 删除 (delete) and anyone else's 回复
                    // (reply). The listener below repeats the same check to choose between the
                    // delete menu and PostDetailActivity.prepareReply.
                    helper.setText(R.id.tv_feed_name, replies.getUserName())
                            .setText(R.id.tv_content, replies.getContent())
                            .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(replies.getCreateTime().getSeconds()))
                            .setText(R.id.tv_reply, replies.getUserId() == currentUser.getUserId() ? "删除" : "回复");
                    helper.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (replies.getUserId() == currentUser.getUserId()) {
                                showDeleteMenu(view, replies.getReplyId());
                            } else {
                                ((PostDetailActivity) context).prepareReply(replies);
                            }
                        }
                    });
                    ImageView feedImage = helper.getView(R.id.iv_feed_avg);
                    //头像
                    new ImageLoader2(context).displayImage(feedImage, replies.getAvatar());
                    RecyclerView commentRv = helper.getView(R.id.rv_comment);
                    int replySize = replies.getRepliesCount();
                    // A new layout manager and a new nested adapter are created on every bind.
                    // This keeps the list captured by the click listener identical to the one the
                    // nested adapter shows, even after the row is recycled for another comment.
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
                                    // The row action runs only while the TextView reports no
                                    // selection (both ends -1). A reply by the current user opens
                                    // the delete menu. Any other reply goes to the listener, if
                                    // one is set, with this comment row's adapter position and the
                                    // reply's index in the flattened list.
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
                        // Rows without replies hide the nested list, so a recycled row does not
                        // keep showing an earlier comment's replies.
                        ViewVisibility.setGone(commentRv);
                    }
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

    /**
     * The user's own id goes to MainActivity with toFragment 2. Any other id goes to
     * PersonalActivity carrying that userId. The current user is re-read at tap time.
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

    /**
     * Public so the host can change the follow state. True checks the box and shows 已关注
     * (followed); false unchecks it and shows 关注 (follow).
     */
    public void setFollowChecked(boolean my) {
        followCheckBox.setChecked(my);
        followCheckBox.setText(my ? "已关注" : "关注");
    }

    public void setOnClickCommentListener(OnCommentClickListener listener) {
        commentClickListener = listener;
    }

    public void onAttach() {

    }

    public void onDetach() {

    }

    /**
     * Callback for taps on nested replies by other users. mainPosition is the outer comment row's
     * adapter position, childPosition the index in the flattened reply list, and data the
     * PostReply found there.
     */
    public interface OnCommentClickListener {
        void onCommentClick(View mainView, int mainPosition, int childPosition, Object data);
    }
}
