/*
 * Backs the app's Room database with five SQLite tables. It supplies the open helper that creates,
 * drops, validates and opens the schema, the invalidation tracker that watches those tables, and
 * DAO instances built on first use that share this database object. On open, the helper's delegate
 * stores the connection and starts invalidation tracking before registered callbacks run. Schema
 * validation compares each table with an expected TableInfo and stops at the first mismatch. The
 * DAO getters use double-checked locking on volatile fields, so each DAO is built at most once per
 * database instance.
 */
package com.aliyun.video.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.aliyun.video.database.dao.ExportSettingDao;
import com.aliyun.video.database.dao.ExportSettingDao_Impl;
import com.aliyun.video.database.dao.TransitionDao;
import com.aliyun.video.database.dao.TransitionDao_Impl;
import com.aliyun.video.database.dao.VideoPlayConfigDao;
import com.aliyun.video.database.dao.VideoPlayConfigDao_Impl;
import com.aliyun.video.database.dao.VideoPlayRecordDao;
import com.aliyun.video.database.dao.VideoPlayRecordDao_Impl;
import com.aliyun.video.database.dao.VolumeSettingDao;
import com.aliyun.video.database.dao.VolumeSettingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so the unlocked null check in its getter sees a fully built
  // instance that was published inside the synchronized block.
  private volatile ExportSettingDao _exportSettingDao;

  private volatile TransitionDao _transitionDao;

  private volatile VideoPlayConfigDao _videoPlayConfigDao;

  private volatile VideoPlayRecordDao _videoPlayRecordDao;

  private volatile VolumeSettingDao _volumeSettingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 15 goes to the delegate. The first string at the end of this call is the same
    // identity string that createAllTables writes into room_master_table, and the open helper
    // checks the stored value against it when opening.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table intact if this runs again. Every column is NOT
        // NULL, which matches the true notNull flag each column gets in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExportSettingInfo` (`uid` INTEGER NOT NULL, `definition_progress` INTEGER NOT NULL, `coderate_progress` INTEGER NOT NULL, `fps_progress` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // Rows are keyed by the pair (videoId, video_index), so one videoId can hold several rows,
        // one per index. Inserting the same pair twice conflicts on the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VolumeSettingInfo` (`videoId` INTEGER NOT NULL, `volume_progress` INTEGER NOT NULL, `fadin_progress` INTEGER NOT NULL, `fadout_progress` INTEGER NOT NULL, `video_index` INTEGER NOT NULL, PRIMARY KEY(`videoId`, `video_index`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadResourceEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameEn` TEXT NOT NULL, `description` TEXT NOT NULL, `descriptionEn` TEXT NOT NULL, `resourceTypeCode` INTEGER NOT NULL, `resourceTypeDesc` TEXT NOT NULL, `previewTypeCode` TEXT NOT NULL, `previewTypeDesc` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `iconId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `sort` INTEGER NOT NULL, `creationTime` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayConfig` (`uid` INTEGER NOT NULL, `list_play` INTEGER NOT NULL, `list_play_mute` INTEGER NOT NULL, `contrast_play` INTEGER NOT NULL, `danmaku_open` INTEGER NOT NULL, `danmaku_location` INTEGER NOT NULL, `backgroud_play` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // Play records are keyed by the (uid, video_id) pair, giving one row per pair. uid is
        // INTEGER while video_id is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoPlayRecordInfo` (`uid` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `play_duration` INTEGER NOT NULL, `last_play_time_millis` INTEGER NOT NULL, PRIMARY KEY(`uid`, `video_id`))");
        // INSERT OR REPLACE keeps a single row under the fixed id, overwriting any earlier
        // identity string instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110dcce553c7a18c48b67fb175b32b70')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops every table created above except room_master_table, which createAllTables refills
        // through INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `ExportSettingInfo`");
        db.execSQL("DROP TABLE IF EXISTS `VolumeSettingInfo`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadResourceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VideoPlayConfig`");
        db.execSQL("DROP TABLE IF EXISTS `VideoPlayRecordInfo`");
        // mCallbacks may be null when none were registered, hence the guard. The indexed loop
        // tells each callback, in list order, that a destructive migration happened.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Only notifies registered callbacks. The tables themselves are built in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and invalidation tracking is set up before user onOpen
        // callbacks run. A callback that queries through this database therefore already has a
        // live connection and change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step. None of the tables created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of ExportSettingInfo. Each Column carries a name, an SQL type,
        // a notNull flag and a primary-key position: 0 means not in the key, and 1 marks uid as
        // the only key column.
        final HashMap<String, TableInfo.Column> _columnsExportSettingInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsExportSettingInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsExportSettingInfo.put("definition_progress", new TableInfo.Column("definition_progress", "INTEGER", true, 0, null, 1));
        _columnsExportSettingInfo.put("coderate_progress", new TableInfo.Column("coderate_progress", "INTEGER", true, 0, null, 1));
        _columnsExportSettingInfo.put("fps_progress", new TableInfo.Column("fps_progress", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExportSettingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExportSettingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExportSettingInfo = new TableInfo("ExportSettingInfo", _columnsExportSettingInfo, _foreignKeysExportSettingInfo, _indicesExportSettingInfo);
        // TableInfo.read inspects the live table. equals compares columns, foreign keys and
        // indices, so an extra, missing or retyped column fails validation.
        final TableInfo _existingExportSettingInfo = TableInfo.read(db, "ExportSettingInfo");
        // Returning at the first mismatch means later tables are not checked. The message prints
        // both the Expected and the Found shape for diagnosis.
        if (! _infoExportSettingInfo.equals(_existingExportSettingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ExportSettingInfo(com.aliyun.video.database.entity.ExportSettingInfo).\n"
                  + " Expected:\n" + _infoExportSettingInfo + "\n"
                  + " Found:\n" + _existingExportSettingInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsVolumeSettingInfo = new HashMap<String, TableInfo.Column>(5);
        // videoId gets key position 1 and video_index gets position 2, following the column order
        // in PRIMARY KEY(videoId, video_index).
        _columnsVolumeSettingInfo.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 1, null, 1));
        _columnsVolumeSettingInfo.put("volume_progress", new TableInfo.Column("volume_progress", "INTEGER", true, 0, null, 1));
        _columnsVolumeSettingInfo.put("fadin_progress", new TableInfo.Column("fadin_progress", "INTEGER", true, 0, null, 1));
        _columnsVolumeSettingInfo.put("fadout_progress", new TableInfo.Column("fadout_progress", "INTEGER", true, 0, null, 1));
        _columnsVolumeSettingInfo.put("video_index", new TableInfo.Column("video_index", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVolumeSettingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVolumeSettingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVolumeSettingInfo = new TableInfo("VolumeSettingInfo", _columnsVolumeSettingInfo, _foreignKeysVolumeSettingInfo, _indicesVolumeSettingInfo);
        final TableInfo _existingVolumeSettingInfo = TableInfo.read(db, "VolumeSettingInfo");
        if (! _infoVolumeSettingInfo.equals(_existingVolumeSettingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "VolumeSettingInfo(com.aliyun.video.database.entity.VolumeSettingInfo).\n"
                  + " Expected:\n" + _infoVolumeSettingInfo + "\n"
                  + " Found:\n" + _existingVolumeSettingInfo);
        }
        // Seventeen columns are expected, the same count as in the CREATE statement. id is the
        // only key column; the rest are NOT NULL TEXT or INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDownloadResourceEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsDownloadResourceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadResourceEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("nameEn", new TableInfo.Column("nameEn", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceTypeCode", new TableInfo.Column("resourceTypeCode", "INTEGER", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceTypeDesc", new TableInfo.Column("resourceTypeDesc", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("previewTypeCode", new TableInfo.Column("previewTypeCode", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("previewTypeDesc", new TableInfo.Column("previewTypeDesc", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("iconId", new TableInfo.Column("iconId", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("creationTime", new TableInfo.Column("creationTime", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadResourceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadResourceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadResourceEntity = new TableInfo("DownloadResourceEntity", _columnsDownloadResourceEntity, _foreignKeysDownloadResourceEntity, _indicesDownloadResourceEntity);
        final TableInfo _existingDownloadResourceEntity = TableInfo.read(db, "DownloadResourceEntity");
        if (! _infoDownloadResourceEntity.equals(_existingDownloadResourceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadResourceEntity(com.aliyun.video.database.entity.DownloadResourceEntity).\n"
                  + " Expected:\n" + _infoDownloadResourceEntity + "\n"
                  + " Found:\n" + _existingDownloadResourceEntity);
        }
        // Seven columns are expected: uid as the sole key plus six NOT NULL INTEGER values.
        final HashMap<String, TableInfo.Column> _columnsVideoPlayConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoPlayConfig.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsVideoPlayConfig.put("list_play", new TableInfo.Column("list_play", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("list_play_mute", new TableInfo.Column("list_play_mute", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("contrast_play", new TableInfo.Column("contrast_play", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("danmaku_open", new TableInfo.Column("danmaku_open", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("danmaku_location", new TableInfo.Column("danmaku_location", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("backgroud_play", new TableInfo.Column("backgroud_play", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoPlayConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoPlayConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoPlayConfig = new TableInfo("VideoPlayConfig", _columnsVideoPlayConfig, _foreignKeysVideoPlayConfig, _indicesVideoPlayConfig);
        final TableInfo _existingVideoPlayConfig = TableInfo.read(db, "VideoPlayConfig");
        if (! _infoVideoPlayConfig.equals(_existingVideoPlayConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoPlayConfig(com.aliyun.video.database.entity.VideoPlayConfig).\n"
                  + " Expected:\n" + _infoVideoPlayConfig + "\n"
                  + " Found:\n" + _existingVideoPlayConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoPlayRecordInfo = new HashMap<String, TableInfo.Column>(4);
        // uid and video_id get key positions 1 and 2, following PRIMARY KEY(uid, video_id).
        _columnsVideoPlayRecordInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsVideoPlayRecordInfo.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 2, null, 1));
        _columnsVideoPlayRecordInfo.put("play_duration", new TableInfo.Column("play_duration", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayRecordInfo.put("last_play_time_millis", new TableInfo.Column("last_play_time_millis", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoPlayRecordInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoPlayRecordInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoPlayRecordInfo = new TableInfo("VideoPlayRecordInfo", _columnsVideoPlayRecordInfo, _foreignKeysVideoPlayRecordInfo, _indicesVideoPlayRecordInfo);
        final TableInfo _existingVideoPlayRecordInfo = TableInfo.read(db, "VideoPlayRecordInfo");
        if (! _infoVideoPlayRecordInfo.equals(_existingVideoPlayRecordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoPlayRecordInfo(com.aliyun.video.database.entity.VideoPlayRecordInfo).\n"
                  + " Expected:\n" + _infoVideoPlayRecordInfo + "\n"
                  + " Found:\n" + _existingVideoPlayRecordInfo);
        }
        // Reached only when all five tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "110dcce553c7a18c48b67fb175b32b70", "f0bd7fdfec36d5b9c1151976a2c0df1c");
    // Registers the Room open helper as the SQLite callback, so create, open and migration events
    // pass through the delegate above. The database file name comes from the configuration.
    final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openHelper)
        .build();
    // The factory held by the configuration builds the actual SupportSQLiteOpenHelper.
    return config.sqliteOpenHelperFactory.create(builder);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are mapped, and the tracker watches the
    // five named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExportSettingInfo","VolumeSettingInfo","DownloadResourceEntity","VideoPlayConfig","VideoPlayRecordInfo");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows is blocking I/O, so the call is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExportSettingInfo`");
      _db.execSQL("DELETE FROM `VolumeSettingInfo`");
      _db.execSQL("DELETE FROM `DownloadResourceEntity`");
      _db.execSQL("DELETE FROM `VideoPlayConfig`");
      _db.execSQL("DELETE FROM `VideoPlayRecordInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. A FULL WAL checkpoint writes pending pages back to the
      // main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise it compacts the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so the required
    // type converters can be checked. Five DAOs are listed.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExportSettingDao.class, ExportSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VolumeSettingDao.class, VolumeSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransitionDao.class, TransitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlayConfigDao.class, VideoPlayConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlayRecordDao.class, VideoPlayRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    // Returns an empty set because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because this database declares no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public ExportSettingDao exportSettingInfoDao() {
    // This is the fast path with no lock once the DAO exists. Otherwise the synchronized block
    // checks for null again, so two racing threads still create only one ExportSettingDao_Impl
    // bound to this database.
    if (_exportSettingDao != null) {
      return _exportSettingDao;
    } else {
      synchronized(this) {
        if(_exportSettingDao == null) {
          _exportSettingDao = new ExportSettingDao_Impl(this);
        }
        return _exportSettingDao;
      }
    }
  }

  @Override
  public VolumeSettingDao volumeSettingInfoDao() {
    // Uses the same double-checked pattern as exportSettingInfoDao and locks on this database
    // instance.
    if (_volumeSettingDao != null) {
      return _volumeSettingDao;
    } else {
      synchronized(this) {
        if(_volumeSettingDao == null) {
          _volumeSettingDao = new VolumeSettingDao_Impl(this);
        }
        return _volumeSettingDao;
      }
    }
  }

  @Override
  public TransitionDao transitionDao() {
    // Built on first use under the database lock, like the other DAO getters.
    if (_transitionDao != null) {
      return _transitionDao;
    } else {
      synchronized(this) {
        if(_transitionDao == null) {
          _transitionDao = new TransitionDao_Impl(this);
        }
        return _transitionDao;
      }
    }
  }

  @Override
  public VideoPlayConfigDao playConfigDao() {
    // Rechecking null inside the lock keeps a second VideoPlayConfigDao_Impl from being created by
    // a racing thread.
    if (_videoPlayConfigDao != null) {
      return _videoPlayConfigDao;
    } else {
      synchronized(this) {
        if(_videoPlayConfigDao == null) {
          _videoPlayConfigDao = new VideoPlayConfigDao_Impl(this);
        }
        return _videoPlayConfigDao;
      }
    }
  }

  @Override
  public VideoPlayRecordDao playRecordDao() {
    // Follows the same lazy, single-instance pattern, and the returned DAO shares this database's
    // connection and invalidation tracker.
    if (_videoPlayRecordDao != null) {
      return _videoPlayRecordDao;
    } else {
      synchronized(this) {
        if(_videoPlayRecordDao == null) {
          _videoPlayRecordDao = new VideoPlayRecordDao_Impl(this);
        }
        return _videoPlayRecordDao;
      }
    }
  }
}
