/*
 * Persists and reads ExportSettingInfo rows (a uid plus three integer progress values) through one
 * RoomDatabase. The constructor builds insert, delete and update statement adapters once, and the
 * write methods reuse them. Each write method wraps its adapter call in its own transaction, so a
 * batch either commits completely or rolls back. The read methods acquire a pooled query, find
 * columns by name, and map rows into new ExportSettingInfo objects. They close the cursor and
 * release the query in a finally block.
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

import com.aliyun.video.database.entity.ExportSettingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method calls assertNotSuspendingTransaction before any SQL, so a call from a context that
 * inherited a suspending transaction fails before the database is touched.
 */
public final class ExportSettingDao_Impl implements ExportSettingDao {
  /**
   * The same database is used by all three adapters and by both queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExportSettingInfo> __insertionAdapterOfExportSettingInfo;

  private final EntityDeletionOrUpdateAdapter<ExportSettingInfo> __deletionAdapterOfExportSettingInfo;

  private final EntityDeletionOrUpdateAdapter<ExportSettingInfo> __updateAdapterOfExportSettingInfo;

  public ExportSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting an object whose uid already has a row replaces that row
    // instead of failing.
    this.__insertionAdapterOfExportSettingInfo = new EntityInsertionAdapter<ExportSettingInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExportSettingInfo` (`uid`,`definition_progress`,`coderate_progress`,`fps_progress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportSettingInfo value) {
        // Bind indexes follow the column list in the query: uid, definition, code rate, fps.
        // Reordering one side without the other silently stores values in the wrong columns.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getDefinitionProgress());
        stmt.bindLong(3, value.getCodeRateProgress());
        stmt.bindLong(4, value.getFpsProgress());
      }
    };
    // Deletion matches on uid alone, so the progress fields of the passed object do not need to
    // equal the stored ones.
    this.__deletionAdapterOfExportSettingInfo = new EntityDeletionOrUpdateAdapter<ExportSettingInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ExportSettingInfo` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportSettingInfo value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfExportSettingInfo = new EntityDeletionOrUpdateAdapter<ExportSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. That exception skips
        // setTransactionSuccessful in updateInfo and rolls back the whole call.
        return "UPDATE OR ABORT `ExportSettingInfo` SET `uid` = ?,`definition_progress` = ?,`coderate_progress` = ?,`fps_progress` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportSettingInfo value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getDefinitionProgress());
        stmt.bindLong(3, value.getCodeRateProgress());
        stmt.bindLong(4, value.getFpsProgress());
        // Slot 5 is the WHERE uid. It gets the same uid as slot 1, so the key never changes, and
        // an object whose uid has no row updates nothing.
        stmt.bindLong(5, value.getUid());
      }
    };
  }

  @Override
  public void insertAll(final ExportSettingInfo... exportSettingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the varargs array is written in this one transaction. If any insert
      // throws, no row from the call is kept.
      __insertionAdapterOfExportSettingInfo.insert(exportSettingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExportSettingInfo exportSettingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an object with no matching uid is a
      // silent no-op.
      __deletionAdapterOfExportSettingInfo.handle(exportSettingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final ExportSettingInfo... exportSettingInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExportSettingInfo.handleMultiple(exportSettingInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExportSettingInfo> getAll() {
    // SQLite table names are case-insensitive, so this upper-case name reads the ExportSettingInfo
    // table.
    final String _sql = "SELECT * FROM EXPORTSETTINGINFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position. A missing column throws before any row is
      // read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDefinitionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "definition_progress");
      final int _cursorIndexOfCodeRateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "coderate_progress");
      final int _cursorIndexOfFpsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fps_progress");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<ExportSettingInfo> _result = new ArrayList<ExportSettingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExportSettingInfo _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final int _tmpDefinitionProgress;
        _tmpDefinitionProgress = _cursor.getInt(_cursorIndexOfDefinitionProgress);
        final int _tmpCodeRateProgress;
        _tmpCodeRateProgress = _cursor.getInt(_cursorIndexOfCodeRateProgress);
        final int _tmpFpsProgress;
        _tmpFpsProgress = _cursor.getInt(_cursorIndexOfFpsProgress);
        _item = new ExportSettingInfo(_tmpUid,_tmpDefinitionProgress,_tmpCodeRateProgress,_tmpFpsProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExportSettingInfo findByID(final long id) {
    final String _sql = "SELECT * FROM EXPORTSETTINGINFO WHERE uid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDefinitionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "definition_progress");
      final int _cursorIndexOfCodeRateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "coderate_progress");
      final int _cursorIndexOfFpsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fps_progress");
      final ExportSettingInfo _result;
      // Only the first row is mapped, and any others are ignored. No row at all gives null, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final int _tmpDefinitionProgress;
        _tmpDefinitionProgress = _cursor.getInt(_cursorIndexOfDefinitionProgress);
        final int _tmpCodeRateProgress;
        _tmpCodeRateProgress = _cursor.getInt(_cursorIndexOfCodeRateProgress);
        final int _tmpFpsProgress;
        _tmpFpsProgress = _cursor.getInt(_cursorIndexOfFpsProgress);
        _result = new ExportSettingInfo(_tmpUid,_tmpDefinitionProgress,_tmpCodeRateProgress,_tmpFpsProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column is read and written as a long or an int, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
