/*
 * Shows a task post's detail screen as one list. Item type 0 is the post itself, with counts, tags
 * and content parsed for mentions. Item type 1 is a top-level comment whose nested replies are
 * flattened into an inner list. Ownership decides what a comment tap does: the signed-in user's
 * own replies open a bottom delete menu that passes the reply id to the TaskDetailActivity.
 * Replies by others go to the registered CommentClickListener with the outer position and the
 * inner index. Header buttons are registered as child-click views and are handled by the adapter's
 * child-click listener.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.garvatia.app.modules.discover.TaskDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.messages.ReportInfo;
import app.messages.Measurement2;
import app.messages.PostReply;
import app.messages.UserInfo;

import cache.LocationCache;

import app.remote2.ImageLoader2;

import popup.BottomDialog;

public class TaskPostDetailAdapter extends BaseMultiItemQuickAdapter<PostVest, BaseViewHolder>{
    private Context context;

    private CommentClickListener commentListener;
    /**
     * The cached user captured at construction. Ownership of top-level comments is judged against
     * it, while nested replies read the cache again on each tap.
     */
    private User user;

    public TaskPostDetailAdapter(Context context,  List<PostVest> data) {
        super(data);
        this.context = context;

        addItemType(0, R.layout.item_post_detail);
        addItemType(1, R.layout.item_post_comment);
        // LocationCache must already hold a user here, since its id is read on every comment bind.
        user = LocationCache.getUser();

        addChildClickViewIds(R.id.iv_expand);
        addChildClickViewIds(R.id.btn_like);
        addChildClickViewIds(R.id.btn_unlike);
        addChildClickViewIds(R.id.iv_photo);
        addChildClickViewIds(R.id.tv_tags);
        addChildClickViewIds(R.id.iv_delete_task);
        addChildClickViewIds(R.id.iv_king);

    }
    /**
     * Walks node's replies depth-first and appends a copy of each, with parentId and the reply-to
     * fields pointing at node. Each copy is followed by its own descendants, so a thread of any
     * depth becomes one flat list.
     */
    private void flattenReplies(PostReply node, List<PostReply> accum) {
        if(node.getRepliesCount() > 0) {
            for (PostReply rep : node.getRepliesList()){
                // Only id, avatar, content and author are copied; other fields, such as the
                // creation time and the reply's own replies, stay at the builder's defaults.
                PostReply flat = PostReply.newBuilder()
                        .setReplyId(rep.getReplyId())
                        .setAvatar(rep.getAvatar())
                        .setContent(rep.getContent())
                        .setUserId(rep.getUserId())
                        .setUserName(rep.getUserName())
                        .setParentId(node.getReplyId())
                        .setReplyToUserId(node.getUserId())
                        .setReplyToUserName(node.getUserName())
                        .build();
                accum.add(flat);

                flattenReplies(rep, accum);
            }

        }
    }
    /**
     * Creates flattened list of replies to be rendered by @PostDetailCommentAdapter
     */
    private void collectReplies(PostReply replies, List<PostReply> accum) {
        // Direct replies are added unchanged, and each is followed by its flattened subtree. For a
        // comment with replies A and D, where A has reply B, the list is A, B, D, and B's copy
        // names A as parent and reply-to.
        for (PostReply rep : replies.getRepliesList()) {
            accum.add(rep);
            flattenReplies(rep, accum);
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, PostVest postItem) {

        switch (helper.getItemViewType()) {
            case 0:
                final ReportInfo postDetail = postItem.getPostDetail();
                if (postDetail != null) {
                    if (postDetail.getHeader() != null) {
                        UserInfo record = postDetail.getHeader();
                        helper.setText(R.id.tv_username, record.getUserName());
                        // The delete icon shows when the post author is the cached current user,
                        // and any other author gets the expand icon in the same view. Its
                        // child-click handler therefore gets one id for both.
                        if(record.getUserId() == LocationCache.getUser().getUserId()){
                            helper.setImageResource(R.id.iv_delete_task, R.drawable.ic_delete);
                        }else{
                            helper.setImageResource(R.id.iv_delete_task, R.drawable.ic_expand);
                        }
                    }

                    // Items count feeds tv_like, entries count tv_unlike, count tv_share and kind
                    // tv_comment, each formatted by NumberFormatUtil.
                    helper.setText(R.id.tv_time, TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()))
                            .setText(R.id.tv_like, NumberFormatUtil.formatCount(postDetail.getItemsCount()))
                            .setText(R.id.tv_unlike, NumberFormatUtil.formatCount(postDetail.getEntriesCount()))
                            .setText(com.aliyun.auiplayerapp.R.id.tv_share, NumberFormatUtil.formatCount(postDetail.getCount()))
                            .setText(R.id.tv_comment, NumberFormatUtil.formatCount(postDetail.getKind()));


                    List<Measurement2> meta = postDetail.getItems();
                    TextView textView = helper.getView(R.id.tv_tags);
                    if (meta.isEmpty()) {
                        ViewVisibility.setGone(textView);
                    } else {
                        ViewVisibility.setVisible(textView);
                        // Each title gets a leading comma and the first comma is cut off, so
                        // titles x and y give x,y. The empty case is handled above, so
                        // substring(1) always has a comma to drop.
                        StringBuilder sb = new StringBuilder();
                        for(Measurement2 m : meta) {
                            sb.append(",");
                            sb.append(m.getTitle());
                        }
                        textView.setText(sb.toString().substring(1));
                    }

                    postDetail.getFooter();

                    TextView contentView = helper.getView(R.id.tv_content);
                    contentView.setText(ChatTextUtils.parseAtMentions(context, postDetail.getUrl()));
                    // LinkMovementMethod lets the clickable spans produced by the mention parsing
                    // respond to taps.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());

                    helper.setText(R.id.tv_time, TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()));

                }

                break;
            case 1:
                PostReply reply = postItem.getReplies();
                if(reply != null) {
                    helper.setText(R.id.tv_username, reply.getUserName())
                            .setText(R.id.tv_content, reply.getContent())
                            .setText(R.id.tv_time, TimeUtils.formatMonthDayTime(reply.getCreateTime().getSeconds()))
                            .setText(R.id.tv_subscribe, reply.getUserId() == user.getUserId() ? "删除" : "回复");

                    // The tap repeats the label's ownership test, so the label names the action
                    // the tap takes.
                    helper.getView(R.id.tv_subscribe).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (reply.getUserId() == user.getUserId()) {
                                showDeleteMenu(view, reply.getReplyId());
                            } else if (commentListener != null) {
                                // A cpos of -1 tells the listener the tap was on the top-level
                                // comment itself, not on a nested reply.
                                commentListener.onCommentClick(view, helper.getAdapterPosition(), -1, reply);
                            }
                        }
                    });

                    ImageLoader2 imageLoader2 = new ImageLoader2(context);
                    ImageView imageView = helper.getView(R.id.iv_avatar);
                    imageLoader2.displayImage(imageView, reply.getAvatar());

                    RecyclerView recyclerView = helper.getView(R.id.rv_comment_list);

                    // A new inner adapter is built on every bind from a new flattened list. With
                    // no replies the inner list is hidden, so a recycled row shows none of its
                    // previous replies.
                    if (reply.getRepliesCount() > 0) {
                        final List<PostReply> list = new ArrayList<>();
                        collectReplies(reply, list);

                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        final BaseQuickAdapter<PostReply, BaseViewHolder> adapter = new PostDetailCommentAdapter(context, list);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                if(view.getId() == R.id.tv_content) {
                                    TextView tvComment = (TextView) view;
                                    // Selection bounds of -1 mean the text holds no selection, so
                                    // a tap made while selecting text does not count as a comment
                                    // tap.
                                    if (tvComment.getSelectionStart() == -1
                                            && tvComment.getSelectionEnd() == -1) {
                                        // list is the flattened list this inner adapter shows, so
                                        // index i points straight at the tapped reply.
                                        PostReply item = list.get(i);
                                        User loggedUser = LocationCache.getUser();
                                        if (item.getUserId() == loggedUser.getUserId()) {
                                            showDeleteMenu(view, item.getReplyId());
                                        } else {
                                            if(commentListener != null) {
                                                int pos = helper.getAdapterPosition();// main position in the list
                                                commentListener.onCommentClick(view, pos, i, item);
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        ViewVisibility.setVisible(recyclerView);
                    } else {
                        ViewVisibility.setGone(recyclerView);
                    }
                }
                break;
        }

    }

    /**
     * Bottom dialog whose delete action dismisses the dialog first, then calls refreshTask. The
     * context must be a TaskDetailActivity, or the cast throws.
     */
    private void showDeleteMenu(View view, final int id) {
        final BottomDialog dialog = BottomDialog.create().setContentView(context, R.layout.dialog_task_remove_view).setFocusAndOutsideEnable(true).apply();
        TextView textView = (TextView) dialog.findViewById(R.id.tv_delete);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((TaskDetailActivity)context).refreshTask( id);
            }
        });

        dialog.showAtAnchorView(view, 1, 0, 0, 0);
    }

    public void refreshAll() {

    }
    public void resetSelection() {
    }

    public void releaseCallbacks(){}

    /**
     * Only one listener is kept, and each call replaces it. While none is set, taps on other
     * users' comments do nothing.
     */
    public void setOnClickCommentListener(CommentClickListener listener) {
        this.commentListener = listener;
    }

    /**
     * pos is the outer adapter position of the comment row, cpos is the index in its flattened
     * replies or -1 for the comment itself, and item is the tapped PostReply.
     */
    public interface CommentClickListener {
        void onCommentClick(View view, int pos, int cpos, Object item);
    }

}
