package com.aliyun.video.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Player preferences of one user.
 */
@Entity
data class VideoPlayConfig(
    @PrimaryKey val uid: Long,
    @ColumnInfo(name = "list_play") val listPlayOpen: Boolean,
    @ColumnInfo(name = "list_play_mute") val listPlayMute: Boolean,
    @ColumnInfo(name = "contrast_play") val contrastPlay: Boolean,
    @ColumnInfo(name = "danmaku_open") val danmakuOpen: Boolean,
    @ColumnInfo(name = "danmaku_location") val danmakuLocation: Int,
    @ColumnInfo(name = "backgroud_play") val backgroundPlayOpen: Boolean
)
