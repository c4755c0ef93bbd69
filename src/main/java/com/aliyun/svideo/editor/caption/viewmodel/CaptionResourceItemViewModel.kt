/*
 * Holds one caption resource and its list position for an item row, exposing a checked flag
 * derived from the resource and passing clicks to a listener; bind must run before onClick, or
 * resource.value!! throws.
 */
package com.aliyun.svideo.editor.caption.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter

class CaptionResourceItemViewModel : ViewModel() {

    var resource = MutableLiveData<CaptionResource>()
    /**
     * Re-evaluated only when resource is set again, so toggling isChecked on the same object needs
     * another bind.
     */
    var checked: LiveData<Boolean> = Transformations.map(resource) { resource -> resource.isChecked }
    var position = 0

    private var onItemClickListener: RecyclerAdapter.OnItemClickListener<CaptionResource>? = null

    fun bind(resource: CaptionResource, position: Int) {
        this.resource.value = resource
        this.position = position
    }

    fun onClick(view: View) {
        // With no listener set, the click is ignored.
        onItemClickListener?.onItemClick(resource.value!!, position)
    }

    fun setOnItemClickListener(onItemClickListener: RecyclerAdapter.OnItemClickListener<CaptionResource>) {
        this.onItemClickListener = onItemClickListener
    }

}
