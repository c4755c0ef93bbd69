package com.aliyun.video.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded editor resource (transition and the like) and the local path it was saved to.
 */
@Entity
data class DownloadResourceEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val nameEn: String,
    val description: String,
    val descriptionEn: String,
    val resourceTypeCode: Int,
    val resourceTypeDesc: String,
    val previewTypeCode: String,
    val previewTypeDesc: String,
    val previewUrl: String,
    val resourceId: String,
    val resourceUrl: String,
    val iconId: String,
    val iconUrl: String,
    val sort: Int,
    val creationTime: String,
    @ColumnInfo(name = "path") val downLoadPath: String
)
