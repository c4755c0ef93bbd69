/*
 * Shows a fixed list through one ItemClickDelegate, which creates and binds every row. The adapter
 * registers itself on the delegate when built and redraws all rows whenever selectedPosition is
 * set.
 */
package com.aliyun.video.common.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows one delegate makes, with one of them selected (selectedPosition, -1 for
 * none).
 */
class MultiSelectedAdapter(
    private val items: List<Any>,
    delegate: ItemClickDelegate<*, *>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The unchecked cast lets items of type Any reach the delegate, so an item of the wrong type
     * fails only when the delegate uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as ItemClickDelegate<Any, RecyclerView.ViewHolder>

    var selectedPosition = -1
        set(value) {
            field = value
            // Every assignment redraws all rows, even one that repeats the current value.
            notifyDataSetChanged()
        }

    init {
        delegate.adapter = this
    }

    /**
     * viewType is ignored, because the single delegate makes every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegate.onCreateViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegate.onBindViewHolder(holder, items[position])

    override fun getItemCount(): Int = items.size
}
