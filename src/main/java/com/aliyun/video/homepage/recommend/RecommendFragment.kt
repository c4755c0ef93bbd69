/*
 * Shows the recommended feed page by inflating its view-binding layout, with no behaviour of its
 * own beyond BaseFragment.
 */
package com.aliyun.video.homepage.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aliyun.video.common.ui.BaseFragment
import com.aliyun.video.databinding.LayoutListRecommendFragmentBinding

/**
 * The recommended video feed.
 */
class RecommendFragment : BaseFragment() {

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutListRecommendFragmentBinding.inflate(inflater, container, false).root
}
