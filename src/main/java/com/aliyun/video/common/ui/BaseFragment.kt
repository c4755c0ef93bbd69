package com.aliyun.video.common.ui

import androidx.fragment.app.Fragment

/**
 * Base of the video app's pages.
 */
open class BaseFragment : Fragment() {

    /**
     * True when the page used the back press itself (see BackHandlerHelper); the base uses none.
     */
    open fun onBackPressed(): Boolean = false
}
