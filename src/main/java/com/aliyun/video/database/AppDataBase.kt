package com.aliyun.video.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.aliyun.video.database.dao.ExportSettingDao
import com.aliyun.video.database.dao.TransitionDao
import com.aliyun.video.database.dao.VideoPlayConfigDao
import com.aliyun.video.database.dao.VideoPlayRecordDao
import com.aliyun.video.database.dao.VolumeSettingDao
import com.aliyun.video.database.entity.DownloadResourceEntity
import com.aliyun.video.database.entity.ExportSettingInfo
import com.aliyun.video.database.entity.VideoPlayConfig
import com.aliyun.video.database.entity.VideoPlayRecordInfo
import com.aliyun.video.database.entity.VolumeSettingInfo

/**
 * The local video database; AppDataBase_Impl beside it is its generated implementation, kept by
 * hand (no Room compiler runs on this class).
 */
@Database(
    entities = [ExportSettingInfo::class, VolumeSettingInfo::class, DownloadResourceEntity::class,
        VideoPlayConfig::class, VideoPlayRecordInfo::class], version = 15, exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun exportSettingInfoDao(): ExportSettingDao

    abstract fun volumeSettingInfoDao(): VolumeSettingDao

    /**
     * Serves the catalogue of downloaded editor resources (transitions and others).
     */
    abstract fun transitionDao(): TransitionDao

    abstract fun playConfigDao(): VideoPlayConfigDao

    abstract fun playRecordDao(): VideoPlayRecordDao
}
