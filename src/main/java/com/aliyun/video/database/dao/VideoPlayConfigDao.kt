/*
 * Room access to each user's player preferences, one row per uid: insert or replace, update,
 * delete, fetch by uid, or list all.
 */
package com.aliyun.video.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.aliyun.video.database.entity.VideoPlayConfig

@Dao
interface VideoPlayConfigDao {
    /**
     * Saving for an existing uid overwrites every preference in that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg configs: VideoPlayConfig)

    @Delete
    fun delete(infos: VideoPlayConfig)

    @Update
    fun updateInfo(vararg configs: VideoPlayConfig)

    /**
     * Returns null when the user has no saved preferences.
     */
    @Query("SELECT * FROM VIDEOPLAYCONFIG WHERE uid =:uid ")
    fun findByID(uid: Long): VideoPlayConfig?

    @Query("SELECT * FROM VIDEOPLAYCONFIG")
    fun getAll(): List<VideoPlayConfig>
}
