package com.aliyun.svideo.editor.caption.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Model of the caption edit panel, shared by the screen's panels; it passes the taps on the
 * panel's items to whoever listens.
 */
public class CaptionEditViewModel extends ViewModel {
    /**
     * The id of the panel's "done" item.
     */
    public static final long ITEM_DONE = 2L;

    public interface OnItemClickListener {
        void onItemClick(View view, long viewId, RecyclerView.ViewHolder bindingViewHolder);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void onItemClick(View view, long viewId, RecyclerView.ViewHolder bindingViewHolder) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, viewId, bindingViewHolder);
        }
    }
}
