package com.aliyun.svideo.editor.caption;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel;

/**
 * The caption edit panel's content: its "done" item, whose tap goes to the view model (the item
 * is no list row, so no view holder goes with it).
 */
public class CaptionEditPanelView extends LinearLayout {
    private CaptionEditViewModel mViewModel;

    public CaptionEditPanelView(Context context) {
        super(context);
        setGravity(Gravity.END);
        TextView done = new TextView(context);
        done.setText(R.string.ugsv_editor_caption_done);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        done.setPadding(padding, padding, padding, padding);
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel != null) {
                    mViewModel.onItemClick(v, CaptionEditViewModel.ITEM_DONE, null);
                }
            }
        });
        addView(done);
    }

    public void setViewModel(CaptionEditViewModel viewModel) {
        mViewModel = viewModel;
    }
}
