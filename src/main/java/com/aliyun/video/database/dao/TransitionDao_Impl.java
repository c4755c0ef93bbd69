/*
 * Stores and reads DownloadResourceEntity rows through one RoomDatabase. Each row has seventeen
 * columns: three are integers (id, resourceTypeCode, sort) and fourteen are nullable text. The
 * constructor builds insert, delete and update adapters once, and insertAll, delete and updateInfo
 * each run their adapter inside a transaction that commits only when every row succeeds. getAll
 * and findByID look up all seventeen column indexes by name and rebuild entities field by field in
 * constructor order. Text fields are written with bindNull when null and read back through isNull
 * checks, so a null value round-trips through storage unchanged.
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

import com.aliyun.video.database.entity.DownloadResourceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method first calls assertNotSuspendingTransaction, so use from a context that inherited a
 * suspending transaction fails before any SQL runs. Writes are grouped per call, not across calls.
 */
public final class TransitionDao_Impl implements TransitionDao {
  /**
   * This single database is shared by the three adapters below and by both read queries.
   */
  private final RoomDatabase __db;

  /**
   * This adapter is built once in the constructor and reused by every insertAll call, so its
   * statement text is fixed for the life of the object.
   */
  private final EntityInsertionAdapter<DownloadResourceEntity> __insertionAdapterOfDownloadResourceEntity;

