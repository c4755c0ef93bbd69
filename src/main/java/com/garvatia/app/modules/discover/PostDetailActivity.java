/*
 * Shows one post: a map with a custom marker at the post's location, under a sliding panel whose
 * list holds the post as its first row and its replies after it. The intent's "marker" extra
 * supplies postMarker, and onResume passes its id to loadPost. loadPost fetches the detail and
 * then the replies, stores them in postDetail and replies, and refreshPostView rebuilds the
 * postVests list that the adapter shares and redraws the marker. The user actions (comment, delete
 * or report, collect, follow, share to WeChat, navigate, red rank, sign list) mostly read
 * postDetail. Several of them reload the post after they succeed, either directly or through
 * handler message 0.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ChatTextUtils;
import app.util.TimeUtils;
import app.util.ViewVisibility;
import app.util.WeakHandler;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.AppLog;
import app.util.ToastUtil;
import app.util.KeyboardUtil;
import app.util.NumberFormatUtil;
import app.util.RxBus;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvatia.app.R;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.PostVest;
import com.garvatia.app.model.entity.RedRank;
import com.garvatia.app.model.entity.RxBusMessage;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.ReportActivity;
import com.garvatia.app.utils.image.ImageUtils;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.MapNavigationDialog;
import com.garvatia.app.widgets.adapter.PostDetailAdapter;
import com.garvatia.app.wxapi.Util;
import com.google.protobuf.Empty;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import report.ReportType;
import decoration.DividerDecoration;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cache.LocationCache;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.ServiceClientImpl;
import bottomdialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.messages.CommentPage;
import app.messages.Measurement2;
import app.messages.PostReply;
import app.messages.ReportInfo;
import app.messages.UserInfo;

import app.base2.BaseActivity2;

/**
 * Most handlers check postDetail for null first, because it is only set inside loadPost once a
 * detail response arrives. The detail's name field serves as the post id for the report, comment,
 * share, sign-list and forward calls, while delete, collect and reload use postMarker's id.
 */
