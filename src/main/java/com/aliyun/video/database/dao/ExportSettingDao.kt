/*
 * Room access to the export page's saved settings, keyed by uid: insert or replace, update,
 * delete, list all, or fetch one row.
 */
package com.aliyun.video.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.aliyun.video.database.entity.ExportSettingInfo

@Dao
interface ExportSettingDao {
    /**
     * Inserting a uid that already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg exportSettingInfo: ExportSettingInfo)

    @Delete
    fun delete(exportSettingInfo: ExportSettingInfo)

    @Update
    fun updateInfo(vararg exportSettingInfo: ExportSettingInfo)

    @Query("SELECT * FROM EXPORTSETTINGINFO")
    fun getAll(): List<ExportSettingInfo>

    /**
     * Returns null when no row has that uid.
     */
    @Query("SELECT * FROM EXPORTSETTINGINFO WHERE uid =:id ")
    fun findByID(id: Long): ExportSettingInfo?
}
