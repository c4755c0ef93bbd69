package com.aliyun.video.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Slider positions of the export page (definition, bit rate, frame rate), one row per user.
 */
@Entity
data class ExportSettingInfo(
    @PrimaryKey val uid: Long,
    @ColumnInfo(name = "definition_progress") val definitionProgress: Int,
    @ColumnInfo(name = "coderate_progress") val codeRateProgress: Int,
    @ColumnInfo(name = "fps_progress") val fpsProgress: Int
)
