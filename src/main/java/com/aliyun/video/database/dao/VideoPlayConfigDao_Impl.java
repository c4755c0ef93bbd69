/*
 * Maps VideoPlayConfig objects to rows of the VideoPlayConfig table through Room, and maps rows
 * back into objects. The constructor builds three statement adapters over one RoomDatabase, and
 * each write method runs one adapter inside its own transaction. The two read methods compile a
 * pooled query, walk the cursor and rebuild objects through the seven-argument constructor. Five
 * boolean settings are stored as 0 or 1 and read back as true for any nonzero value, while uid and
 * danmaku_location pass through as plain integers.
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

import com.aliyun.video.database.entity.VideoPlayConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoPlayConfigDao_Impl implements VideoPlayConfigDao {
  /**
   * Shared by all adapters and queries; every write method opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert; a row that conflicts on a unique constraint is
   * replaced instead of rejected, so insertAll also overwrites existing configs.
   */
  private final EntityInsertionAdapter<VideoPlayConfig> __insertionAdapterOfVideoPlayConfig;

  /**
   * Matches on uid alone, so only the uid of the object passed in decides which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<VideoPlayConfig> __deletionAdapterOfVideoPlayConfig;

  /**
   * Rewrites all seven columns of the row whose uid equals the object's uid.
   */
  private final EntityDeletionOrUpdateAdapter<VideoPlayConfig> __updateAdapterOfVideoPlayConfig;

  public VideoPlayConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoPlayConfig = new EntityInsertionAdapter<VideoPlayConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VideoPlayConfig` (`uid`,`list_play`,`list_play_mute`,`contrast_play`,`danmaku_open`,`danmaku_location`,`backgroud_play`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayConfig value) {
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // Booleans are encoded as 1 or 0; the update adapter uses the same encoding, and the
        // readers below decode any nonzero value as true.
        _tmp = value.getListPlayOpen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getListPlayMute() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getContrastPlay() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDanmakuOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // danmaku_location is bound unchanged as an integer, with no range check.
        stmt.bindLong(6, value.getDanmakuLocation());
        final int _tmp_4;
        _tmp_4 = value.getBackgroundPlayOpen() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
      }
    };
    this.__deletionAdapterOfVideoPlayConfig = new EntityDeletionOrUpdateAdapter<VideoPlayConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideoPlayConfig` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayConfig value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfVideoPlayConfig = new EntityDeletionOrUpdateAdapter<VideoPlayConfig>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 repeats uid for the WHERE clause, so the row is located by its current uid
        // and uid is rewritten to the same value; ABORT makes a constraint violation fail the
        // statement instead of replacing a row.
        return "UPDATE OR ABORT `VideoPlayConfig` SET `uid` = ?,`list_play` = ?,`list_play_mute` = ?,`contrast_play` = ?,`danmaku_open` = ?,`danmaku_location` = ?,`backgroud_play` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPlayConfig value) {
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        _tmp = value.getListPlayOpen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getListPlayMute() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getContrastPlay() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getDanmakuOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        stmt.bindLong(6, value.getDanmakuLocation());
        final int _tmp_4;
        _tmp_4 = value.getBackgroundPlayOpen() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        stmt.bindLong(8, value.getUid());
      }
    };
  }

  @Override
  public void insertAll(final VideoPlayConfig... configs) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // fails before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All configs are inserted in one transaction: if any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row from this call.
      __insertionAdapterOfVideoPlayConfig.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoPlayConfig infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is dropped here, so deleting a config whose
      // uid has no row is a silent no-op.
      __deletionAdapterOfVideoPlayConfig.handle(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final VideoPlayConfig... configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every config is updated by its uid in the same transaction; a config with no stored row
      // changes nothing and raises no error.
      __updateAdapterOfVideoPlayConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VideoPlayConfig findByID(final long uid) {
    // SQLite table names ignore case, so VIDEOPLAYCONFIG reaches the same table the adapters
    // write.
    final String _sql = "SELECT * FROM VIDEOPLAYCONFIG WHERE uid =? ";
    // Pooled statement with one argument slot; the finally block below must release it so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, so SELECT * stays correct if the column order
      // changes; a missing column throws here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfListPlayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "list_play");
      final int _cursorIndexOfListPlayMute = CursorUtil.getColumnIndexOrThrow(_cursor, "list_play_mute");
      final int _cursorIndexOfContrastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "contrast_play");
      final int _cursorIndexOfDanmakuOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "danmaku_open");
      final int _cursorIndexOfDanmakuLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "danmaku_location");
      final int _cursorIndexOfBackgroundPlayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroud_play");
      final VideoPlayConfig _result;
      // Only the first row is read; when no row has this uid the method returns null, so callers
      // must handle a config that was never saved.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final boolean _tmpListPlayOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfListPlayOpen);
        // Any nonzero value reads as true: a stored 1 or 2 both give true, and only 0 gives false.
        _tmpListPlayOpen = _tmp != 0;
        final boolean _tmpListPlayMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfListPlayMute);
        _tmpListPlayMute = _tmp_1 != 0;
        final boolean _tmpContrastPlay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContrastPlay);
        _tmpContrastPlay = _tmp_2 != 0;
        final boolean _tmpDanmakuOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDanmakuOpen);
        _tmpDanmakuOpen = _tmp_3 != 0;
        final int _tmpDanmakuLocation;
        _tmpDanmakuLocation = _cursor.getInt(_cursorIndexOfDanmakuLocation);
        final boolean _tmpBackgroundPlayOpen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBackgroundPlayOpen);
        _tmpBackgroundPlayOpen = _tmp_4 != 0;
        _result = new VideoPlayConfig(_tmpUid,_tmpListPlayOpen,_tmpListPlayMute,_tmpContrastPlay,_tmpDanmakuOpen,_tmpDanmakuLocation,_tmpBackgroundPlayOpen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoPlayConfig> getAll() {
    final String _sql = "SELECT * FROM VIDEOPLAYCONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfListPlayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "list_play");
      final int _cursorIndexOfListPlayMute = CursorUtil.getColumnIndexOrThrow(_cursor, "list_play_mute");
      final int _cursorIndexOfContrastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "contrast_play");
      final int _cursorIndexOfDanmakuOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "danmaku_open");
      final int _cursorIndexOfDanmakuLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "danmaku_location");
      final int _cursorIndexOfBackgroundPlayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroud_play");
      // Capacity matches the row count; an empty table yields an empty list, never null.
      final List<VideoPlayConfig> _result = new ArrayList<VideoPlayConfig>(_cursor.getCount());
      // Each row is decoded the same way as in findByID, in whatever order SQLite returns them,
      // since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final VideoPlayConfig _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final boolean _tmpListPlayOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfListPlayOpen);
        _tmpListPlayOpen = _tmp != 0;
        final boolean _tmpListPlayMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfListPlayMute);
        _tmpListPlayMute = _tmp_1 != 0;
        final boolean _tmpContrastPlay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfContrastPlay);
        _tmpContrastPlay = _tmp_2 != 0;
        final boolean _tmpDanmakuOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDanmakuOpen);
        _tmpDanmakuOpen = _tmp_3 != 0;
        final int _tmpDanmakuLocation;
        _tmpDanmakuLocation = _cursor.getInt(_cursorIndexOfDanmakuLocation);
        final boolean _tmpBackgroundPlayOpen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBackgroundPlayOpen);
        _tmpBackgroundPlayOpen = _tmp_4 != 0;
        _item = new VideoPlayConfig(_tmpUid,_tmpListPlayOpen,_tmpListPlayMute,_tmpContrastPlay,_tmpDanmakuOpen,_tmpDanmakuLocation,_tmpBackgroundPlayOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to a primitive.
    return Collections.emptyList();
  }
}
