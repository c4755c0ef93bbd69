/*
 * Stores and reads play records through Room, addressing each one by uid together with video_id in
 * every delete, update and lookup. The constructor builds insert-or-replace, delete and update
 * adapters, and each write method runs one of them inside a transaction on the shared database.
 * findByID fetches one record by both keys, while findList builds its SQL at call time with one
 * placeholder per requested video id. A null video id is bound as SQL NULL everywhere, and because
 * `video_id = NULL` is never true, lookups, deletes and updates given a null id match no row.
 */
package com.aliyun.video.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aliyun.video.database.entity.VideoPlayRecordInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoPlayRecordDao_Impl implements VideoPlayRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoPlayRecordInfo> __insertionAdapterOfVideoPlayRecordInfo;

  private final EntityDeletionOrUpdateAdapter<VideoPlayRecordInfo> __deletionAdapterOfVideoPlayRecordInfo;

  private final EntityDeletionOrUpdateAdapter<VideoPlayRecordInfo> __updateAdapterOfVideoPlayRecordInfo;

  public VideoPlayRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoPlayRecordInfo = new EntityInsertionAdapter<VideoPlayRecordInfo>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique constraint is replaced rather than rejected, so
        // inserting the same record again overwrites it.
        return "INSERT OR REPLACE INTO `VideoPlayRecordInfo` (`uid`,`video_id`,`play_duration`,`last_play_time_millis`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayRecordInfo value) {
        stmt.bindLong(1, value.getUid());
        // The nullable string is bound as SQL NULL when absent; such a row can be inserted but
        // never matched by the `= ?` clauses below.
        if (value.getVid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVid());
        }
        stmt.bindLong(3, value.getPlayDuration());
        stmt.bindLong(4, value.getLastPlayTimeMillis());
      }
    };
    this.__deletionAdapterOfVideoPlayRecordInfo = new EntityDeletionOrUpdateAdapter<VideoPlayRecordInfo>(__db) {
      @Override
      public String createQuery() {
        // Both uid and video_id must match, so a record whose vid is null cannot be deleted this
        // way.
        return "DELETE FROM `VideoPlayRecordInfo` WHERE `uid` = ? AND `video_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayRecordInfo value) {
        stmt.bindLong(1, value.getUid());
        if (value.getVid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVid());
        }
      }
    };
    this.__updateAdapterOfVideoPlayRecordInfo = new EntityDeletionOrUpdateAdapter<VideoPlayRecordInfo>(__db) {
      @Override
      public String createQuery() {
        // Parameters 5 and 6 repeat uid and the video id to locate the row, so both keys are
        // rewritten to their own values and only play_duration and last_play_time_millis actually
        // change.
        return "UPDATE OR ABORT `VideoPlayRecordInfo` SET `uid` = ?,`video_id` = ?,`play_duration` = ?,`last_play_time_millis` = ? WHERE `uid` = ? AND `video_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayRecordInfo value) {
        stmt.bindLong(1, value.getUid());
        if (value.getVid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVid());
        }
        stmt.bindLong(3, value.getPlayDuration());
        stmt.bindLong(4, value.getLastPlayTimeMillis());
        stmt.bindLong(5, value.getUid());
        if (value.getVid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVid());
        }
      }
    };
  }

  @Override
  public void insert(final VideoPlayRecordInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single record is inserted in its own transaction; on failure endTransaction runs
      // without setTransactionSuccessful and rolls it back.
      __insertionAdapterOfVideoPlayRecordInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoPlayRecordInfo playRecordInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a record that is not stored is silent.
      __deletionAdapterOfVideoPlayRecordInfo.handle(playRecordInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final VideoPlayRecordInfo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records are updated in one transaction, so either all of them are applied or none are;
      // records with no matching row change nothing.
      __updateAdapterOfVideoPlayRecordInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VideoPlayRecordInfo findByID(final long uid, final String vid) {
    final String _sql = "SELECT * FROM VideoPlayRecordInfo WHERE uid =? AND video_id=?";
    // Two argument slots: uid at index 1 and vid at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, uid);
    if (vid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, vid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
      final int _cursorIndexOfLastPlayTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time_millis");
      final VideoPlayRecordInfo _result;
      // Only the first matching row is read; the result is null when there is none, which is
      // always the case when vid is null.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpVid;
        // A NULL video_id column comes back as a null vid.
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _tmpVid = null;
        } else {
          _tmpVid = _cursor.getString(_cursorIndexOfVid);
        }
        final int _tmpPlayDuration;
        // play_duration is read as an int and last_play_time_millis as a long, matching the
        // constructor's parameter types.
        _tmpPlayDuration = _cursor.getInt(_cursorIndexOfPlayDuration);
        final long _tmpLastPlayTimeMillis;
        _tmpLastPlayTimeMillis = _cursor.getLong(_cursorIndexOfLastPlayTimeMillis);
        _result = new VideoPlayRecordInfo(_tmpUid,_tmpVid,_tmpPlayDuration,_tmpLastPlayTimeMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoPlayRecordInfo> findList(final long uid, final List<String> vids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from VideoPlayRecordInfo WHERE uid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  video_id IN(");
    // The placeholder count follows the list size. For example, three vids give `IN(?,?,?)` and 1
    // + 3 = 4 arguments, with uid at index 1 and the ids at indexes 2, 3 and 4. A null list throws
    // NullPointerException here.
    final int _inputSize = vids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    // Ids are bound in list order, starting right after uid. A duplicate id only repeats a
    // placeholder and adds no extra rows, and a null id binds NULL, which matches nothing.
    for (String _item : vids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfPlayDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
      final int _cursorIndexOfLastPlayTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time_millis");
      // No match gives an empty list; rows come in SQLite's order, not in the order of vids,
      // because the query has no ORDER BY.
      final List<VideoPlayRecordInfo> _result = new ArrayList<VideoPlayRecordInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoPlayRecordInfo _item_1;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpVid;
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _tmpVid = null;
        } else {
          _tmpVid = _cursor.getString(_cursorIndexOfVid);
        }
        final int _tmpPlayDuration;
        _tmpPlayDuration = _cursor.getInt(_cursorIndexOfPlayDuration);
        final long _tmpLastPlayTimeMillis;
        _tmpLastPlayTimeMillis = _cursor.getLong(_cursorIndexOfLastPlayTimeMillis);
        _item_1 = new VideoPlayRecordInfo(_tmpUid,_tmpVid,_tmpPlayDuration,_tmpLastPlayTimeMillis);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to a primitive or a String.
    return Collections.emptyList();
  }
}
