/*
 * Persists volume_progress, fadin_progress and fadout_progress for each pair of videoId and
 * video_index through Room. The constructor builds insert, delete and update adapters on one
 * database. insertAll, delete and updateInfo each run one adapter inside a transaction, so a batch
 * commits whole or not at all. findAll and findByID compile pooled queries, locate each column by
 * name and rebuild VolumeSettingInfo objects with the five-argument constructor.
 */
package com.aliyun.video.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aliyun.video.database.entity.VolumeSettingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access object for VolumeSettingInfo. Lookups match on videoId alone or on videoId with
 * video_index; delete and update match on both.
 */
public final class VolumeSettingDao_Impl implements VolumeSettingDao {
  /**
   * Shared by every adapter and query; the write methods begin and end their transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VolumeSettingInfo> __insertionAdapterOfVolumeSettingInfo;

  private final EntityDeletionOrUpdateAdapter<VolumeSettingInfo> __deletionAdapterOfVolumeSettingInfo;

  private final EntityDeletionOrUpdateAdapter<VolumeSettingInfo> __updateAdapterOfVolumeSettingInfo;

  public VolumeSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVolumeSettingInfo = new EntityInsertionAdapter<VolumeSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique constraint is replaced, so insertAll also overwrites
        // existing settings.
        return "INSERT OR REPLACE INTO `VolumeSettingInfo` (`videoId`,`volume_progress`,`fadin_progress`,`fadout_progress`,`video_index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VolumeSettingInfo value) {
        // Values are bound in the same column order as the query above, so the two must be changed
        // together when a column is added.
        stmt.bindLong(1, value.getVideoId());
        stmt.bindLong(2, value.getVolumeProgress());
        stmt.bindLong(3, value.getFadInProgress());
        stmt.bindLong(4, value.getFadOutProgress());
        stmt.bindLong(5, value.getVideoIndex());
      }
    };
    this.__deletionAdapterOfVolumeSettingInfo = new EntityDeletionOrUpdateAdapter<VolumeSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // Both keys must match, so a setting stored for another index of the same videoId is left
        // alone.
        return "DELETE FROM `VolumeSettingInfo` WHERE `videoId` = ? AND `video_index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VolumeSettingInfo value) {
        stmt.bindLong(1, value.getVideoId());
        stmt.bindLong(2, value.getVideoIndex());
      }
    };
    this.__updateAdapterOfVolumeSettingInfo = new EntityDeletionOrUpdateAdapter<VolumeSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 6, and 5 and 7, carry the same values, so the key itself never changes.
        return "UPDATE OR ABORT `VolumeSettingInfo` SET `videoId` = ?,`volume_progress` = ?,`fadin_progress` = ?,`fadout_progress` = ?,`video_index` = ? WHERE `videoId` = ? AND `video_index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VolumeSettingInfo value) {
        stmt.bindLong(1, value.getVideoId());
        stmt.bindLong(2, value.getVolumeProgress());
        stmt.bindLong(3, value.getFadInProgress());
        stmt.bindLong(4, value.getFadOutProgress());
        stmt.bindLong(5, value.getVideoIndex());
        stmt.bindLong(6, value.getVideoId());
        stmt.bindLong(7, value.getVideoIndex());
      }
    };
  }

  @Override
  public void insertAll(final VolumeSettingInfo... info) {
    // Room's check that this blocking call is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every setting in the array is written within one transaction; if one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
      __insertionAdapterOfVolumeSettingInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VolumeSettingInfo playRecordInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so deleting a setting with no stored row is a silent
      // no-op.
      __deletionAdapterOfVolumeSettingInfo.handle(playRecordInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final VolumeSettingInfo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each setting updates only the row with its own videoId and video_index; settings with no
      // matching row change nothing.
      __updateAdapterOfVolumeSettingInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VolumeSettingInfo> findAll(final long videoID) {
    // The upper-case table name works because SQLite table names ignore case.
    final String _sql = "SELECT * FROM VOLUMESETTINGINFO WHERE videoId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, videoID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVolumeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_progress");
      final int _cursorIndexOfFadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fadin_progress");
      final int _cursorIndexOfFadOutProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fadout_progress");
      final int _cursorIndexOfVideoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_index");
      // Every index stored for the video is returned; for example, rows for indices 0 and 2 give a
      // two-element list in SQLite's order, and no rows give an empty list.
      final List<VolumeSettingInfo> _result = new ArrayList<VolumeSettingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VolumeSettingInfo _item;
        final long _tmpVideoId;
        _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
        final int _tmpVolumeProgress;
        _tmpVolumeProgress = _cursor.getInt(_cursorIndexOfVolumeProgress);
        final int _tmpFadInProgress;
        _tmpFadInProgress = _cursor.getInt(_cursorIndexOfFadInProgress);
        final int _tmpFadOutProgress;
        _tmpFadOutProgress = _cursor.getInt(_cursorIndexOfFadOutProgress);
        final int _tmpVideoIndex;
        _tmpVideoIndex = _cursor.getInt(_cursorIndexOfVideoIndex);
        _item = new VolumeSettingInfo(_tmpVideoId,_tmpVolumeProgress,_tmpFadInProgress,_tmpFadOutProgress,_tmpVideoIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VolumeSettingInfo findByID(final long videoID, final int videoIndex) {
    // Both keys are bound: videoId at index 1 and videoIndex, widened to long, at index 2.
    final String _sql = "SELECT * FROM VOLUMESETTINGINFO WHERE videoId =? AND video_index=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, videoID);
    _statement.bindLong(2, videoIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVolumeProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_progress");
      final int _cursorIndexOfFadInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fadin_progress");
      final int _cursorIndexOfFadOutProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fadout_progress");
      final int _cursorIndexOfVideoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_index");
      final VolumeSettingInfo _result;
      // Only the first row is decoded; a null result means no setting was saved for this pair.
      if(_cursor.moveToFirst()) {
        final long _tmpVideoId;
        _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
        final int _tmpVolumeProgress;
        _tmpVolumeProgress = _cursor.getInt(_cursorIndexOfVolumeProgress);
        final int _tmpFadInProgress;
        _tmpFadInProgress = _cursor.getInt(_cursorIndexOfFadInProgress);
        final int _tmpFadOutProgress;
        _tmpFadOutProgress = _cursor.getInt(_cursorIndexOfFadOutProgress);
        final int _tmpVideoIndex;
        _tmpVideoIndex = _cursor.getInt(_cursorIndexOfVideoIndex);
        _result = new VolumeSettingInfo(_tmpVideoId,_tmpVolumeProgress,_tmpFadInProgress,_tmpFadOutProgress,_tmpVideoIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when decoding throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because all five columns are plain integers.
    return Collections.emptyList();
  }
}
