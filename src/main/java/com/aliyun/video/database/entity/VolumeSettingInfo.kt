package com.aliyun.video.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Volume and fades of one clip (videoIndex) of an edited video.
 */
@Entity(primaryKeys = ["videoId", "video_index"])
data class VolumeSettingInfo(
    val videoId: Long,
    @ColumnInfo(name = "volume_progress") val volumeProgress: Int,
    @ColumnInfo(name = "fadin_progress") val fadInProgress: Int,
    @ColumnInfo(name = "fadout_progress") val fadOutProgress: Int,
    @ColumnInfo(name = "video_index") val videoIndex: Int
)
