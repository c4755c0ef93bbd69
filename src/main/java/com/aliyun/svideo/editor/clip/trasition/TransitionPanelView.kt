/*
 * Shows a horizontally scrolling list of transitions in an editor panel, with the layout binding
 * and the list both fed from one TransitionPanelViewModel. initView must run before the other
 * methods, because they use the lateinit adapter it sets, and touching it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.aliyun.svideo.editor.clip.trasition

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.editor.clip.R
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipTransitionPanelBinding
import com.aliyun.svideo.editor.common.panel.BasePanelView

class TransitionPanelView(context: Context) : BasePanelView<UgsvEditorClipTransitionPanelBinding>(context) {
    lateinit var mTransitionAdapter: TransitionAdapter
    lateinit var mRecyclerView: RecyclerView

    override fun getLayoutId() = R.layout.ugsv_editor_clip_transition_panel

    override fun initView(context: Context) {
        super.initView(context)
        // The cast on the next line throws ClassCastException if the view with this id is not a
        // RecyclerView.
        val view: View = findViewById(R.id.editor_transition_recyclerview)
        mRecyclerView = view as RecyclerView
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        mRecyclerView.setLayoutManager(linearLayoutManager)
        mTransitionAdapter = TransitionAdapter()
        mRecyclerView.setAdapter(mTransitionAdapter)
    }

    fun notifyDataChanged() {
        // Redraws every row from the adapter's current data rather than only the rows that
        // changed.
        mTransitionAdapter.notifyDataSetChanged()
    }

    fun setItemClickListener(listener: TransitionClickListener) {
        mTransitionAdapter.setTransitionSelectListener(listener)
    }

    fun setViewModel(viewModel: TransitionPanelViewModel) {
        mDataBinding.setViewModel(viewModel)
        // The adapter takes its data from the same view model that is bound to the layout.
        mTransitionAdapter.setData(viewModel.getListViewModel())
    }
}
