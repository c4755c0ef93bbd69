/*
 * Shows one post's detail screen: a map centred on the post's place with a picture marker, a video
 * player for the post's clip, and title and action bars for follow, collect, reward, sign-ins,
 * share and comments. initView sets up the map, reads a MapMarker from the intent, loads the post
 * and then its replies in one chained request, then sets up the player and the view style.
 * bindPostDetail fills the views once both results arrive. The fields postDetail, replies, marker,
 * followed and collected hold shared state that the click handler and the network callbacks read
 * and write, and most actions return early while postDetail is null. Network calls run on the io
 * scheduler and deliver results on the main thread through GrpcObserver.
 */
package com.garvatia.app.modules.discover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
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

import app.util.AppLog;
import app.util.ChatTextUtils;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.NumberFormatUtil;
import app.util.RxBus;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;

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
import com.garvatia.app.R;
import com.garvatia.app.aliyun.PlayerRenderView;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.PostVest;
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ReportActivity;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.MapNavigationDialog;
import com.garvatia.app.wxapi.Util;
import com.garvatia.app.wxapi.WXEntryActivity;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.comment.PostDetailDialog;
import app.guide.GuideBuilder;
import com.app.hubert.guide.model.GuidePage;
import app.messages.CommentPage;
import app.messages.OssStsResponse;
import app.messages.PostReply;
import app.messages.ReportInfo;
import app.messages.UserInfo;
import app.base2.ImmersiveActivity;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import bottomdialog.BottomDialog;
import statusbar.StatusBarUtils;
import cache.LocationCache;
import report.ReportType;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fields used here but not declared in this class, such as context, user, tag and
 * compositeDisposable, come from ImmersiveActivity or its parents.
 */
public class PostDetailV2Activity extends ImmersiveActivity {
    /**
     * ButterKnife fills each annotated field from the view with the id in its annotation.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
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
    @BindView(R.id.mapView)
    TextureMapView mapView;

    @BindView(R.id.player_render_view)
    PlayerRenderView playerRenderView;
    @BindView(R.id.video_seek_bar)
    SeekBar videoSeekBar;
    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_red)
    LinearLayout llRed;

    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;

    @BindView(R.id.ll_action)
    View llAction;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;

    /**
     * Rows handed to PostDetailDialog: one item of type 0 holding postDetail, followed by one item
     * of type 1 per reply. The list is rebuilt on every comment click and read back by
     * rebuildFromVests.
     */
    private List<PostVest> vests;//评论列表数据
    /**
     * Filled by loadPost's reply request and rewritten by rebuildFromVests. Its order is the order
     * in which rows are shown to the comment dialog.
     */
    private List<PostReply> replies;
    private AMapLocationClient locationClient = null;
    /**
     * Null until the first stage of loadPost succeeds. refreshRewardCount and rebuildFromVests can
     * replace it later.
     */
    private ReportInfo postDetail; //帖子数据对象
    private UserInfo postUser;
    private AMap aMap;
    /**
     * The follow state last confirmed by the server, taken from isLocked on load. The click
     * handler reads this rather than the checkbox, whose state a tap has already flipped.
     */
    private boolean followed;
    /**
     * Comes from the "marker" intent extra. Its id is the post id used for loading, collecting and
     * deleting, and bindPostDetail later overwrites its position, image and texts from the loaded
     * post.
     */
    private MapMarker marker;
    /**
     * collected starts from the post's isVisible flag and flips only after a successful favorite
     * call. isOwnPost decides between delete and report in the share menu.
     */
    private boolean collected, isOwnPost;


    private AliPlayer aliPlayer;
    /**
     * Flipped by iv_switch. When true, applyVideoStyle hides the player, the seek bar and the post
     * texts.
     */
    private boolean videoMode = false;
    /**
     * Flipped by iv_full. When true, applyFullscreenStyle makes the bars black and hides their
     * icons and texts.
     */
    private boolean fullscreen = false;

    /**
     * Zero means the status bar height has not been read yet, so the title padding is applied only
     * on the first insets pass.
     */
    private int topInset = 0;

    private PostDetailDialog commentDialog;

