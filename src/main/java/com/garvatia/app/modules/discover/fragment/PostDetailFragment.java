/*
 * Shows one post and its replies in a RecyclerView hosted by a TaskDetailActivity, and handles the
 * actions offered on that list: opening RedRewardActivity, SignListActivity, RedListActivity,
 * FullVideoActivity, ReportActivity or the author's profile, sharing to WeChat, deleting and
 * replying. loadPost fetches the post detail and then its replies. The detail is kept in
 * postDetail and the replies in replies, and refreshPostList merges them into postVests, the list
 * the adapter shows. Several actions check postDetail and do nothing while it is still null.
 * Deleting goes through a confirmation dialog, and a WeChat send that sendReq accepts triggers
 * forwardPost.
 */
package com.garvatia.app.modules.discover.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;

import bottomdialog.BottomDialog;

import butterknife.BindView;

import cache.LocationCache;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvatia.app.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.PostVest;
import com.garvatia.app.model.entity.RedRank;
import com.garvatia.app.model.entity.Signer;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.FullVideoActivity;
import com.garvatia.app.modules.discover.RedListActivity;
import com.garvatia.app.modules.discover.RedRewardActivity;
import com.garvatia.app.modules.discover.SignListActivity;
import com.garvatia.app.modules.discover.TaskDetailActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ReportActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.adapter.TaskPostDetailAdapter;
import com.garvatia.app.wxapi.Util;
import com.google.protobuf.Empty;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import decoration.DividerDecoration;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.messages.CommentPage;
import app.messages.Measurement2;
import app.messages.PostReply;
import app.messages.ReportInfo;

import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import report.ReportType;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.request.transition.Transition;

import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;

public class PostDetailFragment extends BaseFragment2 {
    /**
     * Filled by PostDetailFragment_ViewBinding from R.id.ryv_posts.
     */
    @BindView(R.id.ryv_posts)
    RecyclerView ryvPost;
    private String postId;
    private TaskPostDetailAdapter adapter;
    private List<PostVest> postVests;
    private List<PostReply> replies;
    /**
     * Null until the first getPostDetail response in loadPost. It is written inside flatMap,
     * upstream of observeOn, while replies and postVests are updated in onData on the main thread.
     */
    private ReportInfo postDetail;
    /**
     * Set from getActivity() in initView; the cast requires the host to be a TaskDetailActivity.
     */
    private TaskDetailActivity taskActivity;

