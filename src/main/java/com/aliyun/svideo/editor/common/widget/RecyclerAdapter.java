package com.aliyun.svideo.editor.common.widget;

/**
 * The editor's list adapters; their item-click callback is what is used of them.
 */
public class RecyclerAdapter {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