    /**
     * Registered as a field initializer so that registration happens while the activity is being
     * created, which the Activity Result API requires. Results go to onRedRewardResult.
     */
    private final ActivityResultLauncher<Intent> redRewardLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRedRewardResult);

    /**
     * Fetches the post again after a reward and updates only the reward count. Nothing happens
     * before the post has loaded.
     */
    private void refreshRewardCount() {
        if (postDetail == null) {
            return;
        }
        ServiceClientImpl.getInstance().getPostDetail(postDetail.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GrpcObserver<ReportInfo>(context) {
                    @Override
                    public void onData(ReportInfo detail) {
                        // The whole postDetail is replaced, so later reads such as sharing and
                        // forwarding see the fresh values, but only the reward label is redrawn
                        // here.
                        postDetail = detail;
                        tvRed.setText(NumberFormatUtil.formatCount(postDetail.getItemsCount()));
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }
                });
    }

    /**
     * Uses setInvisible rather than setGone, so hidden views keep their space and the bar heights
     * stay the same in both states. The full-screen button's icon switches between shrink and
     * expand to match.
     */
    private void applyFullscreenStyle() {
        if (fullscreen) {
            StatusBarUtils.setTranslucentStatus(getWindow());
            StatusBarUtils.setTranslucentNavigation(getWindow());
            llTitle.setBackgroundColor(getResources().getColor(R.color.black));
            llBottom.setBackgroundColor(getResources().getColor(R.color.black));

            ViewVisibility.setInvisible(ivBack);
            ViewVisibility.setInvisible(civAvatar);
            ViewVisibility.setInvisible(tvTitle);
            ViewVisibility.setInvisible(cbFollow);
            ViewVisibility.setInvisible(ivSwitch);
            ViewVisibility.setInvisible(ivNavigation);
            ViewVisibility.setInvisible(tvRed);
            ViewVisibility.setInvisible(tvCollect);
            ViewVisibility.setInvisible(tvSign);
            ViewVisibility.setInvisible(tvShare);
            ViewVisibility.setInvisible(tvComment);

            ViewVisibility.setInvisible(tvPostId);
            ViewVisibility.setInvisible(tvTime);
            ViewVisibility.setInvisible(tvAddress);
            ViewVisibility.setInvisible(tvContent);
            ivFull.setImageResource(R.drawable.video_full_shrink);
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
            ViewVisibility.setVisible(tvRed);
            ViewVisibility.setVisible(tvCollect);
            ViewVisibility.setVisible(tvSign);
            ViewVisibility.setVisible(tvShare);
            ViewVisibility.setVisible(tvComment);

            ViewVisibility.setVisible(tvPostId);
            ViewVisibility.setVisible(tvTime);
            ViewVisibility.setVisible(tvAddress);
            ViewVisibility.setVisible(tvContent);
            ivFull.setImageResource(R.drawable.video_full_expand);
        }
    }

    /**
     * Resets the colours and icons of both bars on every call, then shows or hides the player
     * block by videoMode. It does not change the fullscreen state.
     */
    private void applyVideoStyle() {
        llTitle.setBackgroundColor(getResources().getColor(R.color.white));
        llBottom.setBackgroundColor(getResources().getColor(R.color.white));
        ivBack.setImageResource(R.drawable.iv_back_black);
        tvTitle.setTextColor(getResources().getColor(R.color.common_text_color));
        ivSwitch.setImageResource(R.drawable.video_mode);
        ivNavigation.setImageResource(R.drawable.ic_details_rout);

        tvSign.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_signin3, 0, 0, 0);
        tvShare.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_share_3, 0, 0, 0);
        tvComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.post_comment, 0, 0, 0);

        tvRed.setTextColor(getResources().getColor(R.color.black_46));
        tvCollect.setTextColor(getResources().getColor(R.color.black_46));
        tvSign.setTextColor(getResources().getColor(R.color.black_46));
        tvShare.setTextColor(getResources().getColor(R.color.black_46));
        tvComment.setTextColor(getResources().getColor(R.color.black_46));

        // Called here because this method sets the compound drawables of the other action labels,
        // and the collect label's heart must match the collected field.
        updateCollectIcon();

        // Here videoMode true removes the player, seek bar and post texts from the layout with
        // setGone. False shows them again.
        if (videoMode) {

            ViewVisibility.setGone(playerRenderView);
            ViewVisibility.setGone(tvPostId);
            ViewVisibility.setGone(tvTime);
            ViewVisibility.setGone(tvAddress);
            ViewVisibility.setGone(tvContent);
            ViewVisibility.setGone(ivFull);
            ViewVisibility.setGone(videoSeekBar);
        } else {
            ViewVisibility.setVisible(playerRenderView);
            ViewVisibility.setVisible(tvPostId);
            ViewVisibility.setVisible(tvTime);
            ViewVisibility.setVisible(tvAddress);
            ViewVisibility.setVisible(tvContent);
            ViewVisibility.setVisible(ivFull);
            ViewVisibility.setVisible(videoSeekBar);
        }
    }

    /**
     * Builds the bottom share menu. The same icon is delete for the author and report for anyone
     * else, and the two share rows send to a WeChat chat or to the timeline.
     */
    private void showMoreMenu() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_share_menu, null);
        TextView tvShareToFriend = contentView.findViewById(R.id.tv_share_to_friend);
        TextView tvShareToMoments = contentView.findViewById(R.id.tv_share_to_moments);
        ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);

        if (!isOwnPost) {
            // For other users' posts the delete icon is swapped for a report icon. The click
            // handler below checks the same flag.
            ivDelete.setImageDrawable(getDrawable(R.drawable.ic_report));
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOwnPost) {
                    confirmDeletePost();
                } else if (postDetail != null) {
                    // a post that did not load (deleted meanwhile) has no author to report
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
        // The dialog is shown before the share and cancel listeners are set because those
        // listeners capture it to dismiss it. The delete or report listener leaves the dialog
        // open.
        BottomDialog dialog = new BottomDialog.Builder(context)
                .setCustomView(contentView)
                .setCancelable(true)
                .show();

        tvShareToFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene 0 selects a chat session in sendToWeChat. Scene 1 below selects the
                // timeline.
                sharePostToWeChat(0);
                dialog.dismiss();
            }
        });
        tvShareToMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePostToWeChat(1);
                dialog.dismiss();
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Lets the user open an installed map app with the post's coordinates as the destination. It
     * needs a loaded post with a footer.
     */
    private void navigateToPost() {
        if (postDetail == null || postDetail.getFooter() == null) {
            return;
        }
        LatLng latLng = new LatLng(postDetail.getFooter().getLocation().getLatitude(),
                postDetail.getFooter().getLocation().getLongitude());
        // MapHelper returns the installed map apps, which the dialog uses to decide which choices
        // to show. With none installed, a toast asks the user to install one and nothing opens.
        Map<String, String> packages = MapHelper.getInstalledMapApps(this);
        if (packages.isEmpty()) {
            ToastUtil.showToastMessage(this, "请先下载安装地图app，如百度，高德，腾讯地图");
            return;
        }

        // Each listener passes the same destination label and coordinates, captured in latLng, to
        // the matching MapHelper launcher.
        new MapNavigationDialog(this)
                .setInstalledPackages(packages)
                .setListener(new MapNavigationDialog.MapNavigationListener() {
                    @Override
                    public void onAutonaviSelected() {
                        MapHelper.navigateAmap(context, "目的地", latLng.latitude, latLng.longitude);
                    }

                    @Override
                    public void onGoogleMapsSelected() {
                        MapHelper.navigateGoogle(context, "目的地", latLng.latitude, latLng.longitude);
                    }

                    @Override
                    public void onBaiduSelected() {
                        MapHelper.navigateBaidu(context, "目的地", latLng.latitude, latLng.longitude);
                    }

                    @Override
                    public void onTencentSelected() {
                        MapHelper.navigateTencent(context, "目的地", latLng.latitude, latLng.longitude);
                    }
                })
                .show();
    }

    /**
     * Builds a WeChat web page message for the post, then loads a thumbnail before sending. The
     * send happens from either Glide callback, so a missing image only drops the thumbnail.
     */
    private void sharePostToWeChat(int scene) {
        if (postDetail == null) {
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        // The shared page is keyed by the post's name field, which this screen also shows as the
        // post id.
        webPage.webpageUrl = "http://share.example/share.html?postId=" + postDetail.getName();
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        // getUrl holds the post text here, as bindPostDetail shows. Text longer than 150
        // characters is cut to its first 150; for example, 200 characters become the first 150 and
        // 90 stay as they are.
        msg.title = postDetail.getUrl().length() > 150 ? postDetail.getUrl().substring(0, 150) : postDetail.getUrl();
        msg.description = postDetail.getFooter() != null ? postDetail.getFooter().getAddress() : "";

        // The thumbnail is requested at 50 by 50 pixels with centre crop, which keeps thumbData
        // small.
        RequestOptions requestOptions = new RequestOptions().override(50, 50).centerCrop();
        Glide.with(context).asBitmap().apply(requestOptions).load(postDetail.getFooter() != null ? postDetail.getFooter().getImage() : null).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                AppLog.logError("bitmap: " + resource.getByteCount() / 1024 + "K, M宽度为" + resource.getWidth()
                        + "高度为" + resource.getHeight());
                Bitmap thumb = Bitmap.createBitmap(resource);
                msg.thumbData = Util.bmpToByteArray(thumb, true);
                sendToWeChat(msg, scene);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                sendToWeChat(msg, scene);
            }
        });
    }

    /**
     * Sends the page to WeChat, with the thumbnail if msg has one. Scene 0 sends to a chat
     * session. Any other value posts to the timeline.
     */
    private void sendToWeChat(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds. onResume only
        // counts a forward when the returned transaction starts with "webpage".
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The forward is reported once, by onResume, when WeChat answers the request with
        // success.
        App.getWxApi().sendReq(req);
    }

    /**
     * Opens the sign-in list for this post and passes its id and its location as a LatLng extra.
     */
    private void openSignList() {
        if (postDetail == null || postDetail.getFooter() == null) {
            return;
        }
        Intent intent = new Intent(context, SignListActivity.class);
        intent.putExtra("postId", postDetail.getName());
        intent.putExtra("position", new LatLng(postDetail.getFooter().getLocation().getLatitude(),
                postDetail.getFooter().getLocation().getLongitude()));
        startActivity(intent);
    }

    /**
     * Picks the full or empty heart from the collected field. The caller must set collected first.
     */
    private void updateCollectIcon() {
        if (collected) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_heart_full, 0, 0, 0);
        } else {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_heart_empty, 0, 0, 0);
        }
    }

    /**
     * Recentres the map on the marker when it has a position, then loads the marker image and
     * after that the avatar. The nesting means the map marker is drawn only after both loads have
     * called back. Both initView and bindPostDetail call it.
     */
    private void updateMapMarker() {
        if (marker.getPosition() != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));
        }
        ImageUtils.loadUrlAsDrawable(context, marker.getImage(), new ImageUtils.LoadCallback() {
            @Override
            public void onDrawableLoaded(Drawable drawable) {
                new ImageLoader2(context).loadDrawable(marker.getAvatar(), new ImageUtils.LoadCallback() {
                    @Override
                    public void onDrawableLoaded(Drawable drawableAvatar) {
                        addAvatarMarker(drawable, drawableAvatar);
                    }
                });
            }
        });
    }

    /**
     * Copies the loaded post into marker and the views, starts the video and sets the counts and
     * follow and collect state. Without a loaded post it only logs the reply count.
     */
    private void bindPostDetail() {
        if (postDetail != null) {
            marker.setPosition(new LatLng(postDetail.getFooter().getLocation().getLatitude(),
                    postDetail.getFooter().getLocation().getLongitude()));
            marker.setUserId(postDetail.getHeader().getUserId());
            marker.setImage(postDetail.getFooter().getImage());
            marker.setContent(postDetail.getUrl());
            marker.setUserName(postDetail.getHeader().getUserName());
            // The post timestamp is in seconds. The marker and tvTime both use the month-day-time
            // format.
            marker.setCreateTime(TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()));
            updateMapMarker();

            // Runs after initPlayer, because loadPost's result is delivered on the main thread
            // after initView has finished, so aliPlayer is already set.
            loadVideoSts(aliPlayer, postDetail.getFooter().getVideoId());
            // The seek bar works in milliseconds: a duration of 12.5 seconds gives a max of 12500,
            // which matches the position values that initPlayer's onInfo writes into it.
            videoSeekBar.setMax((int) (postDetail.getFooter().getDuration() * 1000f));
            tvPostId.setText(postDetail.getName());
            tvTime.setText(TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()));
            tvAddress.setText(postDetail.getFooter().getAddress());
            // Blank lines are dropped, then @mentions become spans. LinkMovementMethod is what
            // lets taps reach clickable spans in a TextView.
            tvContent.setText(ChatTextUtils.parseAtMentions(context, ChatTextUtils.removeBlankLines(postDetail.getUrl())));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // The counters map as items to rewards, entries to sign-ins, count to shares and kind
            // to comments. rebuildFromVests uses the same mapping.
            tvRed.setText(NumberFormatUtil.formatCount(postDetail.getItemsCount()));
            tvSign.setText(NumberFormatUtil.formatCount(postDetail.getEntriesCount()));
            tvShare.setText(NumberFormatUtil.formatCount(postDetail.getCount()));
            tvComment.setText(NumberFormatUtil.formatCount(postDetail.getKind()));

            postUser = postDetail.getHeader();
            if (postUser != null) {
                tvTitle.setText(postUser.getUserName());
                new ImageLoader2(context).displayImage(civAvatar, postUser.getAvatar());
                // Compares the author id with the signed-in user's id. isFollow is the opposite,
                // so the follow box's visibility depends on whether the post belongs to someone
                // else.
                isOwnPost = postUser.getUserId() == user.getUserId();
                boolean isFollow = user.getUserId() != postUser.getUserId();
                ViewVisibility.setInvisibleOrVisible(cbFollow, isFollow);
                // The post's isLocked flag gives the follow state and isVisible gives the collect
                // state. followed is set before the checkbox so that the next tap reads the server
                // value.
                followed = postDetail.isLocked();
                setFollowState(postDetail.isLocked());
            }
            collected = postDetail.isVisible();
            updateCollectIcon();
        }
        AppLog.logError("repliesList---->" + replies.size());
    }

    /**
     * Clears the map first, so repeated calls leave one post marker. It then renders the marker
     * layout with the loaded image into an icon at marker's position.
     */
    private void addAvatarMarker(Drawable drawable, Drawable drawableAvatar) {
        aMap.clear();
        View ll = LayoutInflater.from(context).inflate(R.layout.view_map_marker, null, false);
        // The inflated view has no parent, so explicit 95 by 172 dp layout params give it a size
        // before BitmapDescriptorFactory turns it into a bitmap.
        ll.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.dp2px(context, 95f), DensityUtils.dp2px(context, 172f)));
        RoundedImageView iv = ll.findViewById(R.id.civ_pic);

        iv.setImageDrawable(drawable);

        MarkerOptions options = new MarkerOptions();
        // An anchor of 0.55 horizontally and 1 vertically puts the bottom edge of the icon, just
        // right of centre, on the post's coordinates.
        options.anchor(0.55f, 1).
                icon(BitmapDescriptorFactory.fromView(ll)).
                position(marker.getPosition());

        aMap.addMarker(options);
    }

    /**
     * Tells the server that the post was shared, with "2" as the second argument. On success the
     * share label shows the loaded count plus one; for example, 9 shows as 10.
     */
    private void forwardPost() {
        if (postDetail == null) {
            return;
        }
        compositeDisposable.add(ServiceClientImpl.getInstance().forwardPost(postDetail.getName(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                        AppLog.logError("forwardPost onSuccess");
                        tvShare.setText(NumberFormatUtil.formatCount(postDetail.getCount() + 1));
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        AppLog.logError("forwardPost onFail");
                    }
                }));
    }

    /**
     * With a null type the id is only the millisecond time. Otherwise the type is a prefix, which
     * onResume matches.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void unfollowUser(int to) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().cancelFollowUser(to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                        // The follow state only changes on success. Errors show the message and
                        // restore the checkbox.
                        followed = false;
                        ToastUtil.showToastMessage(context, "已取消关注");
                        setFollowState(followed);
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                        setFollowState(followed);
                    }
                }));
    }

    /**
     * The same favorite call is used for both directions. On success the local flag flips, so
     * false becomes true with a full heart, and a failure only shows the server message.
     */
    private void toggleCollect(final String postId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().favoritePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                        collected = !collected;
                        updateCollectIcon();
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }

    /**
     * Asks for confirmation, then deletes the post whose id comes from marker, the same id
     * loadPost used.
     */
    private void confirmDeletePost() {
        new ConfirmDialogBuilder(context)
                .setMessage("确认删除该帖子？")
                .setCancelable(true)
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePost(marker.getId());
                    }
                })
                .show();
    }

    /**
     * On success, posts a "delete" RxBus message carrying the id so that other subscribers can
     * drop the post, then closes this screen.
     */
    private void deletePost(final String postId) {
        compositeDisposable.add(ServiceClientImpl.getInstance().deletePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                        ToastUtil.showToastMessage(context, "删除成功");
                        RxBus.getInstance().post(new RxBusMessage("delete", postId));
                        finish();
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }

    /**
     * Sets followed to true only after success. On error the checkbox is reset from the unchanged
     * followed field.
     */
    private void followUser(int to) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().followUser(to)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                        followed = true;
                        ToastUtil.showToastMessage(context, "已关注");
                        setFollowState(followed);
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                        setFollowState(followed);
                    }
                }));
    }

    /**
     * Loads the post and then its replies as one chain. An empty id shows a "does not exist" toast
     * and makes no request.
     */
    private void loadPost(final String postId) {
        if (TextUtils.isEmpty(postId)) {
            ToastUtil.showToastMessage(context, "帖子不存在");
            return;
        }
        compositeDisposable.add(ServiceClientImpl.getInstance().getPostDetail(postId)
                .flatMap(new Function<ReportInfo, ObservableSource<CommentPage>>() {
                    @Override
                    public ObservableSource<CommentPage> apply(ReportInfo detail) throws Exception {
                        AppLog.logError("PostDetail---->" + JsonUtils.toJson(detail));
                        postDetail = detail;
                        return ServiceClientImpl.getInstance().getRepliesList(postId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CommentPage>>() {
                    @Override
                    public ObservableSource<? extends CommentPage> apply(Throwable throwable) throws Exception {
                        handleError(throwable);
                        return Observable.just(CommentPage.newBuilder().build());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<CommentPage>(context) {
                    @Override
                    public void onData(CommentPage page) {
                        // Cleared before the add so that a second load replaces the replies
                        // instead of appending duplicates.
                        replies.clear();
                        replies.addAll(page.getRepliesList());
                        bindPostDetail();
                    }

                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(context, message);
                    }
                }));
    }


    /**
     * The AMap view must get onCreate with the saved state before its map is used. getMap is
     * called only when aMap is still null.
     */
    private void initMap(Bundle savedInstanceState) {
        //地图加载
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //修改版权位置
        MapHelper.adjustLogoMargin(context, aMap);
        //高德地图初始化
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//设置定位蓝点精度圆圈的填充颜色的方法。

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        MapHelper.setGesturesEnabled(aMap, true);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Zooms to level 16 and centres on the cached user location when there is one.
        // updateMapMarker later moves the camera to the post.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));

        LocationInfo locationInfo = LocationCache.getLocation();
        if (locationInfo != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude())));
        }

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded");
            }
        });
    }

    /**
     * Creates the player with the user id as trace id and autoplay on, so the prepare call in
     * loadVideoSts also starts playback. It also links the seek bar both ways.
     */
    private void initPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
        aliPlayer.setTraceId(String.valueOf(user.getUserId()));
        aliPlayer.setAutoPlay(true);
        playerRenderView.setOnPlayerListener(new PlayerRenderView.OnPlayerListener() {
            @Override
            public void onInfo(int state, InfoBean infoBean) {
                // Only position updates are used. Their value goes straight into the seek bar,
                // whose range bindPostDetail sets in milliseconds.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    videoSeekBar.setProgress((int) infoBean.getExtraValue());
                }
            }

            @Override
            public void onPlayStateChanged(int state, boolean isOnPlay) {

            }

            @Override
            public void onRenderingStart(int state, long timeCost) {

            }

            @Override
            public void onPrepared(int state) {

            }

            @Override
            public void onCompletion(int state) {

            }
        });
        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is true only for changes made by the user, so the progress updates from onInfo
                // do not cause seeks back into the player.
                if (b) {
                    playerRenderView.seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once more at the final position when the drag ends.
                playerRenderView.seekTo(seekBar.getProgress());
            }
        });

        // Attaches the player to the render view, which the later prepare, start, pause and
        // release calls go through.
        playerRenderView.setAliPlayer(aliPlayer);

    }

    /**
     * Only a RESULT_OK return from the reward screen fetches the post again to update the reward
     * count.
     */
    private void onRedRewardResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        refreshRewardCount();
    }

    /**
     * Fetches temporary STS credentials, builds a VidSts source for the video id in the fixed
     * region, sets it on the player and prepares it. A failure is only logged, and the player then
     * has no source.
     */
    private void loadVideoSts(final AliPlayer aliPlayer, final String vid) {
        ServiceClientImpl.getInstance().getOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GrpcObserver<OssStsResponse>(context) {
                            @Override
                            public void onData(OssStsResponse bean) {
                                VidSts vidSts = new VidSts();
                                vidSts.setVid(vid);
                                vidSts.setAccessKeyId(bean.getAccessKeyId());
                                vidSts.setAccessKeySecret(bean.getAccessKeySecret());
                                vidSts.setSecurityToken(bean.getSecurityToken());
                                vidSts.setRegion("cn-shanghai");
                                aliPlayer.setDataSource(vidSts);
                                playerRenderView.prepare();
                            }

                            @Override
                            public void onBusinessError(String code, String message) {
                                AppLog.logInfoTagged(tag, "onFail code=" + code + " msg=" + message);
                            }
                        }
                );
    }


    /**
     * Called when the comment dialog reports loaded comments. It reads back the vests list shared
     * with the dialog: for example, rows of type 0, 1 and 1 give a new postDetail and two replies.
     * The counts are then redrawn.
     */
    private void rebuildFromVests() {
        replies.clear();
        for (PostVest vest : vests) {
            if (vest.getItemType() == 0) {
                postDetail = vest.getPostDetail();
            } else if (vest.getItemType() == 1) {
                replies.add(vest.getReplies());
            }
        }
        if (postDetail != null) {
            tvRed.setText(NumberFormatUtil.formatCount(postDetail.getItemsCount()));
            tvSign.setText(NumberFormatUtil.formatCount(postDetail.getEntriesCount()));
            tvShare.setText(NumberFormatUtil.formatCount(postDetail.getCount()));
            tvComment.setText(NumberFormatUtil.formatCount(postDetail.getKind()));
        }
    }

    /**
     * Opens the author's profile screen, or MainActivity with toFragment 2 when the id is the
     * signed-in user's own.
     */
    public void openUserPage(int userId) {
        Intent intent = null;
        if (userId != user.getUserId()) {
            intent = new Intent(context, PersonalActivity.class);
            intent.putExtra("userId", userId);
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("toFragment", 2);
        }
        context.startActivity(intent);
    }

    /**
     * Sets both the checked state and the label. Callers pass the followed field, not the checkbox
     * state.
     */
    public void setFollowState(boolean followed) {
        cbFollow.setChecked(followed);
        cbFollow.setText(followed ? "已关注" : "关注");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A single ButterKnife handler for every clickable view on the screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_navigation, R.id.ll_red, R.id.ll_collect, R.id.ll_sign, R.id.ll_share, R.id.ll_comment, R.id.iv_switch, R.id.iv_full, R.id.civ_avatar, R.id.cb_follow})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_navigation:
                navigateToPost();
                break;
            case R.id.ll_collect:
                toggleCollect(marker.getId());
                break;
            case R.id.ll_sign:
                openSignList();
                break;
            case R.id.ll_share:
                showMoreMenu();
                break;
            case R.id.ll_comment:
                // The dialog rows are rebuilt from the current post and replies on each open. The
                // dialog gets this same list instance, which rebuildFromVests reads when the
                // dialog calls back.
                vests.clear();
                PostVest postOld = new PostVest(0);
                postOld.setPostDetail(postDetail);
                vests.add(postOld);
                for (PostReply reply : replies) {
                    PostVest postVest = new PostVest(1);
                    postVest.setReplies(reply);
                    vests.add(postVest);
                }
                commentDialog = new PostDetailDialog(vests, new PostDetailDialog.RefreshListener() {
                    @Override
                    public void onCommentsLoaded() {
                        rebuildFromVests();
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "commentList");
                break;
            case R.id.iv_switch:
                // Each toggle flips its flag before the style method runs, because the style
                // methods read the flags and do not take them as arguments.
                videoMode = !videoMode;
                applyVideoStyle();
                break;
            case R.id.iv_full:
                fullscreen = !fullscreen;
                applyFullscreenStyle();
                break;
            case R.id.civ_avatar:
                // the post may not be loaded yet
                if (postDetail != null) {
                    openUserPage(postDetail.getHeader().getUserId());
                }
                break;
            case R.id.cb_follow:
                // The choice uses the followed field, not the checkbox's checked state, which the
                // click has already flipped. setFollowState brings the checkbox back in line once
                // the request finishes.
                if (postUser != null) {
                    if (followed) {
                        unfollowUser(postUser.getUserId());
                    } else {
                        followUser(postUser.getUserId());
                    }
                }
                break;
            case R.id.ll_red:
                // Goes through redRewardLauncher so that a successful reward makes
                // onRedRewardResult refresh the count.
                if (postDetail != null) {
                    Intent redIntent = new Intent(context, RedRewardActivity.class);
                    redIntent.putExtra("userId", postDetail.getHeader().getUserId());
                    redIntent.putExtra("postId", postDetail.getName());
                    redIntent.putExtra("userName", (postDetail.getHeader().getUserName()));
                    redRewardLauncher.launch(redIntent);
                }
                break;
        }
    }

    /**
     * Tears down the map view and releases the player. The null checks cover fields that may never
     * have been set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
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


    @Override
    public void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mapView.onPause();
        if (playerRenderView != null) {
            playerRenderView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mapView.onResume();
        if (playerRenderView != null) {
            playerRenderView.start();
        }
        // WXEntryActivity.mbaseResp holds the last WeChat response. A successful response for a
        // "webpage" transaction counts one forward, and any successful response is then cleared so
        // that the next resume does not count it again.
        if (WXEntryActivity.mbaseResp != null && WXEntryActivity.mbaseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (WXEntryActivity.mbaseResp.transaction.startsWith("webpage")) {
                forwardPost();
            }
            WXEntryActivity.mbaseResp = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_detail_v2;
    }

    /**
     * Sets up insets, lists, map, marker loading, player, view style and the guide overlay, in
     * that order.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().getDecorView().getRootView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                // Reads the status bar height once and pads the title bar by that plus 6 dp on top
                // and 6 dp below. For example, 72 px at density 3 gives a top padding of 90 and a
                // bottom padding of 18.
                if (topInset == 0) {
                    topInset = insets.getSystemWindowInsetTop();
                    llTitle.setPadding(0, topInset + DensityUtils.dp2px(context, 6f), 0, DensityUtils.dp2px(context, 6f));
                }
                return insets;
            }
        });
        // The lists must exist before loadPost, whose callback clears and fills replies.
        vests = new ArrayList<>();
        replies = new ArrayList<>();
        ViewVisibility.setVisible(llAction);

        initMap(savedInstanceState);
        // Without the "marker" extra, marker stays null and no post is loaded.
        if (getIntent().hasExtra("marker")) {
            marker = (MapMarker) getIntent().getParcelableExtra("marker");
            if (marker != null) {
                AppLog.logError("mapMarker--->" + JsonUtils.toJson(marker));
                loadPost(marker.getId());
                // Draws the marker from the intent data right away, so the map shows the post
                // before the detail request returns.
                updateMapMarker();
            }
        }
        // initPlayer runs after loadPost has started, but before its main-thread result can
        // arrive, so bindPostDetail finds the player ready.
        initPlayer();
        applyVideoStyle();

        // Shows a one-page guide overlay under the given label. 0x00FFFFFF has zero alpha, so the
        // guide's background is fully transparent.
        GuideBuilder.with(this)
                .setLabel("postDetailV2Guide")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance().setBackgroundColor(0x00FFFFFF)
                        .setLayoutRes(R.layout.activity_post_detail_v2_guide))
                .show();
    }

}
