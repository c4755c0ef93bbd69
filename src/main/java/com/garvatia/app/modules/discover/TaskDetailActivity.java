/*
 * Shows one task on a map with a sliding panel that pages through the task's posts, one
 * PostDetailFragment per page. It loads the task and its post list in one chained request, then
 * fills the header, the rank strip and the pager. Tapping a rank item, the header avatar or
 * swiping the pager changes currentFragment, which is the target for comments, red rewards, the
 * sign list and forwarding. The page shown drives the bottom counters and the map marker image
 * through updateBottomCount and refreshMapMarker. Favorite, delete, report and reply deletion are
 * separate service calls, each held in compositeDisposable.
 */
package com.garvatia.app.modules.discover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util.ChatTextUtils;
import app.util.TimeUtils;
import app.util.ViewVisibility;
import app.util.WeakHandler;
import app.util.NumberFormatUtil;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.AppLog;
import app.util.ToastUtil;
import app.util.KeyboardUtil;
import app.util.RxBus;

import app.messages.UserInfo;
import app.messages.ReportInfo;
import app.messages.PostListByIdResponse;
import app.messages.TaskDetailResponse;
import app.messages.PostReply;

import app.base2.BaseActivity2;
import app.base2.BaseFragment2;

import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import app.remote2.GrpcObserver;

