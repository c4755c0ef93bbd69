package com.aliyun.video.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Where a user stopped watching a video.
 */
@Entity(primaryKeys = ["uid", "video_id"])
data class VideoPlayRecordInfo(
    val uid: Long,
    @ColumnInfo(name = "video_id") val vid: String,
    @ColumnInfo(name = "play_duration") val playDuration: Int,
    @ColumnInfo(name = "last_play_time_millis") val lastPlayTimeMillis: Long
)
