/*
 * Dismisses the post detail dialog once its bottom sheet reaches the hidden state; other states
 * and slide offsets are ignored.
 */
package app.comment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 底部弹窗状态监听
 */
class PostDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Dialog fragment to dismiss; it attaches this callback in its own setupBottomSheet.
     */
    final PostDetailDialog owner;

    PostDetailSheetCallback(PostDetailDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
