/*
 * Room access to the table of downloaded resources: insert or replace, update, delete, list all,
 * or fetch one row by id.
 */
package com.aliyun.video.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.aliyun.video.database.entity.DownloadResourceEntity

@Dao
interface TransitionDao {
    /**
     * A resource whose id is already stored replaces the whole row, saved path included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg downloadResourceEntity: DownloadResourceEntity)

    @Delete
    fun delete(downloadResourceEntity: DownloadResourceEntity)

    @Update
    fun updateInfo(vararg downloadResourceEntity: DownloadResourceEntity)

    @Query("SELECT * FROM DOWNLOADRESOURCEENTITY")
    fun getAll(): List<DownloadResourceEntity>

    /**
     * Returns null when no row matches. The table name differs in case from the one in getAll,
     * which SQLite ignores for identifiers.
     */
    @Query("SELECT * FROM DownloadResourceEntity WHERE id =:id ")
    fun findByID(id: Long): DownloadResourceEntity?
}
