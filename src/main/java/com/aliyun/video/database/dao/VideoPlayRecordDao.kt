/*
 * Room access to watch records keyed by user and video: insert or replace, update, delete, fetch
 * one record, or fetch the records for a list of video ids.
 */
package com.aliyun.video.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.aliyun.video.database.entity.VideoPlayRecordInfo

@Dao
interface VideoPlayRecordDao {
    /**
     * A record with the same uid and video_id replaces the old one, so saving progress again keeps
     * one row per pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: VideoPlayRecordInfo)

    @Delete
    fun delete(playRecordInfo: VideoPlayRecordInfo)

    @Update
    fun updateInfo(vararg info: VideoPlayRecordInfo)

    /**
     * Returns null when that user has no record for that video.
     */
    @Query("SELECT * FROM VideoPlayRecordInfo WHERE uid =:uid AND video_id=:vid")
    fun findByID(uid: Long, vid: String): VideoPlayRecordInfo?

    @Query("SELECT * from VideoPlayRecordInfo WHERE uid=:uid AND  video_id IN(:vids)")
    fun findList(uid: Long, vids: List<String>): List<VideoPlayRecordInfo>
}
