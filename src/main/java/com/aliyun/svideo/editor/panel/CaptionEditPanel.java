/*
 * Builds a caption editing panel that, when its context is a ViewModelStoreOwner, creates a
 * CaptionEditPanelView, binds it to the context-scoped CaptionEditViewModel and places it at the
 * bottom at full width. A click listener set on that view model pops the global panel, and
 * onRemove clears the listener again.
 */
package com.aliyun.svideo.editor.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.aliyun.svideo.editor.caption.CaptionEditPanelView;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel;

public class CaptionEditPanel extends BasePanel {

    private CaptionEditPanelView mCaptionEditPanelView;

    public CaptionEditPanel(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {
        Context context = getContext();
        if (context instanceof ViewModelStoreOwner) {
            // Scoping the provider to the context makes onRemove get the same view model instance
            // back.
            final ViewModelProvider modelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
            mCaptionEditPanelView = new CaptionEditPanelView(getContext());
            CaptionEditViewModel captionEditViewModel = modelProvider.get(CaptionEditViewModel.class);
            mCaptionEditPanelView.setViewModel(captionEditViewModel);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            addView(mCaptionEditPanelView, layoutParams);
            captionEditViewModel.setOnItemClickListener((view, viewId, bindingViewHolder) -> {
                // Only clicks whose id equals 2 pop the panel; other ids are ignored.
                if (viewId == 2L) {
                    getPanelManger().popGlobalPanel();
                }
            });
        }
    }

    @Override
    protected void onRemove() {
        super.onRemove();
        Context context = getContext();
        if (context instanceof ViewModelStoreOwner) {
            final ViewModelProvider modelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
            // Clearing the listener stops the shared view model from holding a lambda that refers
            // to this removed panel.
            modelProvider.get(CaptionEditViewModel.class).setOnItemClickListener(null);
        }
    }
}