    // 转发记录+1
    private void forwardPost() {
        AppLog.logError("addShareCount:");
        // An empty or null postId skips the call entirely, and both outcomes are only logged, so
        // the user never sees whether the forward count was recorded.
        if(!TextUtils.isEmpty(postId)){
            Observable<Empty> observable =ServiceClientImpl.getInstance()
                    .forwardPost(postId, "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            compositeDisposable.add(observable.subscribeWith(new GrpcObserver<Empty>(context) {
                @Override
                public void onBusinessError(String code, String message) {
                    AppLog.logError("forwardPost onFail");
                }

                @Override
                public void onData(Empty data) {
                    AppLog.logError("forwardPost onSuccess");
                }
            }));
        }

    }
    private String buildTransactionId(String type) {
        // A null type gives only the millisecond count; otherwise the type is prefixed, so
        // sendToWeChat's "webpage" yields "webpage" followed by the current milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void confirmDeletePost(String postId){
        // deletePost runs only from the dialog's confirm button; cancelling does nothing.
        new ConfirmDialogBuilder(context)
                .setMessage("确认删除您的帖子？")
                .setCancelable(true)
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePost(postId);
                    }
                })
                .show();
    }
    private void deletePost(String postId){
        Observable<Empty> observable = ServiceClientImpl.getInstance()
                .deletePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Both outcomes only show a toast; postVests and the visible list are left unchanged here.
        compositeDisposable.add(observable
                .subscribeWith(new GrpcObserver<Empty>(context) {
                @Override
                public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context,"删除失败");
                }
                @Override
                public void onData(Empty data) {
                    ToastUtil.showToastMessage(context,"删除成功");

                }
        }));

    }
    public static PostDetailFragment newInstance(String postId) {
        PostDetailFragment fragment = new PostDetailFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back in initView with getString, which works
        // because the stored value is a String.
        bundle.putSerializable("postId", postId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //选择分享方式
    private void openRedRankList() {
        // Shows a bottom sheet with two share targets: shareWechat calls shareToWeChat with scene
        // 0 and shareLine with scene 1, and the sheet closes after either choice.
        View view = LayoutInflater.from(this.context).inflate(R.layout.bottom_dialog_amount_allocation2, null);
        TextView okTv = (TextView) view.findViewById(R.id.shareWechat);
        TextView cancelTv = (TextView) view.findViewById(R.id.shareLine);
        final BottomDialog dialog = new BottomDialog.Builder(context)
                .setCustomView(view)
                .setCancelable(true).show();
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(0);
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Casts context, so the fragment must be attached to a TaskDetailActivity; a null reply is
     * passed through as is, which is what the ll_reply click does.
     */
    private void showReplyDialog(PostReply reply) {
        ((TaskDetailActivity) context).replyToComment(reply);
    }
    //红包排名
    private void openRedRankList2() {
        // Each Measurement2 becomes one RedRank field by field: index to userId, weight to amount,
        // title to nickname and description to avatar. Nothing happens before the detail is
        // loaded.
        if (postDetail != null) {
            List<RedRank> redRanks = new ArrayList<>();
            for (Measurement2 item : postDetail.getItems()) {
                RedRank redRank = new RedRank();
                redRank.setUserId(item.getIndex());
                redRank.setAmount(item.getWeight());
                redRank.setUserNickName(item.getTitle());
                redRank.setUserAvatar(item.getDescription());
                redRanks.add(redRank);
            }
            Intent intent = new Intent(context, RedListActivity.class);
            // The cast selects the Serializable overload of putExtra for the ArrayList.
            intent.putExtra("redRankList", (Serializable) redRanks);
            startActivity(intent);
        }
    }

    /**
     * Scene 0 shares to a chat session and any other value to the timeline. The 50x50 cover bitmap
     * goes along as thumbnail when it loads; a cover that does not load is shared without one.
     */
    private void shareToWeChat(final int scene) {
        // Returns early before the detail arrives. The actual send happens later, in the Glide
        // callbacks, after this method has returned.
        if (postDetail == null) return;
        WXWebpageObject webpage = new WXWebpageObject();
        // The link is built from postDetail.getName(), not from the postId field.
        webpage.webpageUrl = "http://share.example/share.html?postId=" + postDetail.getName();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        // The title is getUrl() cut to its first 150 characters: a 200-character value keeps
        // characters 0 to 149, while a 120-character one stays whole.
        msg.title = postDetail.getUrl().length() > 150 ? postDetail.getUrl().substring(0, 150) : postDetail.getUrl();
        msg.description = postDetail.getFooter() != null ? postDetail.getFooter().getDescription() : "";
        RequestOptions options = new RequestOptions().override(50, 50).centerCrop();
        Glide.with(context).asBitmap().apply(options).load(postDetail.getFooter() != null ? postDetail.getFooter().getCoverUrl() : null).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> p1) {
                AppLog.logError("bitmap: " + bitmap.getByteCount() / 1024 + "K" + ", M"
                        + "宽度为" + bitmap.getWidth() + "高度为" + bitmap.getHeight());
                msg.thumbData = Util.bmpToByteArray(bitmap, true);
                sendToWeChat(msg, scene);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                sendToWeChat(msg, scene);
            }
        });
    }

    /**
     * Sends the page to WeChat, with the thumbnail if msg has one.
     */
    private void sendToWeChat(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = (scene == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        boolean result = App.getWxApi().sendReq(req);
        // forwardPost runs only when sendReq returns true; a false result skips the forward count.
        if (result) {
            forwardPost(); //执行转发+1
        }
    }

    private void refreshPostList() {
        // Rebuilds postVests from scratch: the post, if loaded, goes first as a type 0 entry, then
        // one type 1 entry follows per reply, in order. With a detail and 3 replies the list holds
        // 4 entries with the replies at 1 to 3; without a detail the replies start at 0.
        postVests.clear();
        if (postDetail != null) {
            PostVest postVest = new PostVest(0);
            postVest.setPostDetail(postDetail);
            postVests.add(postVest);
        }
        AppLog.logError("repliesList---->" + replies.size());
        for (PostReply item : replies) {
            AppLog.logError("replies---->" + JsonUtils.toJson(item));
            PostVest replyItem = new PostVest(1);
            replyItem.setReplies(item);
            postVests.add(replyItem);
        }
        // The list is changed in place, then the adapter is told to redraw everything.
        ryvPost.getAdapter().notifyDataSetChanged();
    }

    public ReportInfo getPostDetail() {
        // Returns null until loadPost has stored a detail.
        if (postDetail != null) {
            return postDetail;
        }
        return null;
    }

    public void loadPost() {
        // An empty or null postId shows a toast and sends no request.
        if (TextUtils.isEmpty(postId)) {
            ToastUtil.showToastMessage(context, "帖子不存在");
            return;
        }
        AppLog.logError("请求帖子postId---->" + postId);

        // Runs two calls in sequence: getPostDetail for the post, then getRepliesList for its replies.
        // Replies are fetched only after the post response arrives.
        Observable<CommentPage> observable = ServiceClientImpl.getInstance()
                .getPostDetail(postId)
                .flatMap((Function<ReportInfo, ObservableSource<CommentPage>>) reportInfo -> {
                    AppLog.logError("PostDetail---->" + JsonUtils.toJson(reportInfo));
                    // Stored before the replies are requested, so if getRepliesList then fails,
                    // postDetail still holds the newly loaded post.
                    postDetail = reportInfo;
                    return ServiceClientImpl.getInstance().getRepliesList(postId);
                })
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Function<Throwable, ObservableSource<? extends CommentPage>>) throwable -> {
                    // Placed after flatMap, this catches a failure of either call. handleError
                    // deals with it and an empty CommentPage is emitted instead, so onData still
                    // runs with zero replies. If the detail succeeds and the replies fail, the
                    // list shows only the post entry; if the detail fails on the first load, the
                    // list is empty.
                    handleError(throwable);
                    return Observable.just(CommentPage.newBuilder().build());
                })
                .observeOn(AndroidSchedulers.mainThread());
        compositeDisposable.add(observable
                .subscribeWith(new GrpcObserver<CommentPage>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(CommentPage data) {
                        // Replaces rather than appends, so another loadPost call does not
                        // duplicate replies; updateBottomCount runs only after the list has been
                        // rebuilt.
                        replies.clear();
                        replies.addAll(data.getRepliesList());
                        refreshPostList();
                        taskActivity.updateBottomCount(PostDetailFragment.this);
                    }
                }));
    }

    public String getPostId() {
        return postId;
    }

    public String getAuthorName() {
        if (postDetail != null) {
            // Returns an empty string before the detail arrives.
            return postDetail.getHeader().getUserName();
        }
        return  "";
    }

    public void openRedReward() {
        if (postDetail != null) {
            Intent intent = new Intent(context, RedRewardActivity.class);
            intent.putExtra("userId", postDetail.getHeader().getUserId());
            // The id passed as postId here is postDetail.getName().
            intent.putExtra("postId", postDetail.getName());
            intent.putExtra("userName", postDetail.getHeader().getUserName());
            startActivity(intent);
        }
    }
    /**
     * The intent carries postId and the post's position, which check-in compares with the fix.
     */
    public void openSignList() {
        if (postDetail != null) {
            List<Signer> signers = new ArrayList<>();
            for (app.messages.SimpleTarget item : postDetail.getEntries()) {
                Signer signer = new Signer();
                signer.setUserName(item.getUserName());
                signer.setAvatar(item.getAvatar());
                signers.add(signer);
            }
            Intent intent = new Intent(context, SignListActivity.class);
            intent.putExtra("postId", postId);
            // position is a LatLng built from the footer location's latitude and longitude.
            intent.putExtra("position", new LatLng(postDetail.getFooter().getLocation().getLatitude(), postDetail.getFooter().getLocation().getLongitude()));
            startActivity(intent);
        }
    }
    /**
     * Dispatches adapter child clicks by view id (the ids TaskPostDetailAdapter registers).
     * position indexes postVests directly.
     */
    OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Cases are matched on the clicked child view's id; any id not listed falls to default
            // and is ignored.
            switch (view.getId()) {
                case R.id.btn_like://打开红包池
                    openRedReward();
                    break;
                case R.id.btn_unlike: //打开签到列表
                    openSignList();
                    break;
                case R.id.iv_expand://选择分享方式
                    openRedRankList();
                    break;
                case R.id.tv_tags://红包排名
                    openRedRankList2();
                    break;
                case R.id.iv_photo:
                    Intent i = new Intent(context, FullVideoActivity.class);
                    // Starts FullVideoActivity only when postVests has entries, passing the
                    // footer's play id as videoPlayId.
                    if (!postVests.isEmpty()) {
                        String playId = postDetail.getFooter().getPlayId();
                        AppLog.logError(playId);
                        i.putExtra("videoPlayId", playId);
                        startActivity(i);
                    }
                    break;
                case R.id.iv_delete_task:
                    // The post's author id is compared with the cached user's id: an own post goes
                    // to the delete confirmation, any other goes to ReportActivity with userId,
                    // postId and ReportType.POST in a Bundle.
                    if (postDetail.getHeader().getUserId() == LocationCache.getUser().getUserId()) {
                        confirmDeletePost(postDetail.getName());
                    } else {
                        Intent intent = new Intent(context, ReportActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", postDetail.getHeader().getUserId());
                        bundle.putString("postId", postDetail.getName());
                        bundle.putSerializable("reportType", ReportType.POST);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_king:
                    Intent intent2 = null;
                    // Another author's post opens PersonalActivity for that author, while the
                    // current user's own post opens MainActivity with toFragment set to 2.
                    if (postDetail.getHeader().getUserId() != user.getUserId()) {
                        intent2 = new Intent(context, PersonalActivity.class);
                        intent2.putExtra("userId", postDetail.getHeader().getUserId());
                    } else {
                        intent2 = new Intent(context, MainActivity.class);
                        intent2.putExtra("toFragment", 2);
                    }
                    context.startActivity(intent2);
                    break;
                case R.id.iv_comment:
                    // When the post entry occupies position 0, each reply entry sits one past its
                    // index in replies.
                    PostVest replyItem = postVests.get(position);
                    if (replyItem != null) {
                        showReplyDialog(replyItem.getReplies());
                    }
                    break;
                case R.id.ll_reply:
                    // Passes null instead of a reply object.
                    showReplyDialog(null);
                    break;
                default:

                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.post_detail;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // taskActivity, postId and both lists are set before loadPost runs at the end, because
        // loadPost and its callbacks use all of them.
        taskActivity = (TaskDetailActivity) getActivity();
        if(getArguments() != null){
            postId = getArguments().getString("postId");
        }
        postVests = new ArrayList<>();
        replies = new ArrayList<>();
        ryvPost.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same postVests instance handed to the adapter is the one refreshPostList later
        // refills in place.
        adapter = new TaskPostDetailAdapter(context, postVests);
        adapter.setOnClickCommentListener(new TaskPostDetailAdapter.CommentClickListener() {
            @Override
            public void onCommentClick(View view, int position, int subPosition, Object reply) {
                // Casts reply to PostReply, so the adapter must pass a PostReply here.
                showReplyDialog(((PostReply) reply));
            }
        });
        ryvPost.setAdapter(adapter);

        ryvPost.addItemDecoration(new DividerDecoration.DividerBuilder(context)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.larger)
                .build());
        adapter.setOnItemChildClickListener(childClickListener);
        ryvPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ryvPost.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    ryvPost.canScrollVertically(-1);
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still receives
                // every touch and scrolls normally.
                return false;
            }
        });
        // Called last, after the adapter is attached, because refreshPostList reads
        // ryvPost.getAdapter().
        loadPost();
    }

    @Override
    public void onDestroy() {
        AppLog.logError("PostDetailFragment.onDestroy");
        super.onDestroy();
        // These null checks cover lifecycle calls that arrive before initView has created the
        // adapter.
        if(adapter != null){
            adapter.releaseCallbacks();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logError("PostDetailFragment.onPause");
        if (adapter != null) {
            adapter.resetSelection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logError("PostDetailFragment.onResume");
        if(adapter != null){
            adapter.refreshAll();
        }
    }
}
