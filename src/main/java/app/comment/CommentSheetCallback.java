/*
 * Keeps the comment input sheet pinned open: a drag is answered by setting the owner's behavior
 * back to expanded, and a hidden state dismisses the owner.
 */
package app.comment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 底部弹窗状态监听
 */
class CommentSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final CommentInputDialog owner;

    CommentSheetCallback(CommentInputDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismiss();
        } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // Uses the owner's behavior field, which setupBottomSheet assigns before it attaches
            // this callback.
            owner.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // 不需要处理滑动
    }
}
