/*
 * Shows a post and its replies in a bottom sheet sized to 80% of the screen, with a comment bar
 * that opens CommentInputDialog for writing. The caller's item list is held by reference and
 * drives PostDetailV2Adapter: its first item of type 0 supplies postDetail, and each refresh
 * clears and rebuilds that same list before notifying the adapter and the RefreshListener.
 * Sending, deleting and refreshing go through ServiceClientImpl on the io scheduler, with results
 * delivered on the main thread. Each subscription is held in disposables, which onDestroyView
 * clears, and a restored instance closes itself in onCreate.
 */
package app.comment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decoration.DividerDecoration;
import statusbar.StatusBarUtils;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.messages.CommentPage;
import app.messages.Measurement2;
import app.messages.PostReply;
import app.messages.ReportInfo;
import popup.BottomDialog;
import io.reactivex.ObservableSource;
import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;
import io.reactivex.schedulers.Schedulers;
import cache.LocationCache;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.DensityUtils;
import app.util.ToastUtil;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvatia.app.model.entity.PostVest;
import com.garvatia.app.model.entity.RedRank;
import com.garvatia.app.modules.discover.RedListActivity;
import com.garvatia.app.widgets.adapter.PostDetailV2Adapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.protobuf.Empty;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PostDetailDialog extends BottomSheetDialogFragment {
    private PostDetailV2Adapter adapter;
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Post being shown. It is null until found in the items and is replaced by each refresh; the
     * red ranking and the comment input do nothing while it is null.
     */
    private ReportInfo postDetail = null;
    private RefreshListener listener;
    /**
     * Same list object the caller passed in, shared with the adapter; refreshComments rewrites it
     * in place.
     */
    private List<PostVest> items;
    private RecyclerView commentList;
    private TextView commentInput;
    private ImageView sendButton;
    /**
     * Reply id the next sendComment targets, set by openCommentInput; null sends a top-level
     * comment.
     */
    private Integer replyToId = null;

    public interface RefreshListener {
        void onCommentsLoaded();
    }

    public PostDetailDialog(List<PostVest> items, RefreshListener listener) {
        super();
        this.listener = listener;
        this.items = items;
        // Takes the first header item (type 0); if there is none, postDetail stays null.
        for (PostVest v : items) {
            if (v.getItemType() == 0) {
                postDetail = v.getPostDetail();
                break;
            }
        }
    }

    /**
     * Used by the fragment manager when it restores the dialog. The caller's list and listener
     * are not restored with it, so onCreate closes the dialog again.
     */
    public PostDetailDialog() {
        this(new ArrayList<>(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    private void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 展开 BottomSheet

            // 计算屏幕高度的 80%
            int screenHeight = (int) (DensityUtils.getScreenHeight(requireActivity()) * 0.8f);
            // 设置 BottomSheet 最大和初始高度
            behavior.setPeekHeight(screenHeight);
            // Both heights get the same value, so the sheet opens at that fixed size. For a 2000px
            // screen, 1600.0 is truncated to 1600px for both.
            bottomSheet.getLayoutParams().height = screenHeight;

            behavior.addBottomSheetCallback(new PostDetailSheetCallback(this));
        }
    }

    OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int itemId = view.getId();
            if (itemId == R.id.tv_tag) {
                openRedRanking();
            } else if (itemId == R.id.tv_reply) {
                PostVest item = items.get(position);
                if (item != null) {
                    PostReply reply = item.getReplies();
                    // A reply whose author matches the user from LocationCache gets the delete
                    // menu, and any other reply opens the editor to answer it. Position indexes
                    // the same items list the adapter shows, header included.
                    if (reply.getUserId() == LocationCache.getUser().getUserId()) {
                        showDeleteMenu(view, reply.getReplyId());
                    } else {
                        openCommentInput(item.getReplies());
                    }
                }
            }
        }
    };

    /**
     * Popup anchored to the tapped view. Its delete entry closes the popup before starting the
     * delete request for commentId.
     */
    private void showDeleteMenu(View view, final int commentId) {
        BottomDialog dialog = BottomDialog.create().setContentView(requireContext(), R.layout.item_comment_delete_menu).setFocusAndOutsideEnable(true).apply();

        TextView delete = (TextView) dialog.findViewById(R.id.tv_delete);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 执行删除操作
                dialog.dismiss();
                deleteComment(commentId);
            }
        });
        dialog.showAtAnchorView(view, 1, 0, 0, 0);
    }

    /**
     * Reads the text from commentInput, which CommentInputDialog keeps in step through
     * setInputText.
     */
    private void sendComment() {
        String content = commentInput.getText().toString().trim();
        // Whitespace-only input trims to empty and is refused with a toast, without a request.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastMessage(requireContext(), "请输入评论内容");
            return;
        }
        // The button stays disabled until the server answers with data or a business error, so the
        // same text is not posted again in the meantime.
        sendButton.setEnabled(false);

        disposables.add(ServiceClientImpl.getInstance()
                .releasePostComment(replyToId, postDetail.getName(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(requireContext()){
                    @Override
                    public void onBusinessError(String errCode, String errMsg) {
                        sendButton.setEnabled(true);
                        ToastUtil.showToastMessage(requireContext(), errMsg);
                    }

                    // Setting commentInput to empty also clears the draft that CommentInputDialog
                    // reads on its next open.
                    @Override
                    public void onData(Empty data) {
                        sendButton.setEnabled(true);
                        ToastUtil.showToastMessage(requireContext(), "评论成功");
                        commentInput.setText(""); // 清空输入框
                        refreshComments(); // 刷新评论列表
                    }
                }));
    }

    /**
     * Builds one RedRank per measurement of the post, mapping index to user id, weight to amount,
     * title to nickname and description to avatar. It passes the list to RedListActivity under the
     * redRankList extra; without postDetail nothing opens.
     */
    private void openRedRanking() {
        if (postDetail != null) {
            ArrayList<RedRank> redRankList = new ArrayList<>();
            for (Measurement2 m : postDetail.getItems()) {
                RedRank one = new RedRank();
                one.setUserId(m.getIndex());
                one.setAmount(m.getWeight());
                one.setUserNickName(m.getTitle());
                one.setUserAvatar(m.getDescription());
                redRankList.add(one);
            }

            Intent intent = new Intent(requireContext(), RedListActivity.class);
            intent.putExtra("redRankList", redRankList);
            startActivity(intent);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts from the default bottom sheet dialog and paints the status bar white while the
        // dialog is shown; onDismiss sets the activity window's bar again.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // 绑定 onShowListener
        dialog.setOnShowListener(this::setupBottomSheet);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            StatusBarUtils.applyStatusBar(window, true, true, Color.WHITE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_detail_dialog, container, false);
        commentList = view.findViewById(R.id.comments_list);
        // 设置弹窗高度
        int screenHeight = (int) (DensityUtils.getScreenHeight(requireActivity()) * 0.8f);
        // The content root gets the same 80% height that setupBottomSheet gives the sheet, so the
        // layout fills the whole sheet.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                screenHeight
        );
        view.setLayoutParams(params);

        commentList.setLayoutManager(new LinearLayoutManager(getContext()));

        // 添加分隔线
        DividerDecoration divider = new DividerDecoration.DividerBuilder(requireContext())
                .colorResId(R.color.password_normal)
                .sizeResId(R.dimen.divider_height)
                .build();

        commentList.addItemDecoration(divider);

        // The adapter holds the same items list, so refreshComments can rebuild it in place and
        // then call notifyDataSetChanged.
        adapter = new PostDetailV2Adapter(this, items);

        adapter.setOnItemChildClickListener(childClickListener);

        // Tapping a nested comment opens the editor to reply to it; the object passed is cast to
        // PostReply.
        adapter.setOnClickCommentListener(new PostDetailV2Adapter.OnCommentClickListener() {

            @Override
            public void onCommentClick(View view, int parentPos, int commentPos, Object comment) {
                openCommentInput((PostReply) comment);
            }
        });

        commentList.setAdapter(adapter);

        sendButton = view.findViewById(R.id.send_button);
        commentInput = view.findViewById(R.id.input_edit);

        commentInput.setHint("输入评论内容");

        // Tapping the bar opens CommentInputDialog for a top-level comment, which also resets
        // replyToId to null.
        commentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentInput(null);
            }
        });

        // Sends whatever the bar currently holds, using the reply target left by the last
        // openCommentInput.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 恢复状态栏
        Window window = requireActivity().getWindow();
        if (window != null) {
            StatusBarUtils.applyStatusBar(window, true, false, 0);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes pending requests, so their callbacks do not reach views that are gone.
        // Clear, rather than dispose, lets the container take new subscriptions if the view is
        // created again.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Deletes the reply with this id and reloads on success. A business error is only shown as a
     * toast, and the list is left as it was.
     */
    public void deleteComment(final int reviewId) {
        disposables.add(ServiceClientImpl.getInstance()
                .deleteReplies(reviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(requireContext()) {
                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(requireContext(), msg);
                    }

                    @Override
                    public void onData(Empty data) {
                        // 刷新评论列表
                        refreshComments();
                    }
                }));
    }

    /**
     * Loads the post first and only then its replies: flatMap stores the fresh ReportInfo in
     * postDetail and uses its name for the replies request, so the header and the reply list come
     * from one pass.
     */
    public void refreshComments() {
        // Refresh list
        disposables.add(ServiceClientImpl.getInstance().getPostDetail(postDetail.getName()) // 获取帖子信息
                .flatMap(new Function<ReportInfo, ObservableSource<CommentPage>>() {
                    @Override
                    public ObservableSource<CommentPage> apply(ReportInfo reportInfo) throws Exception {
                        AppLog.logError("PostDetail---->" + JsonUtils.toJson(reportInfo));
                        // Assigned on the io thread where the chain runs, before onData reads it
                        // on the main thread.
                        postDetail = reportInfo;
                        // 获取帖子信息成功后再发起回复列表请求
                        return ServiceClientImpl.getInstance().getRepliesList(postDetail.getName());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<CommentPage>(requireContext()) {

                    @Override
                    public void onBusinessError(String code, String msg) {
                        // A business error is only logged; items and the adapter keep their old
                        // contents.
                        AppLog.logInfo("refreshCommentList " + msg);
                    }

                    @Override
                    public void onData(CommentPage commentPage) {
                        // Rebuilds the caller's list as one type 0 header holding postDetail, then
                        // one type 1 item per reply in server order. Three replies give four
                        // items, with the replies at positions 1 to 3.
                        items.clear();

                        PostVest detail = new PostVest(0);
                        detail.setPostDetail(postDetail);
                        items.add(detail);

                        for (PostReply replies : commentPage.getRepliesList()) {
                            PostVest item = new PostVest(1);
                            item.setReplies(replies);
                            items.add(item);
                        }

                        adapter.notifyDataSetChanged();

                        if (listener != null) {
                            listener.onCommentsLoaded();
                        }
                    }
                }));
    }

    /**
     * Opens CommentInputDialog over this sheet to answer replyTo or, when it is null, to write a
     * top-level comment. It does nothing until postDetail is known.
     */
    public void openCommentInput(PostReply replyTo) {
        AppLog.logVerbose("toInputComment replies=" + replyTo);

        if (postDetail != null) {
            // Set before the child dialog shows, so its submit, which calls sendComment, posts
            // against the right reply.
            replyToId = replyTo != null ? replyTo.getReplyId() : null;
            new CommentInputDialog(replyTo, new CommentInputDialog.CommentInputListener() {
                @Override
                public String getInputText() {
                    // Seeds the editor with the bar's current text, so a draft survives closing
                    // and reopening the editor.
                    return commentInput.getText().toString();
                }

                @Override
                public void setInputText(String text) {
                    if (commentInput != null) {
                        commentInput.setText(text);
                    }
                }

                @Override
                public void submit() {
                    // Sends through this dialog, which reads the text the editor has mirrored into
                    // commentInput.
                    sendComment();
                }
            }).show(getChildFragmentManager(), "commentDialog");  // 在 Fragment 中显示
        }
    }
}
