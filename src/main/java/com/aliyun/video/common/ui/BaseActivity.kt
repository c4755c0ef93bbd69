package com.aliyun.video.common.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the video app's screens.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * True when the screen used the back press itself; the base uses none.
     */
    open fun handleBackSpace(): Boolean = false
}