import adapter.FragmentPageAdapter;
import cache.LocationCache;
import report.ReportType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import bottomdialog.BottomDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.R;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.model.entity.TaskRank;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.fragment.PostDetailFragment;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ReportActivity;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.BorderStyleProvider;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.MapNavigationDialog;
import com.garvatia.app.view.CustomViewPager;
import com.garvatia.app.widgets.adapter.TaskRankAdapter;
import com.garvatia.app.wxapi.Util;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskDetailActivity extends BaseActivity2 {

    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_submit)
    ImageView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;
    @BindView(R.id.ll_edit_comment)
    LinearLayout llEditComment;
    @BindView(R.id.ll_action)
    View llAction;
    @BindView(R.id.ll_post_detail)
    LinearLayout llPostDetail;
    @BindView(R.id.ryv_rank)
    RecyclerView ryvRank;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    private List<BaseFragment2> fragments;
    private MapMarker mapMarker;
    private AMap map;

    private TaskDetailResponse task;
    private List<TaskRank> rankList;

    private boolean selectFirstPending;
    private PostDetailFragment currentFragment;
    private boolean isOwner;
    private boolean joined;
    private boolean collected;
    private Integer replyToId;
    private MessageHandler handler;
    private int currentPosition;

    /**
     * One handler for all bound clicks. The delete icon serves both roles: owners get the delete
     * confirmation and other users get the report screen, following isOwner as set by
     * bindTaskInfo.
     */
    @OnClick({R.id.iv_delete, R.id.civ_avatar, R.id.ll_share, R.id.cb_collect, R.id.iv_navigation, R.id.ll_red, R.id.ll_sign, R.id.ll_comment, R.id.tv_title, R.id.tv_submit})
    void onClick(View view) {
        switch (view.getId()) {
            // The title view acts as the back control and closes the screen.
            case R.id.tv_title:
                finish();
                break;
            case R.id.iv_delete:
                if (isOwner) {
                    confirmDeleteTask();
                } else {
                    reportTask();
                }
                break;
            case R.id.cb_collect:
                // The task id comes from the marker passed in the intent, not from the loaded
                // task, so this works before the task detail has arrived.
                toggleCollect(mapMarker.getTaskId());
                break;
            case R.id.civ_avatar:
                // The avatar does nothing until loadTask has filled task.
                if (task == null) {
                    break;
                }
                Intent personIntent;
                // Tapping another user's avatar opens their profile by userId. Tapping your own
                // avatar opens MainActivity with toFragment set to 2.
                if (task.getUserId() != user.getUserId()) {
                    personIntent = new Intent(context, PersonalActivity.class);
                    personIntent.putExtra("userId", task.getUserId());
                } else {
                    personIntent = new Intent(context, MainActivity.class);
                    personIntent.putExtra("toFragment", 2);
                }
                context.startActivity(personIntent);
                break;
            case R.id.ll_red:
                reloadPost();
                break;
            case R.id.ll_sign:
                reloadComments();
                break;
            case R.id.iv_navigation:
                navigateToTask();
                break;
            case R.id.ll_comment:
                // A null reply starts a top-level comment on the current page, not a reply to an
                // existing comment.
                replyToComment(null);
                break;
            case R.id.ll_share:
                showSharePopup();
                break;
            case R.id.tv_submit:
                submitComment();
                break;
        }

    }

    private void submitComment() {
        String content = etComment.getText().toString().trim();
        // Input is trimmed first, so text made only of spaces counts as empty and is refused with
        // a toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastMessage(context, "请输入评论内容");
            return;
        }
        // With no current page nothing is sent and no feedback is given.
        if (currentFragment != null) {
            // The submit button stays disabled until one of the callbacks runs, so a second tap
            // cannot send the same comment twice while the request is in flight.
            tvSubmit.setEnabled(false);
            // A null replyToId posts a top-level comment on the current page's post. A value set
            // by replyToComment posts a reply to that comment instead.
            compositeDisposable.add(ServiceClientImpl.getInstance().releasePostComment(replyToId, currentFragment.getPostId(), content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<Empty>(context) {
                        @Override
                        public void onData(Empty empty) {
                            tvSubmit.setEnabled(true);
                            // Clearing replyToId after success means the next comment is top-level
                            // unless the user picks another reply.
                            replyToId = null;
                            ToastUtil.showToastMessage(context, "评论成功");
                            etComment.setText("");
                            KeyboardUtil.hideKeyboard(context, etComment);
                            // Reloading the post makes the new comment appear in the page's list.
                            currentFragment.loadPost();
                        }

                        @Override
                        public void onBusinessError(String code, String message) {
                            tvSubmit.setEnabled(true);
                            ToastUtil.showToastMessage(context, message);
                        }
                    }));
        }
    }

    private void navigateToTask() {
        // Without a loaded task or its location there is nothing to navigate to, so the call is
        // ignored.
        if (task == null || task.getLocation() == null) return;

        LatLng position = new LatLng(task.getLocation().getLatitude(), task.getLocation().getLongitude());
        Map<String, String> installedApps = MapHelper.getInstalledMapApps(this);

        // The dialog is shown only if MapHelper finds at least one installed map app. Each choice
        // passes the task title and the same coordinates to the matching MapHelper navigation
        // call.
        if (!installedApps.isEmpty()) {
            new MapNavigationDialog(this)
                    .setInstalledPackages(installedApps)
                    .setListener(new MapNavigationDialog.MapNavigationListener() {
                        @Override
                        public void onAutonaviSelected() {
                            MapHelper.navigateAmap(context, task.getTitle(), position.latitude, position.longitude);
                        }

                        @Override
                        public void onBaiduSelected() {
                            MapHelper.navigateBaidu(context, task.getTitle(), position.latitude, position.longitude);
                        }

                        @Override
                        public void onTencentSelected() {
                            MapHelper.navigateTencent(context, task.getTitle(), position.latitude, position.longitude);
                        }

                        @Override
                        public void onGoogleMapsSelected() {
                            MapHelper.navigateGoogle(context, task.getTitle(), position.latitude, position.longitude);
                        }
                    }).show();
        } else {
            ToastUtil.showToastMessage(this, "请先下载安装地图app，如百度，高德，腾讯地图");
        }
    }

    private void reloadPost() {
        if (currentFragment != null) currentFragment.openRedReward();
    }

    /**
     * Shares the page now shown. The request goes out from the image callback, with the cover
     * bitmap as thumbnail when it loads.
     */
    private void sharePost(int type) {
        // The page is taken from the pager position, not from currentFragment, so it matches what
        // the user is looking at.
        PostDetailFragment postDetailFragment = (PostDetailFragment) fragments.get(vpContent.getCurrentItem());
        if (postDetailFragment == null) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example/share.html?postId=" + postDetailFragment.getPostId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        String title = postDetailFragment.getPostDetail().getUrl();
        // The title is cut to its first 150 characters. A 200-character value becomes characters 0
        // to 149, and shorter values pass unchanged.
        msg.title = title.length() > 150 ? title.substring(0, 150) : title;
        msg.description = postDetailFragment.getPostDetail().getFooter() != null ? postDetailFragment.getPostDetail().getFooter().getText() : "";
        // The thumbnail is scaled and cropped to 50×50 pixels before it is turned into bytes for
        // the message.
        RequestOptions options = new RequestOptions().override(50, 50).centerCrop();
        String coverUrl = postDetailFragment.getPostDetail().getFooter() != null ? postDetailFragment.getPostDetail().getFooter().getCoverUrl() : null;
        Glide.with(context).asBitmap().apply(options).load(coverUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                AppLog.logError("bitmap: " + bitmap.getByteCount() / 1024 + "K, M宽度为" + bitmap.getWidth() + "高度为" + bitmap.getHeight());
                msg.thumbData = Util.bmpToByteArray(bitmap, true);
                sendToWeChat(msg, type);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed or missing cover still sends the share, just without a thumbnail.
                sendToWeChat(msg, type);
            }

        });
    }

    /**
     * Sends the page to WeChat, with the thumbnail if msg has one. A scene of 0 sends to a chat
     * session; any other value posts to the timeline.
     */
    private void sendToWeChat(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current millisecond count, which keeps
        // repeated shares apart.
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The post is recorded as forwarded on the server only when the SDK accepts the request.
        if (App.getWxApi().sendReq(req)) {
            forwardPost();
        }
    }

    private void reloadComments() {
        // Opens the sign list on the page shown. With no current page the tap is ignored.
        if (currentFragment != null) currentFragment.openSignList();
    }

    /**
     * Pushes the last confirmed favorite state onto the checkbox. Callers use it to show a new
     * state, or to undo the checkbox's own toggle when the server refuses the change.
     */
    private void updateCollectState() {
        cbCollect.setChecked(collected);
        ViewVisibility.setVisible(cbCollect);
    }

    private void updateCommentHint() {
        // The hint names the author of the page now shown in the pager.
        PostDetailFragment postDetailFragment = (PostDetailFragment) this.fragments.get(vpContent.getCurrentItem());
        etComment.setHint("评论" + postDetailFragment.getAuthorName() + "的帖子");
    }

    private void updateRankHeader() {
        // Owners get no header item, so this does nothing for them. For other users the rank
        // number is hidden or shown according to joined, and the name is drawn in the primary
        // color.
        if (!isOwner) {
            ViewVisibility.setInvisibleOrVisible(rankNumber, joined);
            rankName.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (joined) {
                // A user can be marked joined while myRank is still null. In that case the header
                // keeps its previous content.
                if (myRank != null) {
                    rankNumber.setText(String.valueOf(myRank.getNumber()));
                    rankName.setText(myRank.getUserName());
                    ImageLoader2 imageLoader2 = new ImageLoader2(context);
                    imageLoader2.displayImage(rankAvatar, myRank.getAvatar());
                }
            } else {
                // A user who has not joined sees a "join" label and an add icon. Tapping the
                // avatar then opens the join screen, as set up in bindRank.
                rankName.setText("参与任务");
                rankAvatar.setImageResource(R.drawable.ic_add_big);
            }
        }
    }

    private void checkRankItem(int position) {
        // Exactly one rank entry ends up checked: the one at position. A position past the list
        // end leaves every entry unchecked.
        for (int i = 0; i < rankList.size(); i++) {
            if (i == position) {
                rankList.get(i).setChecked(true);
            } else {
                rankList.get(i).setChecked(false);
            }
        }
        // Selecting a list entry also unchecks the header's own checkbox, so the header and the
        // list are never both highlighted.
        if (rankCheckBox != null) rankCheckBox.setChecked(false);
        ryvRank.getAdapter().notifyDataSetChanged();
    }

    private void clearRankChecked() {
        // Used when the header entry takes the selection, so that no list entry stays highlighted.
        for (TaskRank rank : rankList) {
            rank.setChecked(false);
        }
        ryvRank.getAdapter().notifyDataSetChanged();
    }

    private void bindTaskInfo() {
        if (task != null) {
            // This expects the task to have a location, unlike navigateToTask, which checks for
            // one first.
            LatLng position = new LatLng(task.getLocation().getLatitude(), task.getLocation().getLongitude());
            mapMarker.setPosition(position);

            // Ownership compares the task's user id with the signed-in user's id. The result picks
            // the delete or report icon here, and later decides the header, the dialog choices and
            // the popup icon.
            if (task.getUserId() == user.getUserId()) {
                isOwner = true;
                ivDelete.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete));
            } else {
                isOwner = false;
                ivDelete.setImageDrawable(getResources().getDrawable(R.drawable.ic_task_report));
            }
            ViewVisibility.setVisible(ivDelete);

            // The favorite state is read from the server's task, overriding whatever the checkbox
            // showed before.
            collected = task.getCollected();
            updateCollectState();

            ImageLoader2 imageLoader2 = new ImageLoader2(context);
            imageLoader2.displayImage(civAvatar, task.getAvatar());

            // getCreateTime() is read in seconds and formatted as month, day and time.
            tvTime.setText(TimeUtils.formatMonthDayTime(task.getCreateTime().getSeconds()));
            tvMark.setText(task.getTaskId());
            tvName.setText(task.getUserName());
            tvAddress.setText(task.getAddress());
        }
    }

    private void addMapMarkerView(Drawable drawable, Drawable drawable1) {
        // The map is cleared first, so each refresh leaves only one marker: the one drawn here.
        map.clear();
        View markerLayout = LayoutInflater.from(context).inflate(R.layout.activity_map_marker_layout, null, false);
        // The marker view is inflated off-screen and given a fixed 120×209 dp size. This lets
        // BitmapDescriptorFactory.fromView render it to a bitmap.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 120),
                DensityUtils.dp2px(context, 209));
        markerLayout.setLayoutParams(params);
        ImageView ivBg = (ImageView) markerLayout.findViewById(R.id.iv_marker_bg);
        ImageView ivAvatar = (ImageView) markerLayout.findViewById(R.id.civ_avatar);
        TextView tvName = (TextView) markerLayout.findViewById(R.id.tv_name);
        TextView tvTime = (TextView) markerLayout.findViewById(R.id.tv_time);
        TextView tvAddress = (TextView) markerLayout.findViewById(R.id.tv_address);
        ivBg.setImageDrawable(drawable);
        ivAvatar.setImageDrawable(drawable1);
        tvName.setText(mapMarker.getUserName());
        tvTime.setText(mapMarker.getCreateTime());
        // The content text goes through ChatTextUtils.parseAtMentions before it is placed in the
        // address line of the marker.
        tvAddress.setText(ChatTextUtils.parseAtMentions(context, mapMarker.getContent()));

        // 用自定义的 view 作为 marker 图标
        MarkerOptions options = new MarkerOptions();
        // Anchor (0.55, 1) puts the bottom edge of the image on the task position, with the point
        // at 55% of the width, just right of center.
        options.anchor(0.55f, 1).icon(BitmapDescriptorFactory.fromView(markerLayout)).position(mapMarker.getPosition());
        map.addMarker(options);

    }

    /**
     * These fields belong to the header item of the rank strip. They are created once in bindRank
     * for users who are not the owner, and stay null for the owner.
     */
    private ImageView rankAvatar;
    private TextView rankNumber;
    private TextView rankName;
    private TaskRank myRank;
    private View headerView;
    private TaskRankAdapter rankAdapter;
    private CheckBox rankCheckBox;

    private void bindRank(List<ReportInfo> reportList) {
        if (reportList != null) {
            // The rank list is rebuilt from the reports, but the fragments list is only appended
            // to.
            rankList.clear();
            for (int i = 0; i < reportList.size(); i++) {
                TaskRank rank = new TaskRank();
                UserInfo userInfo = reportList.get(i).getHeader();
                // A report without a header user still gets a page in the pager but no entry in
                // the rank list. Rank numbers still follow the report index, so the third report
                // is number 3 even if an earlier one was skipped.
                if (userInfo != null) {
                    rank.setNumber(i + 1);
                    rank.setUserId(userInfo.getUserId());
                    rank.setUserName(userInfo.getUserName());
                    rank.setAvatar(userInfo.getAvatar());
                    // The first report starts checked. checkRankItem below then resets the
                    // selection to currentPosition.
                    if (i == 0) rank.setChecked(true);
                    rankList.add(rank);
                    // The signed-in user's own entry sets joined and becomes myRank, which
                    // updateRankHeader shows in the header.
                    if (rank.getUserId() == user.getUserId()) {
                        joined = true;
                        myRank = rank;
                    }
                }

                PostDetailFragment fragment = PostDetailFragment.newInstance(reportList.get(i).getName());
                // The first page becomes the target for comments and actions only if no page has
                // been chosen yet, or if selectFirstPending asks for it.
                if (i == 0 && (currentFragment == null || selectFirstPending == true)) {
                    currentFragment = fragment;
                    selectFirstPending = false;
                }
                fragments.add(fragment);
            }

            // isOwner must already be set by bindTaskInfo here, which is why loadTask binds the
            // task before the ranks. The header is built only once, because headerView stays set
            // afterwards.
            if (!isOwner && headerView == null) {
                headerView = getLayoutInflater().inflate(R.layout.item_task_rank, (ViewGroup) ryvRank.getParent(), false);
                rankNumber = headerView.findViewById(R.id.tv_number);
                rankName = headerView.findViewById(R.id.tv_name);
                rankAvatar = headerView.findViewById(R.id.iv_avatar);
                rankCheckBox = headerView.findViewById(R.id.cb_bg_avatar);
                rankAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (joined) {
                            // When joined, the header jumps the pager to the user's own post,
                            // found by matching the user id in rankList. It checks only the header
                            // and clears the list's checks.
                            for (int i = 0; i < rankList.size(); i++) {
                                if (rankList.get(i).getUserId() == user.getUserId()) {
                                    if (i < fragments.size()) {
                                        vpContent.setCurrentItem(i);
                                        rankCheckBox.setChecked(true);
                                        clearRankChecked();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // When not joined, a MapMarker is built from the loaded task and
                            // passed to BoxDetailActivity as the "marker" extra.
                            MapMarker mapMarker = new MapMarker();
                            mapMarker.setId(task.getTaskId());
                            mapMarker.setTaskId(task.getTaskId());
                            mapMarker.setAvatar(task.getAvatar());
                            mapMarker.setUserName(task.getUserName());
                            mapMarker.setAddress(task.getAddress());
                            mapMarker.setContent(task.getContent());
                            mapMarker.setImage(task.getImage());
                            mapMarker.setPosition(new LatLng(task.getLocation().getLatitude(), task.getLocation().getLongitude()));
                            Intent preIntent = new Intent(context, BoxDetailActivity.class);
                            preIntent.putExtra("marker", mapMarker);
                            startActivity(preIntent);
                        }
                    }
                });
                // The header goes in front of the rank entries in the horizontal strip.
                rankAdapter.addHeaderView(headerView, -1, LinearLayout.HORIZONTAL);
            }
            updateRankHeader();
            // Re-applying currentPosition keeps the user's earlier rank selection after a rebind,
            // instead of leaving the first entry checked.
            checkRankItem(currentPosition);
            vpContent.getAdapter().notifyDataSetChanged();
            // The post detail area is hidden when the task has no reports and shown otherwise.
            ViewVisibility.setGoneOrVisible(llPostDetail, !reportList.isEmpty());
        }

    }

    private void forwardPost() {
        // The forward is reported for the current page's post. Both outcomes are only logged, so a
        // failure here does not affect the share itself.
        if (currentFragment != null)
            compositeDisposable.add(ServiceClientImpl.getInstance().forwardPost(currentFragment.getPostId(), "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<Empty>(context) {
                        @Override
                        public void onBusinessError(String code, String message) {
                            AppLog.logError("forwardPost onFail");
                        }

                        @Override
                        public void onData(Empty empty) {
                            AppLog.logError("forwardPost onSuccess");
                        }
                    }));
    }

    private String buildTransactionId(String type) {
        // A null type gives just the millisecond count. Any other type is followed directly by
        // that count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void toggleCollect(String placeId) {
        // A single endpoint flips the favorite state, so only the local flag records which way it
        // went.
        compositeDisposable.add(ServiceClientImpl.getInstance().favoriteTask(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        AppLog.logInfo(message);
                        // On a refused change the checkbox, already toggled by the tap, is set
                        // back to the unchanged collected value.
                        updateCollectState();
                    }

                    @Override
                    public void onData(Empty empty) {
                        AppLog.logError("收藏或取消收藏成功");
                        // collected is flipped only after the server confirms, so it always
                        // matches the last accepted state.
                        collected = !collected;
                        updateCollectState();
                    }
                }));
    }

    private void confirmDeleteTask() {
        // The delete dialog appears only when getStatus() returns 2. Any other status shows a
        // toast that the task cannot be deleted yet.
        if (task.getStatus() == 2) {
            new ConfirmDialogBuilder(context).setMessage("确认删除该任务？")
                    .setCancelable(true).setDefaultConfirm(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteTask(mapMarker.getTaskId());
                        }
                    }).show();
        } else {
            ToastUtil.showToastMessage(context, "该任务尚未结束不允许删除");
        }

    }

    private void deleteTask(String taskId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().deleteTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty empty) {
                        ToastUtil.showToastMessage(context, "删除成功");
                        // Other screens listening on RxBus get a "deleteTask" message with the id
                        // before this screen closes.
                        RxBus.getInstance().post(new RxBusMessage("deleteTask", taskId));
                        finish();
                    }
                }));
    }

    private void loadTask(String placeId) {
        // An empty or null id shows a toast and makes no request, leaving the screen unfilled.
        if (TextUtils.isEmpty(placeId)) {
            ToastUtil.showToastMessage(context, "帖子不存在");
        } else {
            compositeDisposable.add(ServiceClientImpl.getInstance().getTaskDetail(placeId)
                    .flatMap(new Function<TaskDetailResponse, ObservableSource<PostListByIdResponse>>() {
                        @Override
                        public ObservableSource<PostListByIdResponse> apply(TaskDetailResponse taskDetailWrapper) throws Exception {
                            AppLog.logError(JsonUtils.toJson(taskDetailWrapper));
                            task = taskDetailWrapper;
                            // An error from either request ends the chain and reaches the same
                            // observer.
                            return ServiceClientImpl.getInstance().getTaskPostsById(placeId);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<PostListByIdResponse>(context) {
                        @Override
                        public void onBusinessError(String code, String message) {
                            ToastUtil.showToastMessage(context, message);
                        }

                        @Override
                        public void onData(PostListByIdResponse postList) {
                            // The task must be bound before the ranks, because bindRank and
                            // updateRankHeader read the isOwner flag that bindTaskInfo sets.
                            bindTaskInfo();
                            bindRank(postList.getPostsList());
                        }
                    }));
        }


    }

    private void initMap(Bundle savedInstanceState) {
        // TextureMapView needs onCreate with the saved state before getMap, and the same lifecycle
        // calls are forwarded below.
        mapView.onCreate(savedInstanceState);
        if (map == null) {
            map = mapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // The location dot refreshes every 2000 ms and rotates with the device without moving the
        // camera. Its circle stroke and fill are made transparent.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        map.setMyLocationStyle(myLocationStyle);
        MapHelper.setGesturesEnabled(map, true);
        //开启定位蓝点
        map.setMyLocationEnabled(true);
        // The camera zooms to level 16, then moves to the last cached location if there is one.
        // Otherwise it keeps the map's default center until refreshMapMarker moves it to the task.
        map.animateCamera(CameraUpdateFactory.zoomTo(16));
        LocationInfo info = LocationCache.getLocation();
        if (info != null) {
            map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(info.getLatitude(), info.getLongitude())));
        }


        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded");
            }
        });

        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Tapping a marker opens the panel fully. Returning true marks the tap as handled,
                // so the map does not apply its own marker behavior.
                if (slidingLayout != null) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    return true;
                }
                return false;
            }
        });
    }

    private void initSlidingPanel() {
        // An anchor point of 1 means the panel has no halfway stop. It snaps between collapsed and
        // fully expanded.
        slidingLayout.setAnchorPoint(1);
        slidingLayout.setShadowHeight(0);
        slidingLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Both bars are made visible while dragging so they can cross-fade. At an offset
                // of 0.25 the action bar is at alpha 0.75 and the comment bar at 0.25.
                if (llAction.getVisibility() != View.VISIBLE) ViewVisibility.setVisible(llAction);
                if (llEditComment.getVisibility() != View.VISIBLE)
                    ViewVisibility.setVisible(llEditComment);
                llAction.setAlpha(1 - slideOffset);
                llEditComment.setAlpha(slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Once settled, only one bar stays. The action bar shows when collapsed, the
                // comment editor when expanded, and the keyboard is closed on collapse.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    ViewVisibility.setGone(llAction);
                    ViewVisibility.setVisible(llEditComment);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    ViewVisibility.setVisible(llAction);
                    ViewVisibility.setGone(llEditComment);
                    KeyboardUtil.hideKeyboard(context, etComment);
                }
            }
        });
        // The screen opens with the panel fully expanded, showing the posts and the comment bar.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void reportTask() {
        // Reporting needs the loaded task for the user id and the task id. Before loading, the tap
        // does nothing.
        if (task == null) return;
        Intent toReportUser = new Intent(context, ReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userId", task.getUserId());
        bundle.putString("postId", task.getTaskId());
        bundle.putSerializable("reportType", ReportType.TASK);
        toReportUser.putExtras(bundle);
        startActivity(toReportUser);
    }

    private void showSharePopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_share_task_layout, null);
        View tvSession = contentView.findViewById(R.id.iv_wx_session);
        View tvTimeline = contentView.findViewById(R.id.iv_wx_timeline);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
        // The popup's delete icon follows the same owner rule as the toolbar icon, showing the
        // report icon to other users.
        if (!isOwner) {
            ivDelete.setImageDrawable(getDrawable(R.drawable.ic_task_report));
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOwner) {
                    confirmDeleteTask();
                } else {
                    reportTask();
                }
            }
        });

        BottomDialog shareDialog = new BottomDialog.Builder(context).setCustomView(contentView).setCancelable(true).show();
        // Scene 0 shares to a chat and scene 1 to the timeline. The dialog closes at once, while
        // the share goes out later from the image callback.
        tvSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePost(0);
                shareDialog.dismiss();
            }
        });
        tvTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePost(1);
                shareDialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
    }

    /**
     * This is public so pages can start a reply. It sets the reply target and the hint, makes sure
     * the editor panel is open and toggles the keyboard.
     */
    public void replyToComment(PostReply reply) {
        // Focus is turned on before requesting it, so the editor can take input even if it was not
        // focusable before.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        if (reply != null) {
            replyToId = reply.getReplyId();
            etComment.setHint("回复" + reply.getUserName() + ":");
        } else {
            replyToId = null;
            updateCommentHint();
        }

        // The panel is expanded only from the collapsed state, so the comment bar becomes visible.
        if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        KeyboardUtil.toggleKeyboard(context);
    }

    /**
     * Deletes a reply (the delete menu of a page's reply list) and reloads the page shown.
     */
    public void refreshTask(int replyId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().deleteReplies(replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }

                    @Override
                    public void onData(Empty empty) {
                        if (currentFragment != null) currentFragment.loadPost();
                    }
                }));
    }

    public void updateBottomCount(PostDetailFragment fragment) {
        AppLog.logError("updateBottomCount");
        // Pages call this when their post has loaded. Calls from pages other than the one shown
        // are ignored, so the counters and marker always describe the visible post.
        PostDetailFragment postDetailFragment = (PostDetailFragment) fragments.get(vpContent.getCurrentItem());
        if (fragment.getPostId().equals(postDetailFragment.getPostId())) {
            ReportInfo post = postDetailFragment.getPostDetail();
            if (post != null) {
                // The four counters show item, entry, share and comment counts as formatted by
                // NumberFormatUtil.formatCount.
                tvRed.setText(NumberFormatUtil.formatCount(post.getItemsCount()));
                tvSign.setText(NumberFormatUtil.formatCount(post.getEntriesCount()));
                tvShare.setText(NumberFormatUtil.formatCount(post.getCount()));
                tvComment.setText(NumberFormatUtil.formatCount(post.getKind()));
                // The marker image is replaced, and the marker redrawn, only when the post has a
                // non-empty cover URL.
                if (post.getFooter() != null && !TextUtils.isEmpty(post.getFooter().getCoverUrl())) {
                    mapMarker.setImage(post.getFooter().getCoverUrl());
                    refreshMapMarker();
                }
            }
        }
    }

    public void refreshMapMarker() {
        // The camera moves to the marker before the images load, so the view recenters even if
        // drawing the marker is slow.
        if (mapMarker.getPosition() != null)
            map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mapMarker.getPosition().latitude, mapMarker.getPosition().longitude)));
        // The cover image loads first and the avatar second, inside the cover's callback. The
        // marker is drawn only when both drawables are ready.
        ImageUtils.loadUrlAsDrawable(context, mapMarker.getImage(), new ImageUtils.LoadCallback() {
            @Override
            public void onDrawableLoaded(final Drawable drawable) {
                ImageLoader2 imageLoader2 = new ImageLoader2(context);
                imageLoader2.loadDrawable(mapMarker.getAvatar(), new ImageUtils.LoadCallback() {
                    @Override
                    public void onDrawableLoaded(Drawable drawable1) {
                        addMapMarkerView(drawable, drawable1);
                    }
                });
            }
        });

    }

    private static class MessageHandler extends WeakHandler<TaskDetailActivity> {

        MessageHandler(TaskDetailActivity owner) {
            super(owner);
        }

        @Override
        public void onMessageReceived(TaskDetailActivity owner, Message msg) {
            switch (msg.what) {

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView is checked for null because the view binding may not have happened if setup
        // failed.
        if (mapView != null) mapView.onDestroy();
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view is paused and resumed with the activity, as TextureMapView requires.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state is saved into the same bundle that initMap later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }


    private AMapLocationClient locationClient = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new MessageHandler(this);
        // These lists are created before the adapters, and the same instances are shared with
        // TaskRankAdapter and FragmentPageAdapter. bindRank fills them in place and then notifies
        // the adapters.
        rankList = new ArrayList<>();
        fragments = new ArrayList<>();
        initSlidingPanel();
        // The map is set up before loadTask runs, so map is non-null when a page later calls
        // refreshMapMarker.
        initMap(savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryvRank.setLayoutManager(linearLayoutManager);
        // The decoration is created with the value 5.
        ryvRank.addItemDecoration(new BorderStyleProvider(context, 5));
        rankAdapter = new TaskRankAdapter(context, rankList);
        rankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppLog.logError("position---->" + position);
                // A position with no matching page still updates the checks but leaves the pager
                // where it is. setCurrentItem with false switches pages without animation.
                if (position < fragments.size()) {
                    currentPosition = position;
                    vpContent.setCurrentItem(position, false);
                }
                checkRankItem(position);
            }
        });
        ryvRank.setAdapter(rankAdapter);

        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(fragmentPageAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping or a programmatic page change makes the new page the target for comments
                // and actions, then refreshes the hint and the counters for it.
                currentFragment = (PostDetailFragment) fragments.get(position);
                updateCommentHint();
                updateBottomCount(currentFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Everything depends on the "marker" extra. Without it the title stays unset and no task
        // is loaded.
        if (getIntent().hasExtra("marker")) {
            mapMarker = getIntent().getParcelableExtra("marker");
            if (mapMarker != null) {
                AppLog.logError("mapMarker--->" + JsonUtils.toJson(mapMarker));
                tvTitle.setText(mapMarker.getTaskId());
            }
        }
        if (mapMarker != null) loadTask(mapMarker.getTaskId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }
}
