package com.aliyun.video.common.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and binds the rows of one item type for its adapter, and reports a tap on a row to the
 * listener.
 */
abstract class ItemClickDelegate<T, VH : RecyclerView.ViewHolder>(
    private val clickListener: ItemClickListener<T>
) {
    /**
     * The adapter this delegate serves; set by the adapter.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    open fun onBindViewHolder(holder: VH, item: T) {
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(item, holder.layoutPosition)
        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