public class PostDetailActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.slidingLayout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.llyAction)
    View llAction;

    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.llyEditComment)
    LinearLayout llEditComment;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.ryvPost)
    RecyclerView ryvPost;
    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Assigned inside loadPost's flatMap on the io thread, before the replies request starts, and
     * read on the main thread by the click handlers. It stays null until the first detail fetch
     * succeeds.
     */
    private ReportInfo postDetail;
    private PostDetailAdapter adapter;
    /**
     * Read from the "marker" intent extra. refreshPostView overwrites its position, author, image,
     * content and time with values from the loaded detail, so later redraws of the map marker use
     * server data.
     */
    private MapMarker postMarker;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    private List<MapMarker> markers;
    private AMapLocationClient locationClient = null;
    private AMap aMap;
    private UserInfo currentUser;
    /**
     * Starts false and changes only when a follow or unfollow call succeeds; the follow checkbox
     * handler uses it to choose which call to make.
     */
    private boolean followed;
    /**
     * Reset from postDetail.isVisible() on every refresh and flipped locally when a favorite call
     * succeeds.
     */
    private boolean collected;
    /**
     * True when the post author's id equals the signed-in user's id. The top-right button uses it
     * to choose between delete and report.
     */
    private boolean ownPost;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never replaced. Row type 0 carries the post and type 1 carries one reply.
     */
    private List<PostVest> postVests;
    /**
     * Holds the most recent reply page from loadPost and is cleared before each refill, so reloads
     * never duplicate rows.
     */
    private List<PostReply> replies;
    /**
     * Null means the next submit posts a top-level comment. prepareReply sets it to a reply's id,
     * and a successful submit resets it.
     */
    private Integer replyToId;
    private PostHandler handler;
    private boolean fullVideoOpened;

    /**
     * Lets a message reach the activity through WeakHandler. Message 0 reloads the current post
     * and is sent after a comment is posted.
     */
    private static class PostHandler extends WeakHandler<PostDetailActivity> {

        PostHandler(PostDetailActivity ref) {
            super(ref);
        }

        @Override
        public void onMessageReceived(PostDetailActivity ref, Message msg) {
            // Only what == 0 is handled; it reloads using postMarker's id.
            if (msg.what == 0) {
                ref.loadPost(ref.postMarker.getId());
            }
        }
    }

    @BindView(R.id.tvRed)
    TextView tvRed;
    @BindView(R.id.llRed)
    LinearLayout llRed;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.llSign)
    LinearLayout llSign;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.tvSubmit)
    ImageView tvSubmit;
    @BindView(R.id.ivNavigation)
    ImageView ivNavigation;
    @BindView(R.id.cbCollect)
    CheckBox cbCollect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_detail2;
    }

    /**
     * Order matters here. The lists are created before the adapter, which receives postVests, and
     * initMap must run before addPostMarker because addPostMarker uses aMap. The network load
     * itself starts in onResume, not here.
     */
    @Override
    protected void initView(Bundle bundle) {
        handler = new PostHandler(this);
        markers = new ArrayList<>();
        postVests = new ArrayList<>();
        replies = new ArrayList<>();

        // Starting state: action bar shown and comment editor hidden. The panel listener switches
        // the two views as the panel moves or settles.
        ViewVisibility.setVisible(llAction);
        ViewVisibility.setGone(llEditComment);

        initSlidingPanel();
        // init recyclerview
        ryvPost.setLayoutManager(new LinearLayoutManager(this));
        ryvPost.addItemDecoration(new DividerDecoration.DividerBuilder(this)
                .colorResId(R.color.bg_f7)
                .sizeResId(R.dimen.divider_height)
                .build());
        // The adapter keeps this exact postVests reference, and refreshPostView relies on that to
        // show new rows after notifyDataSetChanged.
        adapter = new PostDetailAdapter(context, postVests);

        adapter.setOnItemChildClickListener(itemChildClickListener);

        // A tap on a reply inside a row goes to prepareReply with that PostReply, so the next
        // submit is sent as a reply to it.
        adapter.setOnClickCommentListener(new PostDetailAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(View view, int position, int subPosition, Object data) {
                prepareReply((PostReply) data);
            }
        });

        ryvPost.setAdapter(adapter);

        initMap(bundle);
        // If the extra is absent or null, postMarker stays null and onResume never starts a load.
        if (getIntent().hasExtra("marker")) {
            postMarker = getIntent().getParcelableExtra("marker");
            if (null != postMarker) {
                AppLog.logError("mapMarker--->" + JsonUtils.toJson(postMarker));
                // Draws a first marker from the intent's data before the detail arrives;
                // refreshPostView redraws it with server values later.
                addPostMarker();
            }
        }
    }



    /**
     * Asks for confirmation; only the confirm button deletes, using the marker's id.
     */
    private void confirmDelete() {
        new ConfirmDialogBuilder(context)
                .setMessage("确认删除该帖子？")
                .setCancelable(true)
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePost(postMarker.getId());
                    }
                }).show();
    }

    /**
     * On success, shows a toast, posts an RxBusMessage tagged "delete" carrying the post id, then
     * finishes. A business error only shows its message and leaves the screen open.
     */
    private void deletePost(final String postId) {

        compositeDisposable.add(ServiceClientImpl.getInstance()
                .deletePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty aVoid) {
                        ToastUtil.showToastMessage(context, "删除成功");
                        RxBus.getInstance().post(new RxBusMessage("delete", postId));
                        finish();
                    }

                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }
                }));
    }

    /**
     * On success, sets followed and pushes it to the adapter. On a business error, pushes the
     * unchanged flag back so the adapter shows the last confirmed state instead of the tapped one.
     */
    private void followUser(final int userId) {
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty aVoid) {
                        followed = true;
                        ToastUtil.showToastMessage(context, "已关注");
                        adapter.setFollowChecked(followed);
                    }

                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                        adapter.setFollowChecked(followed);
                    }
                }));
    }

    /**
     * Chains two requests: the detail first, then the replies for the same id inside flatMap.
     * Because postDetail is assigned before the replies call, it is updated even when only the
     * replies request fails.
     */
    private void loadPost(final String postId) {
        // An empty id shows a toast and sends no request.
        if (TextUtils.isEmpty(postId)) {
            ToastUtil.showToastMessage(context, "帖子不存在");
            return;
        }
        compositeDisposable.add(ServiceClientImpl.getInstance()
                .getPostDetail(postId)
                .flatMap(new Function<ReportInfo, ObservableSource<CommentPage>>() {
                    @Override
                    public ObservableSource<CommentPage> apply(ReportInfo reportInfo) throws Exception {
                        AppLog.logError("PostDetail---->" + JsonUtils.toJson(reportInfo));
                        postDetail = reportInfo;

                        return ServiceClientImpl.getInstance()
                                .getRepliesList(postId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends CommentPage>>() {
                    @Override
                    public ObservableSource<? extends CommentPage> apply(Throwable throwable)
                            throws Exception {
                        handleError(throwable);
                        return Observable.just(CommentPage.newBuilder().build());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<CommentPage>(context) {
                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(CommentPage data) {
                        // Replaces the replies rather than appending, since each load fetches the
                        // list again.
                        replies.clear();
                        replies.addAll(data.getRepliesList());
                        refreshPostView();
                    }
                }));
    }

    /**
     * mapView.onCreate must receive the saved state before getMap is used. The other lifecycle
     * methods below forward to the map as well.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MapHelper.adjustLogoMargin(context, aMap);

        markers = new ArrayList<>();

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);
        // Transparent stroke and fill hide the accuracy circle around the user's position.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));

        aMap.setMyLocationStyle(myLocationStyle);
        MapHelper.setGesturesEnabled(aMap, true);

        aMap.setMyLocationEnabled(true);

        // Zooms to level 16, then recentres on the cached location if there is one; addPostMarker
        // later moves the camera to the post.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(16));

        LocationInfo locationModel = LocationCache.getLocation();

        if (locationModel != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(locationModel.getLatitude(), locationModel.getLongitude())));
        }


        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                AppLog.logError("onMapLoaded");
            }
        });

        // Tapping any marker expands the panel. Returning true tells the map the tap was handled;
        // with no panel it returns false.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                if (slidingLayout != null) {
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * An anchor point of 1f makes the anchored height the fully expanded height. Tapping the faded
     * area collapses the panel.
     */
    private void initSlidingPanel() {

        slidingLayout.setAnchorPoint(1f);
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
                // Both bars are made visible while dragging because the state listener leaves one
                // of them GONE when the panel settles.
                if (llAction.getVisibility() != View.VISIBLE) {
                    ViewVisibility.setVisible(llAction);
                }
                if (llEditComment.getVisibility() != View.VISIBLE) {
                    ViewVisibility.setVisible(llEditComment);
                }

                // Cross-fades the two bars by slide offset. At 0 (collapsed) the action bar is
                // opaque and the editor invisible; at 0.25 they are 0.75 and 0.25; at 1 (expanded)
                // it is the reverse.
                llAction.setAlpha(1f - slideOffset);
                llEditComment.setAlpha(slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel,
                                            SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Once settled, only one bar stays visible. Collapsing also hides the keyboard,
                // because the editor is gone then.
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

        // The screen opens with the panel expanded.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * The moments option passes 1 and the friend option passes 0; sendToWeChat maps 0 to a chat
     * share and any other value to the timeline.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        TextView tvWxMoments = view.findViewById(R.id.tvWxMoments);
        TextView tvWxFriend = view.findViewById(R.id.tvWxFriend);
        final BottomDialog dialog = new BottomDialog.Builder(context)
                .setCustomView(view)
                .setCancelable(true)
                .show();

        tvWxMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixin(1);
                dialog.dismiss();
            }
        });

        tvWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareToWeixin(0);
                dialog.dismiss();
            }
        });
    }

    @OnClick({
            R.id.tv_title, R.id.iv_delete, R.id.cbCollect, R.id.ivNavigation, R.id.llRed, R.id.llSign, R.id.llShare, R.id.llComment, R.id.tvSubmit
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // Detaches the adapter before finishing, as onBackPressed does.
                if (adapter != null) {
                    adapter.onDetach();
                }
                PostDetailActivity.this.finish();
                break;
            case R.id.iv_delete:
                // ownPost selects delete; otherwise ReportActivity opens with the author id, the
                // post name as postId, and ReportType.POST.
                if (ownPost) {
                    confirmDelete();
                } else {
                    // 举报
                    Intent intent = new Intent(context, ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", postDetail.getHeader().getUserId());
                    bundle.putString("postId", postDetail.getName());
                    bundle.putSerializable("reportType", ReportType.POST);

                    intent.putExtras(bundle);

                    startActivity(intent);
                }

                break;
            case R.id.cbCollect:
                // The CheckBox has already toggled itself on tap; toggleCollect's callbacks reset
                // it from the collected flag.
                toggleCollect(postMarker.getId());
                break;
            case R.id.ivNavigation:
                navigateToPost();
                break;
            case R.id.llRed:
                openRedRank();
                break;
            case R.id.llSign:
                openSignList();
                break;
            case R.id.llShare:

                showShareDialog();
                break;
            case R.id.llComment:
                prepareReply(null);
                break;
            case R.id.tvSubmit:
                submitComment();
                break;
        }
    }

    /**
     * Sends the trimmed text as a comment, or as a reply when replyToId is set. Empty text or a
     * missing postDetail stops it with a toast.
     */
    private void submitComment() {
        String comment = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showToastMessage(context, "请输入评论内容");
            return;
        }
        if (postDetail == null) {
            ToastUtil.showToastMessage(context, "帖子不存在");
            return;
        }
        // Disabling submit prevents duplicate sends until a callback re-enables it.
        tvSubmit.setEnabled(false);
        compositeDisposable.add(ServiceClientImpl.getInstance().releasePostComment(replyToId, postDetail.getName(), comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        tvSubmit.setEnabled(true);
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(Empty data) {
                        tvSubmit.setEnabled(true);
                        // Resets reply mode, clears the input, hides the keyboard and reloads
                        // through handler message 0 so the new comment appears.
                        replyToId = null;
                        ToastUtil.showToastMessage(context, "评论成功");
                        etComment.setText("");
                        KeyboardUtil.hideKeyboard(context, etComment);
                        handler.sendEmptyMessage(0);
                    }
                }));
    }


    /**
     * Needs postDetail and its footer. It collects the installed map apps; if there are any, a
     * dialog offers them and each choice gets the same label and coordinates, otherwise a toast
     * asks the user to install one.
     */
    private void navigateToPost() {

        if (postDetail != null && postDetail.getFooter() != null) {
            final LatLng latLng = new LatLng(postDetail.getFooter().getLocation().getLatitude(), postDetail.getFooter().getLocation().getLongitude());
            // 检查应用
            Map<String, String> apps = MapHelper.getInstalledMapApps(this);
            if (!apps.isEmpty()) {
                // 显示选择对话框
                MapNavigationDialog dialog = new MapNavigationDialog(this);
                dialog.setInstalledPackages(apps)
                        .setListener(new MapNavigationDialog.MapNavigationListener() {
                            @Override
                            public void onAutonaviSelected() {
                                MapHelper.navigateAmap(context, "目的地", latLng.latitude, latLng.longitude);
                            }

                            @Override
                            public void onBaiduSelected() {
                                MapHelper.navigateBaidu(context, "目的地", latLng.latitude, latLng.longitude);
                            }

                            @Override
                            public void onTencentSelected() {
                                MapHelper.navigateTencent(context, "目的地", latLng.latitude, latLng.longitude);
                            }

                            @Override
                            public void onGoogleMapsSelected() {
                                MapHelper.navigateGoogle(context, "目的地", latLng.latitude, latLng.longitude);
                            }
                        }).show();

            } else {
                ToastUtil.showToastMessage(this, "请先下载安装地图app，如百度，高德，腾讯地图");
            }
        }

    }

    /**
     * Converts each Measurement2 item into a RedRank: index becomes the user id, weight the
     * amount, title the nickname and description the avatar. The whole list is passed to
     * RedListActivity.
     */
    private void openRedRank() {
        if (postDetail != null) {
            ArrayList<RedRank> redRankList = new ArrayList<>();
            for (Measurement2 item : postDetail.getItems()) {
                RedRank redRank = new RedRank();
                redRank.setUserId(item.getIndex());
                redRank.setAmount(item.getWeight());
                redRank.setUserNickName(item.getTitle());
                redRank.setUserAvatar(item.getDescription());
                redRankList.add(redRank);
            }

            Intent intent = new Intent(context, RedListActivity.class);
            intent.putExtra("redRankList", redRankList);
            startActivity(intent);
        }
    }

    /**
     * Builds a WeChat webpage message for the post. The title comes from getUrl and is cut to 150
     * characters, so a 200-character text keeps its first 150. The description is the footer's
     * text, or empty without a footer.
     */
    private void shareToWeixin(int flagWx) {
        if (postDetail == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example/share.html?postId=" + postDetail.getName();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        String title = postDetail.getUrl();
        if (title.length() > 150) {
            title = title.substring(0, 150);
        }
        msg.title = title;
        msg.description = postDetail.getFooter() != null ? postDetail.getFooter().getDescription() : "";

        // The thumbnail is requested as a 50×50 center-cropped bitmap.
        RequestOptions options = new RequestOptions()
                .override(50, 50)
                .centerCrop();

        // The request is built inside the image callback, with the thumbnail when it loads.
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(postDetail.getFooter() != null ? postDetail.getFooter().getImage() : null)
                .into(new SimpleTarget<Bitmap>() {
                    // Sets the thumbnail, then sends. A failed load, including a null image model
                    // when there is no footer, sends the message without a thumbnail.
                    @Override
                    public void onResourceReady(
                            Bitmap resource, Transition<? super Bitmap> transition) {
                        AppLog.logError("bitmap: " + (resource.getByteCount() / 1024) + "K, M" + "宽度为"
                                + resource.getWidth() + "高度为" + resource.getHeight());
                        //设置缩略图
                        msg.thumbData = Util.bmpToByteArray(resource, true);

                        sendToWeChat(msg, flagWx);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        sendToWeChat(msg, flagWx);
                    }
                });


    }

    /**
     * Sends the page to WeChat, with the thumbnail if msg has one. A scene of 0 selects
     * WXSceneSession and any other value selects WXSceneTimeline.
     */
    private void sendToWeChat(WXMediaMessage msg, int scene) {
        //构造一个请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Only 0 selects the chat scene, so the 1 sent by the moments option selects the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        //调用api接口发送数据到微信
        if (App.getWxApi().sendReq(req)) {
            // The forward is recorded only when sendReq returns true.
            forwardPost();
        }
    }

    /**
     * Needs the footer for the coordinates; passes the post name as postId and the location as a
     * LatLng.
     */
    private void openSignList() {
        if (postDetail != null && postDetail.getFooter() != null) {
            Intent intent = new Intent(context, SignListActivity.class);
            intent.putExtra("postId", postDetail.getName());
            intent.putExtra("position", new LatLng(postDetail.getFooter().getLocation().getLatitude(), postDetail.getFooter().getLocation().getLongitude()));
            startActivity(intent);
        }
    }

    /**
     * Makes the checkbox show the confirmed flag. After a failed call this undoes the automatic
     * toggle from the tap.
     */
    private void refreshCollect() {
        cbCollect.setChecked(collected);
        ViewVisibility.setVisible(cbCollect);
    }

    /**
     * Moves the camera to the marker's position if it has one. It loads the post image and then
     * the avatar, nested, so addInfoMarker runs only after both have arrived. Each call loads both
     * images again.
     */
    private void addPostMarker() {
        if (postMarker.getPosition() != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(postMarker.getPosition().latitude, postMarker.getPosition().longitude)));
        }

        ImageUtils.loadUrlAsDrawable(context, postMarker.getImage(), new ImageUtils.LoadCallback() {
            @Override
            public void onDrawableLoaded(final Drawable image) {
                ImageLoader2 imageLoader = new ImageLoader2(context);

                imageLoader.loadDrawable(postMarker.getAvatar(), new ImageUtils.LoadCallback() {
                    @Override
                    public void onDrawableLoaded(Drawable avatar) {
                        addInfoMarker(image, avatar);
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the rows from scratch: one type-0 row with the detail when postDetail is set, then
     * one type-1 row per reply. With no detail only reply rows remain.
     */
    private void refreshPostView() {
        postVests.clear();
        if (postDetail != null) {
            // Copies location, author, image, text and time into postMarker before redrawing, so
            // the marker matches the loaded post.
            postMarker.setPosition(new LatLng(postDetail.getFooter().getLocation().getLatitude(), postDetail.getFooter().getLocation().getLongitude()));
            postMarker.setUserId(postDetail.getHeader().getUserId());
            postMarker.setImage(postDetail.getFooter().getImage());
            postMarker.setContent(postDetail.getUrl());
            postMarker.setUserName(postDetail.getHeader().getNickName());
            // The timestamp's seconds are formatted as month, day and time.
            postMarker.setCreateTime(TimeUtils.formatMonthDayTime(postDetail.getTimestamp().getSeconds()));
            addPostMarker();

            tvTitle.setText(postDetail.getName());
            // The counters show, in order, the number of items (red), the number of entries
            // (sign), count (shares) and kind (comments).
            tvRed.setText(NumberFormatUtil.formatCount(postDetail.getItemsCount()));
            tvSign.setText(NumberFormatUtil.formatCount(postDetail.getEntriesCount()));
            tvShare.setText(NumberFormatUtil.formatCount(postDetail.getCount()));
            tvComment.setText(NumberFormatUtil.formatCount(postDetail.getKind()));

            currentUser = postDetail.getHeader();
            if (currentUser != null) {
                // The author id is compared with the id held in user; this sets ownPost and the
                // icon: delete for the author, report for anyone else.
                ownPost = currentUser.getUserId() == user.getUserId();
                ivDelete.setImageResource(ownPost ? R.drawable.ic_delete : R.drawable.ic_send);

                ViewVisibility.setVisible(ivDelete);
            }
            // isVisible supplies the initial collect state on every load.
            collected = postDetail.isVisible();
            refreshCollect();

            PostVest postVest = new PostVest(0);
            postVest.setPostDetail(postDetail);
            postVests.add(postVest);
        }

        AppLog.logError("repliesList---->" + replies.size());

        for (PostReply replies1 : replies) {
            AppLog.logError("replies---->" + JsonUtils.toJson(replies1));
            PostVest postVest = new PostVest(1);
            postVest.setReplies(replies1);
            postVests.add(postVest);
        }

        // notifyDataSetChanged is used because the whole list was rebuilt.
        ryvPost.getAdapter().notifyDataSetChanged();
    }

    /**
     * aMap.clear removes existing overlays first, so repeated refreshes leave one post marker. The
     * inflated view is filled with image, avatar, name, time and content, and then turned into the
     * marker icon.
     */
    private void addInfoMarker(Drawable image, Drawable avatar) {

        aMap.clear();

        View layout = LayoutInflater.from(context).inflate(R.layout.view_info_marker2, null, false);
        // The size is given in dp and converted to pixels; on a 3x-density screen 120×209 dp
        // becomes 360×627 px.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(context, 120), DensityUtils.dp2px(context, 209));

        layout.setLayoutParams(layoutParams);
        ImageView ivImage = layout.findViewById(R.id.ivImage);
        ImageView ivAvatar = layout.findViewById(R.id.ivAvatar);
        TextView tvUserName = layout.findViewById(R.id.tvUserName);
        TextView tvTime = layout.findViewById(R.id.tv_time);
        TextView content = layout.findViewById(R.id.tvContent);
        ivImage.setImageDrawable(image);
        ivAvatar.setImageDrawable(avatar);
        tvUserName.setText(postMarker.getUserName());
        tvTime.setText(postMarker.getCreateTime());

        // Empty content hides the text view; otherwise @-mentions are parsed for display.
        if (TextUtils.isEmpty(postMarker.getContent())) {
            ViewVisibility.setGone(content);
        } else {
            ViewVisibility.setVisible(content);
            content.setText(ChatTextUtils.parseAtMentions(context, postMarker.getContent()));
        }


        // 自定义View 到Bitmap的转化
        MarkerOptions markerOption = new MarkerOptions();
        // 设置marker的锚点
        markerOption.anchor(0.55f, 1.0f)
                // 设置图标
                .icon(BitmapDescriptorFactory.fromView(layout))
                .position(postMarker.getPosition());
        aMap.addMarker(markerOption);

    }

    /**
     * Reports a successful share to the server with the post name. Both outcomes are only logged,
     * so the user sees nothing either way.
     */
    private void forwardPost() {
        if (postDetail != null) {
            compositeDisposable.add(ServiceClientImpl.getInstance()
                    .forwardPost(postDetail.getName(), "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new GrpcObserver<Empty>(context) {

                        @Override
                        public void onBusinessError(String requestId, String errorMessage) {
                            AppLog.logError("forwardPost onFail");
                        }

                        @Override
                        public void onData(Empty data) {
                            AppLog.logError("forwardPost onSuccess");
                        }
                    }));
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond time; otherwise the type is prefixed, making
        // each transaction string distinct per millisecond.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Mirrors followUser: success clears followed; a business error re-applies the unchanged flag
     * to the adapter.
     */
    private void unfollowUser(final int userId) {
        compositeDisposable.add(ApiServiceImpl2.getInstance()
                .cancelFollowUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty aVoid) {
                        followed = false;
                        ToastUtil.showToastMessage(context, "已取消关注");
                        adapter.setFollowChecked(followed);
                    }

                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                        adapter.setFollowChecked(followed);
                    }
                }));
    }

    /**
     * The same favoritePost call is used both to add and to remove, and success simply flips the
     * local flag.
     */
    private void toggleCollect(final String postId) {
        compositeDisposable.add(ServiceClientImpl.getInstance()
                .favoritePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty data) {
                        collected = !collected;
                        refreshCollect();
                    }

                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        refreshCollect();
                        ToastUtil.showToastMessage(context, errorMessage);
                    }
                }));
    }


    /**
     * On success, reloads the whole post so the deleted reply disappears, provided a marker id is
     * available.
     */
    public void deleteReply(int replyId) {

        compositeDisposable.add(ServiceClientImpl.getInstance()
                .deleteReplies(replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onBusinessError(String requestId, String errorMessage) {
                        ToastUtil.showToastMessage(context, errorMessage);
                    }

                    @Override
                    public void onData(Empty data) {
                        if (postMarker != null) {
                            loadPost(postMarker.getId());
                        }
                    }
                }));
    }

    /**
     * Focuses the input and sets reply mode from the argument: a reply sets replyToId and a "reply
     * to name" hint, and null switches back to a top-level comment. The panel is expanded first if
     * it is collapsed, so the editor is visible before the keyboard toggles.
     */
    public void prepareReply(PostReply replies) {
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();

        if (replies != null) {
            replyToId = replies.getReplyId();
            etComment.setHint("回复" + replies.getUserName() + ":");
        } else {
            replyToId = null;
            etComment.setHint("输入评论内容");
        }

        if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        KeyboardUtil.toggleKeyboard(context);
    }

    /**
     * Another user's id opens PersonalActivity for that user. The signed-in user's own id opens
     * MainActivity with toFragment set to 2.
     */
    public void openUserProfile(int userId) {
        // 个人中心

        Intent intent;
        if (userId != user.getUserId()) {
            intent = new Intent(context, PersonalActivity.class);
            intent.putExtra("userId", userId);
        } else {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("toFragment", 2);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // Detaches the adapter before the default back handling closes the screen.
        if (adapter != null) {
            adapter.onDetach();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        if (mapView != null) {
            // Destroys the map view and, if a location client was created, stops and destroys it.
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (adapter != null) {
            adapter.onDetach();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map and detaches the adapter; onResume reverses both.
        mapView.onPause();
        if (adapter != null) {
            adapter.onDetach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理
        mapView.onResume();
        if (adapter != null) {
            adapter.onAttach();
        }
        if (postMarker != null) {
            // Reloads on every resume, so returning from the comment, report or reward screens
            // shows fresh counts and replies.
            loadPost(postMarker.getId());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Handles taps on child views inside list rows, dispatching on the tapped view's id. position
     * indexes postVests directly because that list backs the adapter.
     */
    OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            PostVest postVest = null;
            switch (view.getId()) {

                case R.id.cb_follow:
                    // currentUser is the post's author, so follow and unfollow target the author,
                    // chosen by the followed flag.
                    if (currentUser != null) {
                        if (followed) {
                            unfollowUser(currentUser.getUserId());
                        } else {
                            followUser(currentUser.getUserId());
                        }
                    }
                    break;
                case R.id.tv_v_like:
                    if (postDetail != null) {
                        // Opens the reward screen with the author's id and nickname and the post
                        // name.
                        Intent intent = new Intent(context, RedRewardActivity.class);
                        intent.putExtra("userId", postDetail.getHeader().getUserId());
                        intent.putExtra("postId", postDetail.getName());
                        intent.putExtra("userName", postDetail.getHeader().getNickName());
                        startActivity(intent);
                    }

                    break;
                case R.id.tv_share:
                    showShareDialog();
                    break;
                case R.id.tv_sign:
                    openSignList();
                    break;
                case R.id.iv_king:
                    openRedRank();
                    break;
                case R.id.iv_photo://图片点击

                    Intent intent = new Intent(context, FullVideoActivity.class);
                    String videoId;
                    // Row 0 is the post row whenever a detail has loaded, so the video id is read
                    // from its footer.
                    if (!postVests.isEmpty()) {
                        fullVideoOpened = true;
                        videoId = postVests.get(0).getPostDetail().getFooter().getVideoId();
                        AppLog.logError(videoId);
                        intent.putExtra("videoPlayId",videoId);
                        startActivity(intent);
                    }


                    break;
                case R.id.tv_comment:
                    prepareReply(null);
                    break;
                case R.id.iv_feed_avg:
                    // 点击列表项的头像
                    openUserProfile(postDetail.getHeader().getUserId());
                    break;
                case R.id.tv_content:
                    // 点击列表项
                    postVest = (PostVest) postVests.get(position);
                    // Taps on reply rows start a reply, except on the signed-in user's own
                    // replies, which are ignored.
                    if (postVest.getReplies() != null && postVest.getReplies().getUserId() != user.getUserId()) {
                        prepareReply(postVest.getReplies());
                    }

                    break;
            }

        }
    };
}
