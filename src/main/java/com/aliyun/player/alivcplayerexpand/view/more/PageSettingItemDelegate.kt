/*
 * Shows setting entries as rows in a RecyclerView list and highlights the row whose position
 * equals the adapter's selected position. onCreateViewHolder inflates a row and wraps it in a
 * ViewHolder, and onBindViewHolder then hands that holder the entry's text and a selected flag.
 */
package com.aliyun.player.alivcplayerexpand.view.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.alivcplayerexpand.R
import com.aliyun.player.alivcplayerexpand.databinding.LayoutVideoMorePageSettingItemBinding
import com.aliyun.video.common.ui.adapter.ItemClickDelegate
import com.aliyun.video.common.ui.adapter.MultiSelectedAdapter

class PageSettingItemDelegate(clickListener: ItemClickDelegate.ItemClickListener<VideoSettingItemInfo>) :
    ItemClickDelegate<VideoSettingItemInfo, PageSettingItemDelegate.ViewHolder>(clickListener) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder, so each later bind call reuses the same row
         * views.
         */
        private val mItemBinding: LayoutVideoMorePageSettingItemBinding = LayoutVideoMorePageSettingItemBinding.bind(view)


        fun bind(position: Int, item: VideoSettingItemInfo, isSelected: Boolean) {
            mItemBinding.itemName.isSelected = isSelected
            mItemBinding.itemName.text = item.content
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, item: VideoSettingItemInfo) {
        super.onBindViewHolder(holder, item)
        // If the adapter is not a MultiSelectedAdapter, the cast yields null and no row is
        // selected. For example, with selectedPosition 2 only the row at layoutPosition 2 gets
        // true.
        val adapter = adapter as? MultiSelectedAdapter
        holder.bind(
            holder.layoutPosition,
            item,
            adapter != null && adapter.selectedPosition == holder.layoutPosition
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_video_more_page_setting_item,
                parent,
                false
            )
        return ViewHolder(view)
    }

}