  /**
   * This adapter is keyed on id only; see the DELETE statement in the constructor.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceEntity> __deletionAdapterOfDownloadResourceEntity;

  /**
   * The update adapter binds eighteen values: the seventeen columns, then the id again for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceEntity> __updateAdapterOfDownloadResourceEntity;

  public TransitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that inserting an entity whose id already exists overwrites the stored row
    // instead of throwing. insertAll can therefore also act as an upsert.
    this.__insertionAdapterOfDownloadResourceEntity = new EntityInsertionAdapter<DownloadResourceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind slots used below: id is slot 1, resourceTypeCode is slot
        // 6, sort is slot 15 and path is slot 17. Adding or moving a column means changing this
        // list, both bind methods, both read loops and the constructor calls together.
        return "INSERT OR REPLACE INTO `DownloadResourceEntity` (`id`,`name`,`nameEn`,`description`,`descriptionEn`,`resourceTypeCode`,`resourceTypeDesc`,`previewTypeCode`,`previewTypeDesc`,`previewUrl`,`resourceId`,`resourceUrl`,`iconId`,`iconUrl`,`sort`,`creationTime`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceEntity value) {
        // id, resourceTypeCode (slot 6) and sort (slot 15) are bound with bindLong and have no
        // null branch. Every other field goes through a null check.
        stmt.bindLong(1, value.getId());
        // Each text field is tested for null first, because bindString does not accept null. For
        // example, an entity with a null name binds SQL NULL into slot 2, and a later read maps
        // that NULL back to a null name.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionEn());
        }
        stmt.bindLong(6, value.getResourceTypeCode());
        if (value.getResourceTypeDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResourceTypeDesc());
        }
        // previewTypeCode is text, unlike resourceTypeCode, so it takes the null-checked string
        // path.
        if (value.getPreviewTypeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreviewTypeCode());
        }
        if (value.getPreviewTypeDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreviewTypeDesc());
        }
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResourceId());
        }
        if (value.getResourceUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResourceUrl());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconId());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconUrl());
        }
        stmt.bindLong(15, value.getSort());
        if (value.getCreationTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreationTime());
        }
        // The entity's download path is stored in the column named path, slot 17. Both read
        // methods pass it back as the last constructor argument.
        if (value.getDownLoadPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDownLoadPath());
        }
      }
    };
    // Deletion matches on id only, so the other fields of the passed entity are not compared with
    // the stored row.
    this.__deletionAdapterOfDownloadResourceEntity = new EntityDeletionOrUpdateAdapter<DownloadResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadResourceEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadResourceEntity = new EntityDeletionOrUpdateAdapter<DownloadResourceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. That skips setTransactionSuccessful in
        // updateInfo and rolls back every update made earlier in the same call.
        return "UPDATE OR ABORT `DownloadResourceEntity` SET `id` = ?,`name` = ?,`nameEn` = ?,`description` = ?,`descriptionEn` = ?,`resourceTypeCode` = ?,`resourceTypeDesc` = ?,`previewTypeCode` = ?,`previewTypeDesc` = ?,`previewUrl` = ?,`resourceId` = ?,`resourceUrl` = ?,`iconId` = ?,`iconUrl` = ?,`sort` = ?,`creationTime` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceEntity value) {
        // Slots 1 to 17 repeat the insert binding exactly. Keep both bind methods in step whenever
        // a column or its order changes.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEn());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescriptionEn());
        }
        stmt.bindLong(6, value.getResourceTypeCode());
        if (value.getResourceTypeDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResourceTypeDesc());
        }
        if (value.getPreviewTypeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreviewTypeCode());
        }
        if (value.getPreviewTypeDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreviewTypeDesc());
        }
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPreviewUrl());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResourceId());
        }
        if (value.getResourceUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResourceUrl());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconId());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconUrl());
        }
        stmt.bindLong(15, value.getSort());
        if (value.getCreationTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreationTime());
        }
        if (value.getDownLoadPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDownLoadPath());
        }
        // Slot 18 fills WHERE id with the same id as slot 1. The row key therefore never changes,
        // and an entity whose id has no row updates nothing and raises no error.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final DownloadResourceEntity... downloadResourceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array are inserted in this single transaction. An exception on
      // any one skips setTransactionSuccessful, so endTransaction discards the whole batch.
      __insertionAdapterOfDownloadResourceEntity.insert(downloadResourceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadResourceEntity downloadResourceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is ignored, so deleting an entity that is not stored is
      // a silent no-op.
      __deletionAdapterOfDownloadResourceEntity.handle(downloadResourceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final DownloadResourceEntity... downloadResourceEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in array order within this transaction, and its summed
      // row count is discarded.
      __updateAdapterOfDownloadResourceEntity.handleMultiple(downloadResourceEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadResourceEntity> getAll() {
    // SQLite matches table names case-insensitively, so this upper-case name reads the
    // DownloadResourceEntity table.
    final String _sql = "SELECT * FROM DOWNLOADRESOURCEENTITY";
    // No arguments are bound, so the pooled statement is acquired with zero slots. It must be
    // released in the finally block so it can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal. The returned cursor is closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indexes are resolved by column name before the loop, once per query rather than once
      // per row. If any column is absent, an exception is thrown here and no list is returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfResourceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeCode");
      final int _cursorIndexOfResourceTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeDesc");
      final int _cursorIndexOfPreviewTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "previewTypeCode");
      final int _cursorIndexOfPreviewTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "previewTypeDesc");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The list is presized to the cursor's row count. An empty table returns an empty list, not
      // null.
      final List<DownloadResourceEntity> _result = new ArrayList<DownloadResourceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadResourceEntity _item;
        final int _tmpId;
        // The id is read with getInt into an int, matching the int first parameter of the
        // constructor call below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // The isNull check comes before getString for every text column, so SQL NULL becomes Java
        // null. This mirrors the bindNull branches in the insert adapter.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final int _tmpResourceTypeCode;
        // resourceTypeCode and sort are read with getInt and no null check, matching the insert
        // side, which binds them without one.
        _tmpResourceTypeCode = _cursor.getInt(_cursorIndexOfResourceTypeCode);
        final String _tmpResourceTypeDesc;
        if (_cursor.isNull(_cursorIndexOfResourceTypeDesc)) {
          _tmpResourceTypeDesc = null;
        } else {
          _tmpResourceTypeDesc = _cursor.getString(_cursorIndexOfResourceTypeDesc);
        }
        final String _tmpPreviewTypeCode;
        if (_cursor.isNull(_cursorIndexOfPreviewTypeCode)) {
          _tmpPreviewTypeCode = null;
        } else {
          _tmpPreviewTypeCode = _cursor.getString(_cursorIndexOfPreviewTypeCode);
        }
        final String _tmpPreviewTypeDesc;
        if (_cursor.isNull(_cursorIndexOfPreviewTypeDesc)) {
          _tmpPreviewTypeDesc = null;
        } else {
          _tmpPreviewTypeDesc = _cursor.getString(_cursorIndexOfPreviewTypeDesc);
        }
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpIconId;
        if (_cursor.isNull(_cursorIndexOfIconId)) {
          _tmpIconId = null;
        } else {
          _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        // The path column feeds the entity's download path, the value bound from getDownLoadPath
        // on write.
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        // The arguments must stay in column order: id, the two names, the two descriptions, type
        // code and description, the three preview fields, resource id and URL, icon id and URL,
        // sort, creation time, path.
        _item = new DownloadResourceEntity(_tmpId,_tmpName,_tmpNameEn,_tmpDescription,_tmpDescriptionEn,_tmpResourceTypeCode,_tmpResourceTypeDesc,_tmpPreviewTypeCode,_tmpPreviewTypeDesc,_tmpPreviewUrl,_tmpResourceId,_tmpResourceUrl,_tmpIconId,_tmpIconUrl,_tmpSort,_tmpCreationTime,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read or a constructor call
      // throws, so neither outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadResourceEntity findByID(final long id) {
    // This query names the table in mixed case and getAll uses upper case; both resolve to the
    // same table.
    final String _sql = "SELECT * FROM DownloadResourceEntity WHERE id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id fills the only placeholder, index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfResourceTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeCode");
      final int _cursorIndexOfResourceTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeDesc");
      final int _cursorIndexOfPreviewTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "previewTypeCode");
      final int _cursorIndexOfPreviewTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "previewTypeDesc");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final DownloadResourceEntity _result;
      // Only the first row is mapped, and any further rows are ignored. The field-by-field mapping
      // matches the getAll loop above.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionEn;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescriptionEn = null;
        } else {
          _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final int _tmpResourceTypeCode;
        _tmpResourceTypeCode = _cursor.getInt(_cursorIndexOfResourceTypeCode);
        final String _tmpResourceTypeDesc;
        if (_cursor.isNull(_cursorIndexOfResourceTypeDesc)) {
          _tmpResourceTypeDesc = null;
        } else {
          _tmpResourceTypeDesc = _cursor.getString(_cursorIndexOfResourceTypeDesc);
        }
        final String _tmpPreviewTypeCode;
        if (_cursor.isNull(_cursorIndexOfPreviewTypeCode)) {
          _tmpPreviewTypeCode = null;
        } else {
          _tmpPreviewTypeCode = _cursor.getString(_cursorIndexOfPreviewTypeCode);
        }
        final String _tmpPreviewTypeDesc;
        if (_cursor.isNull(_cursorIndexOfPreviewTypeDesc)) {
          _tmpPreviewTypeDesc = null;
        } else {
          _tmpPreviewTypeDesc = _cursor.getString(_cursorIndexOfPreviewTypeDesc);
        }
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        final String _tmpIconId;
        if (_cursor.isNull(_cursorIndexOfIconId)) {
          _tmpIconId = null;
        } else {
          _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result = new DownloadResourceEntity(_tmpId,_tmpName,_tmpNameEn,_tmpDescription,_tmpDescriptionEn,_tmpResourceTypeCode,_tmpResourceTypeDesc,_tmpPreviewTypeCode,_tmpPreviewTypeDesc,_tmpPreviewUrl,_tmpResourceId,_tmpResourceUrl,_tmpIconId,_tmpIconUrl,_tmpSort,_tmpCreationTime,_tmpPath);
      } else {
        // If no row has this id, the method returns null rather than throwing, so callers must
        // handle a missing entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed because every column is read and written directly as a long, int
   * or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
