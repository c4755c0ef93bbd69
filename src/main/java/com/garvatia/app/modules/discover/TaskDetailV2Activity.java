/*
 * Shows one task on a map together with the posts submitted for it, one selected post at a time,
 * with a video player, post counters and share, collect, follow, reward and comment actions.
 * Loading starts in initView from the "marker" intent extra: loadTaskDetail fetches the task and
 * then its posts, bindTaskInfo fills the header and map marker, and bindRankList turns the posts
 * into a horizontal rank strip. Choosing a rank row goes through selectRankItem, which sets
 * postDetail and calls loadReplies, and that ends in bindPostDetail starting the video. Every
 * server call is observed on the main thread, so all fields here are read and written on that
 * thread only.
 */
package com.garvatia.app.modules.discover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.ChatTextUtils;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.NumberFormatUtil;
import app.util.RxBus;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidSts;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.R;
import com.garvatia.app.aliyun.PlayerRenderView;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.PostVest;
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.model.entity.TaskRank;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ReportActivity;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.BorderStyleProvider;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.MapNavigationDialog;
import com.garvatia.app.widgets.adapter.TaskRankAdapter;
import com.garvatia.app.wxapi.Util;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.comment.PostDetailDialog;
import app.base2.ImmersiveActivity;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import app.remote2.ApiServiceImpl2;
import cache.LocationCache;
import report.ReportType;
import app.messages.CommentPage;
import app.messages.FollowStatus;
import app.messages.OssStsResponse;
import app.messages.PostListByIdResponse;
import app.messages.PostReply;
import app.messages.ReportInfo;
import app.messages.TaskDetailResponse;
import app.messages.UserInfo;
import bottomdialog.BottomDialog;
import statusbar.StatusBarUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The layout comes from getLayoutId and setup from initView, and the code relies on the inherited
 * context, user and compositeDisposable for the current account and for request subscriptions.
 */
public class TaskDetailV2Activity extends ImmersiveActivity {
    /**
     * Routes handler messages to the activity handed over by WeakHandler; message code 0 reloads
     * the task detail, and every other code is ignored.
     */
    private static class MessageHandler extends WeakHandler<TaskDetailV2Activity> {
        MessageHandler(TaskDetailV2Activity owner) {
            super(owner);
        }

        @Override
        public void onMessageReceived(TaskDetailV2Activity owner, Message msg) {
            switch (msg.what) {
                case 0:
                    // Needs taskMarker to be set, which happens only when the activity was started
                    // with a "marker" extra.
                    owner.loadTaskDetail(owner.taskMarker.getTaskId());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replies of the selected post. loadReplies replaces the whole list, rebuildCommentList
     * rebuilds it from postVests, and the comment click copies it into postVests before opening
     * the dialog.
     */
    private List<PostReply> replyList;

    private MessageHandler messageHandler;
    private AMapLocationClient locationClient = null;

    @BindView(R.id.map_view)
    TextureMapView mapView;
    private AMap aMap;
    /**
     * Comes from the "marker" intent extra. Its task id drives loading, collecting and refreshing,
     * and bindTaskInfo overwrites its position with the server's location.
     */
    private MapMarker taskMarker;

    @BindView(R.id.video_player_texture)
    PlayerRenderView playerRenderView;
    private AliPlayer aliPlayer;
    /** Whether the video panel and post details are collapsed */
    private boolean isPlayerCompact = false;

    /**
     * First non-zero top window inset, in pixels. It stays 0 until the insets listener sees a real
     * value, and it gates the one-time title padding.
     */
    private int statusBarHeight = 0;
    /**
     * Collect state of the selected post, which bindPostDetail sets from the post. It is separate
     * from isTaskCollected, which belongs to the task itself.
     */
    private boolean isCollected;
    private boolean isTaskCollected;
    /**
     * Changes only when a follow or unfollow call succeeds or loadFollowStatus returns. The follow
     * click reads it to decide which of the two calls to make.
     */
    private boolean isFollowing;
    /**
     * True when the selected post's header user is the signed-in user. It switches the menu button
     * between delete and report.
     */
    private boolean isOwnPost;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;

    @BindView(R.id.ryv_rank)
    RecyclerView ryvRank;
    /**
     * Inflated at most once, and only when the viewer is not the task owner. Later reloads reuse
     * it, so the adapter never gets a second header.
     */
    private View rankHeaderView;
    private TextView rankNumberView;
    private TextView rankNameView;
    private ImageView rankAvatarView;
    private CheckBox rankHeaderCheckBox;
    private TaskRankAdapter rankAdapter;
    /**
     * Rows handed to rankAdapter. The list is changed in place and each change is followed by
     * notifyDataSetChanged, so replacing the reference would leave the adapter showing old rows.
     */
    private List<TaskRank> rankList;

    @BindView(R.id.tv_collect_task)
    TextView tvCollectTask;

    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.tv_post_id)
    TextView tvPostId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.videoSeekBar)
    SeekBar videoSeekBar;
    @BindView(R.id.ll_action)
    View llAction;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_red)
    LinearLayout llRed;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    /**
     * Flipped by the full-screen button and read only by applyFullScreenStyle.
     */
    private boolean isFullScreen = false;
    private boolean isTaskFinished;
    /**
     * Adapter items for the comment dialog: one item of type 0 carrying the post, then one item of
     * type 1 per reply.
     */
    private List<PostVest> postVests;
    /**
     * Assigned inside the flatMap on the io thread before the posts request is made, and read on
     * the main thread only after the chain delivers its data.
     */
    private TaskDetailResponse taskInfo;
    /**
     * True when the signed-in user created the task. When true, no rank header is built and
     * updateRankHeader does nothing.
     */
    private boolean isOwner;
    /**
     * Set when one of the loaded posts belongs to the signed-in user, together with myRank, which
     * then holds that user's row.
     */
    private boolean hasJoinedRank;
    private TaskRank myRank;
    /**
     * Posts as the server returned them, including any with no header. The rank numbers map back
     * into this list by number minus one.
     */
    private List<ReportInfo> rankPosts;
    /**
     * Post now on screen. The video, counters, sharing, reporting and navigation all read it, and
     * most actions do nothing while it is null.
     */
    private ReportInfo postDetail;
    /**
     * Last rank row chosen from the list. It is reapplied by updateRankSelection after every rank
     * reload.
     */
    private int selectedRankIndex;

