/*
 * Shows audio effects as a horizontally scrolling list inside a panel, backed by a view model.
 * initView creates the RecyclerView and adapter, so the other methods need it to have run first,
 * or the lateinit fields throw. setViewModel feeds one view model to both the layout binding and
 * the adapter.
 */
package com.aliyun.svideo.editor.clip.audioeffect

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideo.editor.clip.R
import com.aliyun.svideo.editor.clip.databinding.UgsvEditorClipAudioEffectPanelBinding
import com.aliyun.svideo.editor.common.panel.BasePanelView

class AudioEffectPanelView(context: Context) :
    BasePanelView<UgsvEditorClipAudioEffectPanelBinding>(context) {

    lateinit var mRecyclerView: RecyclerView
    lateinit var mAudioEffectAdapter: AudioEffectAdapter
    override fun getLayoutId(): Int {
        return R.layout.ugsv_editor_clip_audio_effect_panel;
    }

    override fun initView(context: Context) {
        super.initView(context)
        mRecyclerView = findViewById(R.id.audio_effect_recyclerview)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        mRecyclerView.setLayoutManager(layoutManager)
        mAudioEffectAdapter = AudioEffectAdapter()
        mRecyclerView.setAdapter(mAudioEffectAdapter)
    }

    /**
     * Redraws every item, since no per-item change details are passed to the adapter.
     */
    fun notifyDataChanged() {
        mAudioEffectAdapter.notifyDataSetChanged()
    }

    fun setItemClickListener(listener: AudioEffectClickListener) {
        mAudioEffectAdapter.setAudioSelectListener(listener)
    }

    /**
     * The layout binding and the adapter get the view model and its listViewModel respectively.
     */
    fun setViewModel(viewModel: AudioEffectPanelViewModel) {
        mDataBinding.viewModel = viewModel
        mAudioEffectAdapter.setData(viewModel.listViewModel)
    }
}
