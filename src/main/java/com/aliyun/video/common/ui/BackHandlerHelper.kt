package com.aliyun.video.common.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Gives a back press to the screen's pages: the visible ones, last added first, then the page
 * back stack.
 */
object BackHandlerHelper {

    /**
     * True when a page or the back stack used the press.
     */
    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean =
        handleBackPress(activity.supportFragmentManager)

    private fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        val fragments = fragmentManager.fragments
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            if (fragment is BaseFragment && fragment.isVisible && fragment.onBackPressed()) {
                return true
            }
        }
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