    /**
     * Registered in the constructor because ActivityResult launchers must be registered before the
     * activity is started; a later registration would throw.
     */
    private final ActivityResultLauncher<Intent> redRewardLauncher;

    public TaskDetailV2Activity() {
        super();
        this.redRewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onRedRewardResult);
    }

    /**
     * Replaces every marker on the map with a single marker built from an inflated view sized 95
     * by 172 dp. The first drawable becomes the marker image.
     */
    private void addAvatarMarker(final Drawable bitmap, Drawable avatarBitmap) {
        // Clearing first keeps repeated reloads from stacking one marker on top of another.
        aMap.clear();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_task_marker, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(context, 95.0f),
                DensityUtils.dp2px(context, 172.0f));
        view.setLayoutParams(layoutParams);
        RoundedImageView civCircle1 = view.findViewById(R.id.civMarker);
        civCircle1.setImageDrawable(bitmap);

        MarkerOptions markerOptions = new MarkerOptions();
        // An anchor of (0.55, 1.0) puts the bottom edge of the view on the task position, at 55%
        // of its width from the left.
        markerOptions
                .anchor(0.55f, 1.0f)
                .icon(BitmapDescriptorFactory.fromView(view))
                .position(taskMarker.getPosition());
        aMap.addMarker(markerOptions);
    }

    /**
     * Records a share of the selected post on the server after WeChat accepted the request.
     * Failures are only logged.
     */
    private void forwardPost() {
        if (this.postDetail != null) {
            compositeDisposable.add(ServiceClientImpl.getInstance().forwardPost(this.postDetail.getName(), "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<Empty>(context) {
                        @Override
                        public void onBusinessError(String code, String errorMsg) {
                            AppLog.logError("forwardPost onFail");
                        }

                        @Override
                        public void onData(Empty empty) {
                            AppLog.logError("forwardPost onSuccess");
                            // Shows the stored count plus one instead of fetching it again.
                            // postDetail itself is not changed, so for example a stored count of 7
                            // shows as 8.
                            tvShare.setText(NumberFormatUtil.formatCount(postDetail.getCount() + 1));
                        }
                    }));
        }
    }

    /**
     * Builds a WeChat transaction id from the type followed by the current time in milliseconds,
     * such as "webpage" and then the digits. A null type gives the digits alone.
     */
    private String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Asks the server to stop following the task author. The outcome is handled in the callbacks
     * below.
     */
    private void unfollowUser(int userId) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().cancelFollowUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String errorMsg) {
                        ToastUtil.showToastMessage(context, errorMsg);
                        // A tap on the checkbox has already flipped it, so resetting it to
                        // isFollowing brings it back in line with the real state.
                        updateFollowButton(isFollowing);
                    }

                    @Override
                    public void onData(Empty empty) {
                        // Follow state and the button change only after the server confirms.
                        // A business error shows its message and restores the checkbox.
                        isFollowing = false;
                        ToastUtil.showToastMessage(TaskDetailV2Activity.this.context, "已取消关注");
                        updateFollowButton(isFollowing);
                    }
                }));
    }

    /**
     * Switches the selected post's collect state on the server. On success the local flag is
     * inverted rather than read back, so it stays correct only if each call really switches the
     * state.
     */
    private void toggleLike(String postId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().favoritePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(Empty empty) {
                        isCollected = !isCollected;
                        updateCollectIcon();
                    }
                }));
    }

    /**
     * Collects or uncollects the task itself. As with the post's collect row, the flag flips only
     * after the server accepts the call.
     */
    private void toggleCollectTask(String taskId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().favoriteTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(Empty empty) {
                        isTaskCollected = !isTaskCollected;
                        updateCollectTaskIcon();
                    }
                }));
    }

    /**
     * Asks for confirmation before deleting. Only the confirm button starts deletePost, using the
     * post name of the post selected at that moment.
     */
    private void showDeleteDialog() {
        ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(context);
        dialog.setMessage("确认删除该帖子？")
                .setCancelable(true)
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePost(postDetail.getName());
                    }
                })
                .show();
    }

    /**
     * Deletes a post and closes the screen once the server accepts. On error only a toast is shown
     * and the screen stays open.
     */
    private void deletePost(String postId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().deletePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(Empty empty) {
                        ToastUtil.showToastMessage(context, "删除成功");
                        // Broadcasts a "delete" message with the post id on the RxBus before
                        // finishing, so anything subscribed can drop the post.
                        RxBus.getInstance().post(new RxBusMessage("delete", postId));
                        finish();
                    }
                }));
    }

    /**
     * Follows the task author; the follow state and button change only after the server confirms.
     */
    private void followUser(int userId) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String errorMsg) {
                        ToastUtil.showToastMessage(context, errorMsg);
                        // Same reset as in unfollowUser: it undoes the checkbox's own toggle when
                        // the server refuses.
                        updateFollowButton(isFollowing);
                    }

                    @Override
                    public void onData(Empty empty) {
                        isFollowing = true;
                        ToastUtil.showToastMessage(TaskDetailV2Activity.this.context, "已关注");
                        updateFollowButton(isFollowing);
                    }
                }));
    }

    /**
     * Fetches whether the signed-in user follows the given user. The follow checkbox becomes
     * visible only on success, and errors leave it as it was.
     */
    private void loadFollowStatus(int userId) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().getMyGeneralInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<FollowStatus>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {

                    }

                    @Override
                    public void onData(FollowStatus response) {
                        isFollowing = response.getFollow();
                        ViewVisibility.setVisible(cbFollow);
                        updateFollowButton(isFollowing);
                    }
                }));
    }

    /**
     * Loads the task, then its posts, as one chain. An empty id shows a toast and makes no
     * request.
     */
    private void loadTaskDetail(String postId) {
        if (TextUtils.isEmpty(postId)) {
            ToastUtil.showToastMessage(context, "帖子不存在");
            return;
        }
        compositeDisposable.add(ServiceClientImpl.getInstance().getTaskDetail(postId)
                .flatMap(new Function<TaskDetailResponse, ObservableSource<PostListByIdResponse>>() {
                    @Override
                    public ObservableSource<PostListByIdResponse> apply(
                            TaskDetailResponse response) throws Exception {
                        AppLog.logError(JsonUtils.toJson(response));
                        TaskDetailV2Activity.this.taskInfo = response;
                        return ServiceClientImpl.getInstance().getTaskPostsById(postId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<PostListByIdResponse>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(PostListByIdResponse response) {
                        // bindTaskInfo must run first because it sets isOwner, which bindRankList
                        // reads when it decides whether to build the rank header.
                        bindTaskInfo();
                        bindRankList(response.getPostsList());
                    }
                }));
    }

    /**
     * Sets up the map with location display and gestures, then zooms to level 16 and centres on
     * the cached location if there is one.
     */
    private void initMap(Bundle savedInstanceState) {
        // TextureMapView needs onCreate before getMap returns a usable map. The other lifecycle
        // calls are forwarded in onPause, onResume, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MapHelper.adjustLogoMargin(context, aMap);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms. The stroke and fill colours are transparent, so no
        // accuracy circle is drawn.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        aMap.setMyLocationStyle(myLocationStyle);
        MapHelper.setGesturesEnabled(aMap, true);
        aMap.setMyLocationEnabled(true);
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
        LocationInfo locationInfo = LocationCache.getLocation();
        // Without a cached location only the zoom is applied; the camera later moves to the task
        // when updateTaskMarker runs.
        if (locationInfo != null) {
            aMap.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                        new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude())));
        }
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded");
            }
        });
    }

    /**
     * Sets up the horizontal rank strip over rankList, using a spacing decoration of 5.
     */
    private void initRankList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryvRank.setLayoutManager(layoutManager);
        ryvRank.addItemDecoration(new BorderStyleProvider(context, 5));
        rankAdapter = new TaskRankAdapter(context, rankList);
        rankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppLog.logError("position---->" + position);
                // Only positions that have a matching post change the selected post; the highlight
                // is updated for any tapped position.
                if (position < rankPosts.size()) {
                    selectedRankIndex = position;
                    selectRankItem(selectedRankIndex);
                }
                updateRankSelection(position);
            }
        });
        ryvRank.setAdapter(rankAdapter);
    }

    /**
     * Creates the player with autoplay on, so a prepared source starts playing without a separate
     * start call.
     */
    private void initPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        aliPlayer.setTraceId(String.valueOf(user.getUserId()));
        aliPlayer.setAutoPlay(true);
        playerRenderView.setOnPlayerListener(new PlayerRenderView.OnPlayerListener() {
            @Override
            public void onPrepared(int playerId) {
            }

            @Override
            public void onPlayStateChanged(int playerId, boolean playing) {
            }

            @Override
            public void onRenderingStart(int playerId, long durationMs) {
            }

            @Override
            public void onCompletion(int playerId) {
            }

            @Override
            public void onInfo(int playerId, InfoBean infoBean) {
                // Update seek bar with current playback position
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    videoSeekBar.setProgress((int) infoBean.getExtraValue());
                }
            }
        });
        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            // Seeks only when the finger lifts, not on every progress change, so dragging does not
            // trigger a burst of seeks.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                playerRenderView.seekTo(seekBar.getProgress());
            }
        });
        // The listeners are attached before the player is handed to the render view.
        playerRenderView.setAliPlayer(aliPlayer);
    }

    /**
     * Only RESULT_OK refreshes the red count; a cancelled reward screen changes nothing.
     */
    private void onRedRewardResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshRedCount();
        }
    }

    /**
     * Fetches fresh temporary STS credentials for every video, builds a VidSts source for the
     * given video id in the "cn-shanghai" region, and prepares it. A failure is only logged.
     */
    private void loadVideoSource(AliPlayer player, String vid) {
        compositeDisposable.add(ServiceClientImpl.getInstance().getOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<OssStsResponse>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        AppLog.logInfoTagged(tag, "onFail code=" + code + " msg=" + msg);
                    }

                    @Override
                    public void onData(OssStsResponse response) {
                        VidSts vidSts = new VidSts();
                        vidSts.setVid(vid);
                        vidSts.setAccessKeyId(response.getAccessKeyId());
                        vidSts.setAccessKeySecret(response.getAccessKeySecret());
                        vidSts.setSecurityToken(response.getSecurityToken());
                        vidSts.setRegion("cn-shanghai");
                        player.setDataSource(vidSts);
                        // With autoplay set in initPlayer, playback begins once preparation
                        // finishes.
                        playerRenderView.prepare();
                    }
                }));
    }

    /**
     * Runs when the comment dialog reports that comments loaded. It reads back the same postVests
     * list that was handed to the dialog.
     */
    private void rebuildCommentList() {
        // Cleared first so the replies are rebuilt from the type 1 items only, without duplicates.
        // A type 0 item replaces postDetail.
        replyList.clear();
        for (PostVest vest : postVests) {
            if (vest.getItemType() == 0) {
                postDetail = vest.getPostDetail();
            } else if (vest.getItemType() == 1) {
                replyList.add(vest.getReplies());
            }
        }
        // The counters are refreshed from whatever post is now held. If postDetail is still null
        // they keep their old text.
        if (this.postDetail != null) {
            tvRed.setText(NumberFormatUtil.formatCount(this.postDetail.getItemsCount()));
            tvSign.setText(NumberFormatUtil.formatCount(this.postDetail.getEntriesCount()));
            tvShare.setText(NumberFormatUtil.formatCount(this.postDetail.getCount()));
            tvComment.setText(NumberFormatUtil.formatCount(this.postDetail.getKind()));
        }
    }

    /**
     * Reloads the selected post after a reward is sent, so that the red count shows the server's
     * figure.
     */
    private void refreshRedCount() {
        if (this.postDetail != null) {
            ServiceClientImpl.getInstance().getPostDetail(this.postDetail.getName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GrpcObserver<ReportInfo>(context) {
                        @Override
                        public void onBusinessError(String code, String msg) {
                            ToastUtil.showToastMessage(context, msg);
                        }

                        @Override
                        public void onData(ReportInfo response) {
                            // The whole post is replaced, so every later action uses the reloaded
                            // data, but only the red counter is redrawn here.
                            postDetail = response;
                            tvRed.setText(NumberFormatUtil.formatCount(postDetail.getItemsCount()));
                        }
                    });
        }
    }

    /**
     * Hides or shows the system bars and the screen's detail views according to isFullScreen, and
     * swaps the full-screen icon.
     */
    private void applyFullScreenStyle() {
        if (isFullScreen) {
            StatusBarUtils.hideStatusBar(getWindow());
            StatusBarUtils.hideNavigationBar(getWindow());
            llTitle.setBackgroundColor(getResources().getColor(R.color.black));
            llBottom.setBackgroundColor(getResources().getColor(R.color.black));
            ViewVisibility.setInvisible(ivBack);
            ViewVisibility.setInvisible(civAvatar);
            ViewVisibility.setInvisible(tvTitle);
            ViewVisibility.setInvisible(cbFollow);
            ViewVisibility.setInvisible(ivSwitch);
            ViewVisibility.setInvisible(ivNavigation);
            ViewVisibility.setInvisible(ryvRank);
            ViewVisibility.setInvisible(tvRed);
            ViewVisibility.setInvisible(tvCollect);
            ViewVisibility.setInvisible(tvSign);
            ViewVisibility.setInvisible(tvShare);
            ViewVisibility.setInvisible(tvComment);
            ViewVisibility.setInvisible(tvPostId);
            ViewVisibility.setInvisible(tvTime);
            ViewVisibility.setInvisible(tvAddress);
            ViewVisibility.setInvisible(tvContent);
            ivFull.setImageResource(R.drawable.ic_full_exit);
        } else {
            StatusBarUtils.applyStatusBar(getWindow(), true, false, 0);
            StatusBarUtils.applyNavigationBar(getWindow(), true, false, 0);
            llTitle.setBackgroundColor(getResources().getColor(R.color.white));
            llBottom.setBackgroundColor(getResources().getColor(R.color.white));
            ViewVisibility.setVisible(ivBack);
            ViewVisibility.setVisible(civAvatar);
            ViewVisibility.setVisible(tvTitle);
            ViewVisibility.setVisible(cbFollow);
            ViewVisibility.setVisible(ivSwitch);
            ViewVisibility.setVisible(ivNavigation);
            ViewVisibility.setVisible(ryvRank);
            ViewVisibility.setVisible(tvRed);
            ViewVisibility.setVisible(tvCollect);
            ViewVisibility.setVisible(tvSign);
            ViewVisibility.setVisible(tvShare);
            ViewVisibility.setVisible(tvComment);
            ViewVisibility.setVisible(tvPostId);
            ViewVisibility.setVisible(tvTime);
            ViewVisibility.setVisible(tvAddress);
            ViewVisibility.setVisible(tvContent);
            ivFull.setImageResource(R.drawable.ic_full_white);
        }
    }

    /**
     * Applies the light colour scheme and then hides or shows the player and the post details
     * according to isPlayerCompact.
     */
    private void applyDefaultStyle() {
        llTitle.setBackgroundColor(getResources().getColor(R.color.white));
        llBottom.setBackgroundColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.drawable.ic_arrow_left_gray);
        tvTitle.setTextColor(getResources().getColor(R.color.textTitle));
        ivSwitch.setImageResource(R.drawable.ic_switch);
        ivNavigation.setImageResource(R.drawable.ic_navigation);
        tvSign.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sign, 0, 0, 0);
        tvShare.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share, 0, 0, 0);
        tvComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment, 0, 0, 0);
        tvRed.setTextColor(getResources().getColor(R.color.textGray2));
        tvCollect.setTextColor(getResources().getColor(R.color.textGray2));
        tvSign.setTextColor(getResources().getColor(R.color.textGray2));
        tvShare.setTextColor(getResources().getColor(R.color.textGray2));
        tvComment.setTextColor(getResources().getColor(R.color.textGray2));
        // In compact mode the views are set gone, so the map gets their space.
        if (isPlayerCompact) {
            ViewVisibility.setGone(playerRenderView);
            ViewVisibility.setGone(ryvRank);
            ViewVisibility.setGone(tvPostId);
            ViewVisibility.setGone(tvTime);
            ViewVisibility.setGone(tvAddress);
            ViewVisibility.setGone(tvContent);
            ViewVisibility.setGone(ivFull);
            ViewVisibility.setGone(videoSeekBar);
        } else {
            ViewVisibility.setVisible(playerRenderView);
            ViewVisibility.setVisible(ryvRank);
            ViewVisibility.setVisible(tvPostId);
            ViewVisibility.setVisible(tvTime);
            ViewVisibility.setVisible(tvAddress);
            ViewVisibility.setVisible(tvContent);
            ViewVisibility.setVisible(ivFull);
            ViewVisibility.setVisible(videoSeekBar);
        }
    }

    /**
     * Opens the bottom sheet with share targets and a delete-or-report button.
     */
    private void showMoreMenu() {
        View sheetLayout = LayoutInflater.from(context).inflate(R.layout.dialog_share_post, null);
        TextView tv_share_friend = sheetLayout.findViewById(R.id.tv_share_friend);
        TextView tv_share_moments = sheetLayout.findViewById(R.id.tv_share_moments);
        ImageView ivDelete = sheetLayout.findViewById(R.id.iv_delete);
        ImageView ivClose = sheetLayout.findViewById(R.id.iv_close);
        // Other users' posts get the report icon, and the same button then opens the report screen
        // instead of the delete dialog.
        if (!isOwnPost) {
            ivDelete.setImageDrawable(getDrawable(R.drawable.ic_report));
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOwnPost) {
                    showDeleteDialog();
                } else {
                    Intent intent = new Intent(context, ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", postDetail.getHeader().getUserId());
                    bundle.putString("postId", postDetail.getName());
                    bundle.putSerializable("reportType", ReportType.POST);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // show() returns the dialog, so the share and close listeners below can dismiss it.
        final BottomDialog bottomSheet = new BottomDialog.Builder(context)
                .setCustomView(sheetLayout)
                .setCancelable(true)
                .show();
        tv_share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene 0 goes to a chat and 1 to the timeline, as mapped in sendToWeChat.
                shareToWeChat(0);
                bottomSheet.dismiss();
            }
        });
        tv_share_moments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(1);
                bottomSheet.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
    }

    /**
     * Maps a rank row to its post and loads that post's replies.
     */
    private void selectRankItem(int position) {
        // Rank numbers are the post's index plus one, so rows skipped for a missing header do not
        // shift the mapping. For example, with posts 0 to 2 where post 1 has no header, row 1 has
        // number 3 and selects post 2. Positions past the rows are used as the index directly.
        int index = position < rankList.size() ? rankList.get(position).getNumber() - 1 : position;
        if (index < rankPosts.size()) {
            this.postDetail = rankPosts.get(index);
            this.loadReplies(postDetail.getName());
        }
    }

    /**
     * Opens an external map app towards the selected post's footer location. Nothing happens
     * without a post or a footer.
     */
    private void navigateToTask() {
        if (this.postDetail == null || this.postDetail.getFooter() == null) {
            return;
        }

        final LatLng destination = new LatLng(
                postDetail.getFooter().getLocation().getLatitude(),
                postDetail.getFooter().getLocation().getLongitude());

        // Check installed map apps
        Map<String, String> installedApps = MapHelper.getInstalledMapApps(this);

        // With no map app installed only a toast is shown; otherwise each choice in the dialog
        // gets the same destination.
        if (installedApps.isEmpty()) {
            ToastUtil.showToastMessage(this, "请先下载安装地图app，如百度，高德，腾讯地图");
        } else {
            // Show dialog to select map app
            MapNavigationDialog dialog = new MapNavigationDialog(this)
                    .setInstalledPackages(installedApps)
                    .setListener(new MapNavigationDialog.MapNavigationListener() {
                        @Override
                        public void onAutonaviSelected() {
                            MapHelper.navigateAmap(context, "目的地", destination.latitude, destination.longitude);
                        }

                        @Override
                        public void onGoogleMapsSelected() {
                            MapHelper.navigateGoogle(context, "目的地", destination.latitude, destination.longitude);
                        }

                        @Override
                        public void onBaiduSelected() {
                            MapHelper.navigateBaidu(context, "目的地", destination.latitude, destination.longitude);
                        }

                        @Override
                        public void onTencentSelected() {
                            MapHelper.navigateTencent(context, "目的地", destination.latitude, destination.longitude);
                        }
                    });

            dialog.show();
        }
    }

    /**
     * Builds a webpage share for the selected post and sends it once its thumbnail has loaded, or
     * without a thumbnail if loading fails.
     */
    private void shareToWeChat(final int scene) {
        if (this.postDetail == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example" + "/share.html?postId=" + this.postDetail.getName();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        String message =  this.postDetail.getUrl();
        // The post text from getUrl is cut to its first 150 characters for the title; a text of
        // 200 characters keeps characters 0 to 149.
        msg.title = message.length() > 150 ? message.substring(0, 150) : message;
        msg.description = this.postDetail.getFooter() != null ? this.postDetail.getFooter().getAddress() : "";
        RequestOptions mRequestOptions = new RequestOptions()
                .override(50, 50)
                .centerCrop();
        // The cover is loaded as a 50 by 50 centre-cropped bitmap to keep the thumbnail small.
        // With no footer the load is for null and ends in onLoadFailed.
        Glide.with(context)
                .asBitmap()
                .apply(mRequestOptions)
                .load(postDetail.getFooter() != null ? postDetail.getFooter().getCoverUrl() : null)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap,
                                                Transition<? super Bitmap> transition) {
                        AppLog.logError("bitmap: " + bitmap.getByteCount() / 1024 + "K, M宽度为"
                                + bitmap.getWidth() + "高度为" + bitmap.getHeight());
                        msg.thumbData = Util.bmpToByteArray(bitmap, true);
                        sendToWeChat(msg, scene);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The share is still sent when no thumbnail could be loaded.
                        sendToWeChat(msg, scene);
                    }
                });
    }

    /**
     * Sends the page to WeChat, with the thumbnail if msg has one. Scene 0 shares to a chat
     * session; any other value shares to the timeline.
     */
    private void sendToWeChat(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets its own time-based transaction id.
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The share is counted on the server only when sendReq returns true.
        if (App.getWxApi().sendReq(req)) {
            forwardPost();
        }
    }

    /**
     * Opens the sign-in list for the selected post, passing its name and location as a LatLng.
     * Nothing happens without a footer.
     */
    private void openSignList() {
        if (this.postDetail == null || this.postDetail.getFooter() == null) {
            return;
        }
        Intent intent = new Intent(context, SignListActivity.class);
        intent.putExtra("postId", this.postDetail.getName());
        intent.putExtra("position", new LatLng(postDetail.getFooter().getLocation().getLatitude(),
                postDetail.getFooter().getLocation().getLongitude()));
        startActivity(intent);
    }

    /**
     * Fills the header for non-owners: the user's own rank when they have joined, otherwise a join
     * prompt.
     */
    private void updateRankHeader() {
        if (!isOwner) {
            // The number is shown only for joined users. A joined user with no myRank keeps the
            // header's previous content.
            ViewVisibility.setInvisibleOrVisible(rankNumberView, hasJoinedRank);
            rankNameView.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (hasJoinedRank) {
                if (myRank != null) {
                    rankNumberView.setText(String.valueOf(myRank.getNumber()));
                    rankNameView.setText(myRank.getUserName());
                    new ImageLoader2(context).displayImage(rankAvatarView, myRank.getAvatar());
                }
            } else {
                rankNameView.setText("参与任务");
                rankAvatarView.setImageResource(R.drawable.ic_join_task);
            }
        }
    }

    /**
     * Centres the camera on the task and then loads the marker image and the avatar one after the
     * other before drawing the marker.
     */
    private void updateTaskMarker() {
        if (taskMarker.getPosition() != null) {
            aMap.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                            new LatLng(
                                taskMarker.getPosition().latitude,
                                taskMarker.getPosition().longitude)));
        }
        // The two loads are nested, so the marker is drawn only after both drawables have arrived.
        ImageUtils.loadUrlAsDrawable(context, taskMarker.getImage(), new ImageUtils.LoadCallback() {
            @Override
            public void onDrawableLoaded(final Drawable bitmap) {
                ImageLoader2 imageLoader2 = new ImageLoader2(TaskDetailV2Activity.this.context);
                imageLoader2.loadDrawable(taskMarker.getAvatar(), new ImageUtils.LoadCallback() {
                    @Override
                    public void onDrawableLoaded(Drawable drawable) {
                        addAvatarMarker(bitmap, drawable);
                    }
                });
            }
        });
    }

    /**
     * Shows the red collect icon when the post is collected and the plain icon otherwise.
     */
    private void updateCollectIcon() {
        if (isCollected) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_collect_red, 0, 0, 0);
        } else {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_collect, 0, 0, 0);
        }
    }

    private void updateCollectTaskIcon() {
        tvCollectTask.setCompoundDrawablesWithIntrinsicBounds(isTaskCollected ? R.drawable.ic_collect_red : R.drawable.ic_collect, 0, 0, 0);
    }

    // Bind post detail to the views
    private void bindPostDetail() {
        // Cleared here and rebuilt only when the comment dialog opens, so it never holds items of
        // an earlier post.
        postVests.clear();
        if (this.postDetail != null) {
            if (this.postDetail.getFooter() != null) {
                // The video is loaded only for posts with a footer, which holds the video id and
                // the duration.
                loadVideoSource(aliPlayer, this.postDetail.getFooter().getVideoId());
                videoSeekBar.setMax((int) (this.postDetail.getFooter().getDuration() * 1000));
            }
            tvPostId.setText(this.postDetail.getName());
            // Overwrites the task time and address that bindTaskInfo wrote into the same views.
            tvTime.setText(TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()));
            tvAddress.setText(this.postDetail.getFooter() != null ? this.postDetail.getFooter().getAddress() : "");
            tvContent.setText(ChatTextUtils
                    .parseAtMentions(context,
                            ChatTextUtils.removeBlankLines(this.postDetail.getUrl())));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvRed.setText(NumberFormatUtil.formatCount(this.postDetail.getItemsCount()));
            tvSign.setText(NumberFormatUtil.formatCount(this.postDetail.getEntriesCount()));
            tvShare.setText(NumberFormatUtil.formatCount(this.postDetail.getCount()));
            tvComment.setText(NumberFormatUtil.formatCount(this.postDetail.getKind()));
            UserInfo userData = this.postDetail.getHeader();
            if (userData != null) {
                // Without a header isOwnPost keeps its previous value.
                isOwnPost = userData.getUserId() == this.user.getUserId();
            }
            // The collect state is read from isVisible on the post.
            isCollected = this.postDetail.isVisible();
            updateCollectIcon();
        }
        AppLog.logError("repliesList---->" + replyList.size());
    }

    /**
     * Builds rank rows from the task's posts, selects the first post, adds the header once for
     * non-owners and reapplies the selection. A null list changes nothing.
     */
    private void bindRankList(List<ReportInfo> postList) {
        if (postList == null) {
            return;
        }
        this.rankPosts = postList;
        rankList.clear();
        for (int i = 0; i < postList.size(); i++) {
            TaskRank rank = new TaskRank();
            UserInfo userData = postList.get(i).getHeader();
            // Posts without a header get no row, but the loop index still advances, so numbering
            // follows the position in the server list.
            if (userData == null) {
                continue;
            }
            rank.setNumber(i + 1);
            rank.setUserId(userData.getUserId());
            rank.setUserName(userData.getUserName());
            rank.setAvatar(userData.getAvatar());
            // Marks the first row; updateRankSelection at the end then sets the check from
            // selectedRankIndex.
            if (i == 0) {
                rank.setChecked(true);
            }
            rankList.add(rank);
            // The signed-in user's own row is remembered for the header.
            if (rank.getUserId() == user.getUserId()) {
                hasJoinedRank = true;
                myRank = rank;
            }
        }

        // Loads replies for the first post. An empty list leaves the previous postDetail in place.
        if (!rankPosts.isEmpty()) {
            selectRankItem(0);
        }
        // The null check ensures a reload reuses the existing header and only refreshes it.
        if (!isOwner && rankHeaderView == null) {
            rankHeaderView = getLayoutInflater().inflate(R.layout.item_task_rank_header, (ViewGroup) ryvRank.getParent(), false);
            rankNumberView = rankHeaderView.findViewById(R.id.tvNumber);
            rankNameView = rankHeaderView.findViewById(R.id.tvName);
            rankAvatarView = rankHeaderView.findViewById(R.id.ivAvatar);
            rankHeaderCheckBox = rankHeaderView.findViewById(R.id.cbChecked);
            rankAvatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A participant tapping the header selects their own post, checks the header
                    // box and unchecks every list row, so the header alone shows as selected.
                    if (hasJoinedRank) {
                        for (int i = 0; i < rankList.size(); i++) {
                            if (rankList.get(i).getUserId() == user.getUserId() && i < rankPosts.size()) {
                                selectRankItem(i);
                                rankHeaderCheckBox.setChecked(true);
                                clearRankSelection();
                                return;
                            }
                        }
                    } else {
                        // A user who has not joined is sent to the task box screen with a marker
                        // rebuilt from taskInfo; the id and the task id both get the task id.
                        final MapMarker marker = new MapMarker();
                        marker.setId(taskInfo.getTaskId());
                        marker.setTaskId(taskInfo.getTaskId());
                        marker.setAvatar(taskInfo.getAvatar());
                        marker.setUserName(taskInfo.getUserName());
                        marker.setAddress(taskInfo.getAddress());
                        marker.setContent(taskInfo.getContent());
                        marker.setImage(taskInfo.getImage());
                        marker.setPosition(new LatLng(
                                taskInfo.getLocation().getLatitude(),
                                taskInfo.getLocation().getLongitude()));
                        Intent intent = new Intent(context, BoxDetailActivity.class);
                        intent.putExtra("marker", marker);
                        startActivity(intent);
                    }
                }
            });
            // The arguments -1 and 0 are passed to addHeaderView as they stand.
            rankAdapter.addHeaderView(rankHeaderView, -1, 0);
        }
        // The header's content is refreshed on every reload, even when the header already existed.
        updateRankHeader();
        updateRankSelection(selectedRankIndex);
    }

    /**
     * Checks only the row at selectedIndex and redraws the strip. An index outside the list leaves
     * every row unchecked.
     */
    private void updateRankSelection(int selectedIndex) {
        for (int i = 0; i < rankList.size(); i++) {
            if (i == selectedIndex) {
                rankList.get(i).setChecked(true);
            } else {
                rankList.get(i).setChecked(false);
            }
        }

        // The header's box is always unchecked here, so a list row and the header never both show
        // as selected.
        if (this.rankHeaderCheckBox != null) {
            rankHeaderCheckBox.setChecked(false);
        }
        ryvRank.getAdapter().notifyDataSetChanged();
    }

    /**
     * Unchecks every list row without touching the header's box, which the header click has just
     * checked.
     */
    private void clearRankSelection() {
        for (TaskRank rank : rankList) {
            rank.setChecked(false);
        }
        ryvRank.getAdapter().notifyDataSetChanged();
    }

    /**
     * Binds the task header and map marker from taskInfo and sets isOwner and the collect state. A
     * null taskInfo changes nothing.
     */
    private void bindTaskInfo() {
        if (!(taskInfo == null)) {
            LatLng latLng = new LatLng(
                    taskInfo.getLocation().getLatitude(),
                    taskInfo.getLocation().getLongitude());
            taskMarker.setPosition(latLng);
            updateTaskMarker();
            // isOwner has to be set before bindRankList runs; loadTaskDetail calls the two in that
            // order.
            isOwner = taskInfo.getUserId() == user.getUserId();
            isTaskFinished = taskInfo.getFinished();
            isTaskCollected = taskInfo.getCollected();
            updateCollectTaskIcon();
            tvTitle.setText(taskInfo.getUserName());
            new ImageLoader2(context).displayImage(civAvatar, taskInfo.getAvatar());
            tvTime.setText(TimeUtils.formatMonthDayTime(taskInfo.getCreateTime().getSeconds()));
            tvAddress.setText(taskInfo.getAddress());
            // Despite its name, isSelf is true when the task belongs to someone else, and only
            // then is the follow status fetched.
            boolean isSelf = user.getUserId() != taskInfo.getUserId();
            if (isSelf) {
                loadFollowStatus(taskInfo.getUserId());
            }
        }
    }

    /**
     * After the request succeeds, the task detail is reloaded using the marker's task id.
     */
    public void refreshTask(int taskId) {
        // Calls deleteReplies with the given id, and on success reloads the task by the marker's
        // id rather than by the id passed in.
        compositeDisposable.add(ServiceClientImpl.getInstance().deleteReplies(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String code, String errorMsg) {
                        ToastUtil.showToastMessage(context, errorMsg);
                    }

                    @Override
                    public void onData(Empty empty) {
                        // taskMarker stays null when the intent carried no marker, so the reload
                        // is skipped in that case.
                        if (taskMarker != null) {
                            loadTaskDetail(taskMarker.getTaskId());
                        }
                    }
                }));
    }

    /**
     * Replaces the reply list for a post and then rebinds the post. An empty id shows a toast and
     * makes no request.
     */
    public void loadReplies(String postId) {
        if (TextUtils.isEmpty(postId)) {
            ToastUtil.showToastMessage(context, "帖子不存在");
            return;
        }
        AppLog.logError("请求帖子postId---->" + postId);
        compositeDisposable.add(ServiceClientImpl.getInstance().getRepliesList(postId)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CommentPage>>() {
                    @Override
                    public ObservableSource<? extends CommentPage> apply(
                            Throwable throwable) throws Exception {
                        handleError(throwable);
                        return Observable.just(CommentPage.newBuilder().build());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<CommentPage>(context) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }

                    @Override
                    public void onData(CommentPage response) {
                        // Cleared and refilled in place, not reassigned, because
                        // rebuildCommentList and the comment click read the same list.
                        replyList.clear();
                        replyList.addAll(response.getRepliesList());
                        bindPostDetail();
                    }
                }));
    }

    /**
     * Opens the profile screen for another user; for the signed-in user it opens the main screen
     * with toFragment 2 instead.
     */
    public void openUserProfile(int userId) {
        Intent intent;
        if (userId != this.user.getUserId()) {
            intent = new Intent(context, PersonalActivity.class);
            intent.putExtra("userId", userId);
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("toFragment", 2);
        }
        context.startActivity(intent);
    }

    /**
     * Sets both the checked state and the label, so the two always match.
     */
    public void updateFollowButton(boolean isFollowing) {
        cbFollow.setChecked(isFollowing);
        cbFollow.setText(isFollowing ? "已关注" : "关注");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The ids in this list and the case labels below must stay equal, or the click will be
     * ignored.
     */
    @OnClick({R.id.iv_back,
            R.id.iv_navigation,
            R.id.tv_collect_task,
            R.id.ll_red,
            R.id.ll_collect,
            R.id.ll_sign,
            R.id.ll_share,
            R.id.ll_comment,
            R.id.iv_switch,
            R.id.iv_full,
            R.id.civ_avatar,
            R.id.cb_follow})
    void onClick(View v) {
        // Each case must match one of the ids in the annotation above.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_navigation:
                navigateToTask();
                break;
            case R.id.tv_collect_task:
                // Requires taskMarker to be set.
                toggleCollectTask(taskMarker.getTaskId());
                break;
            case R.id.ll_red:
                if (this.postDetail != null) {
                    // Launched through redRewardLauncher so that a RESULT_OK return refreshes the
                    // red count.
                    Intent sendRed = new Intent(context, RedRewardActivity.class);
                    sendRed.putExtra("userId", postDetail.getHeader().getUserId());
                    sendRed.putExtra("postId", postDetail.getName());
                    sendRed.putExtra("userName", postDetail.getHeader().getUserName());
                    redRewardLauncher.launch(sendRed);
                }
                break;
            case R.id.ll_collect:
                if (this.postDetail != null) {
                    toggleLike(this.postDetail.getName());
                }
                break;
            case R.id.ll_sign:
                openSignList();
                break;
            case R.id.ll_share:
                showMoreMenu();
                break;
            case R.id.ll_comment:
                // Rebuilds the dialog items from the current post and replies: the post first as
                // type 0, then each reply as type 1.
                postVests.clear();
                PostVest item0 = new PostVest(0);
                item0.setPostDetail(this.postDetail);
                postVests.add(item0);
                for (PostReply feedVo : this.replyList) {
                    PostVest item1 = new PostVest(1);
                    item1.setReplies(feedVo);
                    postVests.add(item1);
                }
                PostDetailDialog dialog = new PostDetailDialog(postVests, new PostDetailDialog.RefreshListener() {
                    @Override
                    public void onCommentsLoaded() {
                        rebuildCommentList();
                    }
                });
                dialog.show(getSupportFragmentManager(), "commentList");
                break;
            case R.id.iv_switch:
                // Toggles compact mode and reapplies the default style, which applies the change.
                isPlayerCompact = !isPlayerCompact;
                applyDefaultStyle();
                break;
            case R.id.iv_full:
                isFullScreen = !isFullScreen;
                applyFullScreenStyle();
                break;
            case R.id.civ_avatar:
                if (taskInfo != null) {
                    openUserProfile(taskInfo.getUserId());
                }
                break;
            case R.id.cb_follow:
                if (this.taskInfo != null) {
                    // The choice depends on isFollowing, not on the checkbox's new checked state.
                    if (isFollowing) {
                        unfollowUser(this.taskInfo.getUserId());
                    } else {
                        followUser(this.taskInfo.getUserId());
                    }
                }
                break;
        }
    }

    /**
     * Releases the map, any location client and the player when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (playerRenderView != null) {
            playerRenderView.release();
        }
    }

    /**
     * The map and the player are paused together with the screen, and onResume resumes both.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (playerRenderView != null) {
            playerRenderView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (playerRenderView != null) {
            playerRenderView.start();
        }
    }

    /**
     * The map keeps its own state in the same bundle that initMap passes back to mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Builds the screen. Requests start here, but results arrive on the main thread only after
     * this method returns, so the rank adapter and player are ready by then.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        this.getWindow().getDecorView().getRootView().setOnApplyWindowInsetsListener(
                new View.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        // Pads the title once, with the inset plus 6 dp on top and 6 dp below; for
                        // example, a 72 px inset at density 3 gives 90 px on top and 18 px below.
                        if (statusBarHeight == 0) {
                            statusBarHeight = insets.getSystemWindowInsetTop();
                            llTitle.setPadding(0, statusBarHeight
                                            + DensityUtils.dp2px(context, 6.0f), 0,
                                    DensityUtils.dp2px(context, 6.0f));
                        }
                        return insets;
                    }
                });
        messageHandler = new MessageHandler(this);
        // The lists are created before any request starts, because the callbacks write into them.
        postVests = new ArrayList<>();
        replyList = new ArrayList<>();
        rankList = new ArrayList<>();
        ViewVisibility.setVisible(llAction);
        initMap(savedInstanceState);
        // Without a "marker" extra nothing is loaded and the screen stays empty.
        if (getIntent().hasExtra("marker")) {
            taskMarker = getIntent().getParcelableExtra("marker");
            if (taskMarker != null) {
                AppLog.logError("mapMarker--->" + JsonUtils.toJson(taskMarker));
                loadTaskDetail(taskMarker.getTaskId());
            }
        }
        // The order of these three calls matters: the rank adapter must exist before bindRankList,
        // and aliPlayer before bindPostDetail loads a video.
        initRankList();
        initPlayer();
        applyDefaultStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail_v2;
    }
}
