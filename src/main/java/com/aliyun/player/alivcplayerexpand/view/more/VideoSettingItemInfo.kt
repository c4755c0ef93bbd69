package com.aliyun.player.alivcplayerexpand.view.more

/**
 * One choice of a "more" setting page (a speed, a definition), as its row shows it.
 */
data class VideoSettingItemInfo(val content: String)
