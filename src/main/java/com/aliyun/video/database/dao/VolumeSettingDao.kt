/*
 * Room access to per-clip volume settings, keyed by videoId and video_index: insert or replace,
 * update, delete, read all clips of a video, or read one clip.
 */
package com.aliyun.video.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.aliyun.video.database.entity.VolumeSettingInfo

@Dao
interface VolumeSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg info: VolumeSettingInfo)

    @Delete
    fun delete(playRecordInfo: VolumeSettingInfo)

    @Update
    fun updateInfo(vararg info: VolumeSettingInfo)

    /**
     * Returns the rows of every clip of one video, or an empty list when none are saved.
     */
    @Query("SELECT * FROM VOLUMESETTINGINFO WHERE videoId =:videoID ")
    fun findAll(videoID: Long): List<VolumeSettingInfo>

    /**
     * Returns null when that clip has no saved row.
     */
    @Query("SELECT * FROM VOLUMESETTINGINFO WHERE videoId =:videoID AND video_index=:videoIndex")
    fun findByID(videoID: Long, videoIndex: Int): VolumeSettingInfo?
}
