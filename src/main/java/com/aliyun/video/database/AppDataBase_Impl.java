package com.aliyun.video.database;

import androidx.room.m_2;
import androidx.room.r0_2;
import androidx.room.v_2;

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

import k0.g_2;
import k0.h_2;

/**
 * Room database over five tables, with its DAOs created lazily. Any table added here must also be
 * added to createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, or those steps will miss it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // The DAO fields are volatile because the getters read them outside the lock. Without it, a
  // thread could see a reference before the DAO is fully built.
  private volatile ExportSettingDao _exportSettingDao;

  private volatile TransitionDao _transitionDao;

  private volatile VideoPlayConfigDao _videoPlayConfigDao;

  private volatile VideoPlayRecordDao _videoPlayRecordDao;

  private volatile VolumeSettingDao _volumeSettingDao;

  @Override
  protected h_2 createOpenHelper(m_2 config) {
    // The hash passed to the constructor below is the same string written into room_master_table
    // in createAllTables. The two must stay identical.
    final r0_2 openHelper = new r0_2(config, new r0_2.a_2(15) {
      @Override
      public void createAllTables(g_2 db) {
        // IF NOT EXISTS lets this run over tables that already exist without failing. Each
        // definition must match its column list in onValidateSchema exactly, or validation reports
        // a mismatch.
        db.t("CREATE TABLE IF NOT EXISTS `ExportSettingInfo` (`uid` INTEGER NOT NULL, `definition_progress` INTEGER NOT NULL, `coderate_progress` INTEGER NOT NULL, `fps_progress` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        db.t("CREATE TABLE IF NOT EXISTS `VolumeSettingInfo` (`videoId` INTEGER NOT NULL, `volume_progress` INTEGER NOT NULL, `fadin_progress` INTEGER NOT NULL, `fadout_progress` INTEGER NOT NULL, `video_index` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        db.t("CREATE TABLE IF NOT EXISTS `DownloadResourceEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameEn` TEXT NOT NULL, `description` TEXT NOT NULL, `descriptionEn` TEXT NOT NULL, `resourceTypeCode` INTEGER NOT NULL, `resourceTypeDesc` TEXT NOT NULL, `previewTypeCode` TEXT NOT NULL, `previewTypeDesc` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `iconId` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `sort` INTEGER NOT NULL, `creationTime` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `VideoPlayConfig` (`uid` INTEGER NOT NULL, `list_play` INTEGER NOT NULL, `list_play_mute` INTEGER NOT NULL, `contrast_play` INTEGER NOT NULL, `danmaku_open` INTEGER NOT NULL, `danmaku_location` INTEGER NOT NULL, `backgroud_play` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // The composite key means one row per (uid, video_id) pair. The same video_id under two
        // uids gives two rows.
        db.t("CREATE TABLE IF NOT EXISTS `VideoPlayRecordInfo` (`uid` INTEGER NOT NULL, `video_id` TEXT NOT NULL, `play_duration` INTEGER NOT NULL, `last_play_time_millis` INTEGER NOT NULL, PRIMARY KEY(`uid`, `video_id`))");
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding a row.
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1172ac7a96f095e22cfc74f8f571591f')");
      }

      @Override
      public void dropAllTables(g_2 db) {
        // room_master_table is not dropped here, so its row survives a drop followed by a
        // recreate.
        db.t("DROP TABLE IF EXISTS `ExportSettingInfo`");
        db.t("DROP TABLE IF EXISTS `VolumeSettingInfo`");
        db.t("DROP TABLE IF EXISTS `DownloadResourceEntity`");
        db.t("DROP TABLE IF EXISTS `VideoPlayConfig`");
        db.t("DROP TABLE IF EXISTS `VideoPlayRecordInfo`");
        // Callbacks are told only after all five tables are gone. A null list is skipped rather
        // than treated as an error.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      protected void onCreate(g_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(g_2 db) {
        // The database field and the invalidation tracker are both set before any open callback
        // runs. Callbacks therefore always see them in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 db) {
        i0.c_2.a(db);
      }

      @Override
      public void onPostMigrate(g_2 db) {
      }

      // Tables are checked in the order they are created. The first mismatch returns at once, so
      // any later tables are not checked on that pass.
      @Override
      protected r0_2.b_2 onValidateSchema(g_2 db) {
        final HashMap<String, i0.g_2.a_2> _columnsExportSettingInfo = new HashMap<String, i0.g_2.a_2>(4);
        // The fourth argument is the column's position in the PRIMARY KEY clause, with 0 for
        // non-key columns. For example, VideoPlayRecordInfo has uid as 1 and video_id as 2.
        _columnsExportSettingInfo.put("uid", new i0.g_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsExportSettingInfo.put("definition_progress", new i0.g_2.a_2("definition_progress", "INTEGER", true, 0, null, 1));
        _columnsExportSettingInfo.put("coderate_progress", new i0.g_2.a_2("coderate_progress", "INTEGER", true, 0, null, 1));
        _columnsExportSettingInfo.put("fps_progress", new i0.g_2.a_2("fps_progress", "INTEGER", true, 0, null, 1));
        final HashSet<i0.g_2.b_2> _foreignKeysExportSettingInfo = new HashSet<i0.g_2.b_2>(0);
        final HashSet<i0.g_2.d_2> _indicesExportSettingInfo = new HashSet<i0.g_2.d_2>(0);
        final i0.g_2 _infoExportSettingInfo = new i0.g_2("ExportSettingInfo", _columnsExportSettingInfo, _foreignKeysExportSettingInfo, _indicesExportSettingInfo);
        final i0.g_2 _existingExportSettingInfo = i0.g_2.a(db, "ExportSettingInfo");
        // On a mismatch the message names the entity class and prints the expected and found table
        // descriptions, so a failure shows which columns differ.
        if (! _infoExportSettingInfo.equals(_existingExportSettingInfo)) {
          return new r0_2.b_2(false, "ExportSettingInfo(com.aliyun.video.database.entity.ExportSettingInfo).\n"
                  + " Expected:\n" + _infoExportSettingInfo + "\n"
                  + " Found:\n" + _existingExportSettingInfo);
        }
        final HashMap<String, i0.g_2.a_2> _columnsVolumeSettingInfo = new HashMap<String, i0.g_2.a_2>(5);
        _columnsVolumeSettingInfo.put("videoId", new i0.g_2.a_2("videoId", "INTEGER", true, 1, null, 1));
        _columnsVolumeSettingInfo.put("volume_progress", new i0.g_2.a_2("volume_progress", "INTEGER", true, 0, null, 1));
        _columnsVolumeSettingInfo.put("fadin_progress", new i0.g_2.a_2("fadin_progress", "INTEGER", true, 0, null, 1));
        _columnsVolumeSettingInfo.put("fadout_progress", new i0.g_2.a_2("fadout_progress", "INTEGER", true, 0, null, 1));
        _columnsVolumeSettingInfo.put("video_index", new i0.g_2.a_2("video_index", "INTEGER", true, 0, null, 1));
        final HashSet<i0.g_2.b_2> _foreignKeysVolumeSettingInfo = new HashSet<i0.g_2.b_2>(0);
        final HashSet<i0.g_2.d_2> _indicesVolumeSettingInfo = new HashSet<i0.g_2.d_2>(0);
        final i0.g_2 _infoVolumeSettingInfo = new i0.g_2("VolumeSettingInfo", _columnsVolumeSettingInfo, _foreignKeysVolumeSettingInfo, _indicesVolumeSettingInfo);
        final i0.g_2 _existingVolumeSettingInfo = i0.g_2.a(db, "VolumeSettingInfo");
        if (! _infoVolumeSettingInfo.equals(_existingVolumeSettingInfo)) {
          return new r0_2.b_2(false, "VolumeSettingInfo(com.aliyun.video.database.entity.VolumeSettingInfo).\n"
                  + " Expected:\n" + _infoVolumeSettingInfo + "\n"
                  + " Found:\n" + _existingVolumeSettingInfo);
        }
        final HashMap<String, i0.g_2.a_2> _columnsDownloadResourceEntity = new HashMap<String, i0.g_2.a_2>(17);
        _columnsDownloadResourceEntity.put("id", new i0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadResourceEntity.put("name", new i0.g_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("nameEn", new i0.g_2.a_2("nameEn", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("description", new i0.g_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("descriptionEn", new i0.g_2.a_2("descriptionEn", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceTypeCode", new i0.g_2.a_2("resourceTypeCode", "INTEGER", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceTypeDesc", new i0.g_2.a_2("resourceTypeDesc", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("previewTypeCode", new i0.g_2.a_2("previewTypeCode", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("previewTypeDesc", new i0.g_2.a_2("previewTypeDesc", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("previewUrl", new i0.g_2.a_2("previewUrl", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceId", new i0.g_2.a_2("resourceId", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("resourceUrl", new i0.g_2.a_2("resourceUrl", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("iconId", new i0.g_2.a_2("iconId", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("iconUrl", new i0.g_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("sort", new i0.g_2.a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("creationTime", new i0.g_2.a_2("creationTime", "TEXT", true, 0, null, 1));
        _columnsDownloadResourceEntity.put("path", new i0.g_2.a_2("path", "TEXT", true, 0, null, 1));
        final HashSet<i0.g_2.b_2> _foreignKeysDownloadResourceEntity = new HashSet<i0.g_2.b_2>(0);
        final HashSet<i0.g_2.d_2> _indicesDownloadResourceEntity = new HashSet<i0.g_2.d_2>(0);
        final i0.g_2 _infoDownloadResourceEntity = new i0.g_2("DownloadResourceEntity", _columnsDownloadResourceEntity, _foreignKeysDownloadResourceEntity, _indicesDownloadResourceEntity);
        final i0.g_2 _existingDownloadResourceEntity = i0.g_2.a(db, "DownloadResourceEntity");
        if (! _infoDownloadResourceEntity.equals(_existingDownloadResourceEntity)) {
          return new r0_2.b_2(false, "DownloadResourceEntity(com.aliyun.video.database.entity.DownloadResourceEntity).\n"
                  + " Expected:\n" + _infoDownloadResourceEntity + "\n"
                  + " Found:\n" + _existingDownloadResourceEntity);
        }
        final HashMap<String, i0.g_2.a_2> _columnsVideoPlayConfig = new HashMap<String, i0.g_2.a_2>(7);
        _columnsVideoPlayConfig.put("uid", new i0.g_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsVideoPlayConfig.put("list_play", new i0.g_2.a_2("list_play", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("list_play_mute", new i0.g_2.a_2("list_play_mute", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("contrast_play", new i0.g_2.a_2("contrast_play", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("danmaku_open", new i0.g_2.a_2("danmaku_open", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("danmaku_location", new i0.g_2.a_2("danmaku_location", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayConfig.put("backgroud_play", new i0.g_2.a_2("backgroud_play", "INTEGER", true, 0, null, 1));
        final HashSet<i0.g_2.b_2> _foreignKeysVideoPlayConfig = new HashSet<i0.g_2.b_2>(0);
        final HashSet<i0.g_2.d_2> _indicesVideoPlayConfig = new HashSet<i0.g_2.d_2>(0);
        final i0.g_2 _infoVideoPlayConfig = new i0.g_2("VideoPlayConfig", _columnsVideoPlayConfig, _foreignKeysVideoPlayConfig, _indicesVideoPlayConfig);
        final i0.g_2 _existingVideoPlayConfig = i0.g_2.a(db, "VideoPlayConfig");
        if (! _infoVideoPlayConfig.equals(_existingVideoPlayConfig)) {
          return new r0_2.b_2(false, "VideoPlayConfig(com.aliyun.video.database.entity.VideoPlayConfig).\n"
                  + " Expected:\n" + _infoVideoPlayConfig + "\n"
                  + " Found:\n" + _existingVideoPlayConfig);
        }
        final HashMap<String, i0.g_2.a_2> _columnsVideoPlayRecordInfo = new HashMap<String, i0.g_2.a_2>(4);
        // uid and video_id must keep positions 1 and 2. Swapping them no longer matches PRIMARY
        // KEY(`uid`, `video_id`) in createAllTables.
        _columnsVideoPlayRecordInfo.put("uid", new i0.g_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsVideoPlayRecordInfo.put("video_id", new i0.g_2.a_2("video_id", "TEXT", true, 2, null, 1));
        _columnsVideoPlayRecordInfo.put("play_duration", new i0.g_2.a_2("play_duration", "INTEGER", true, 0, null, 1));
        _columnsVideoPlayRecordInfo.put("last_play_time_millis", new i0.g_2.a_2("last_play_time_millis", "INTEGER", true, 0, null, 1));
        final HashSet<i0.g_2.b_2> _foreignKeysVideoPlayRecordInfo = new HashSet<i0.g_2.b_2>(0);
        final HashSet<i0.g_2.d_2> _indicesVideoPlayRecordInfo = new HashSet<i0.g_2.d_2>(0);
        final i0.g_2 _infoVideoPlayRecordInfo = new i0.g_2("VideoPlayRecordInfo", _columnsVideoPlayRecordInfo, _foreignKeysVideoPlayRecordInfo, _indicesVideoPlayRecordInfo);
        final i0.g_2 _existingVideoPlayRecordInfo = i0.g_2.a(db, "VideoPlayRecordInfo");
        if (! _infoVideoPlayRecordInfo.equals(_existingVideoPlayRecordInfo)) {
          return new r0_2.b_2(false, "VideoPlayRecordInfo(com.aliyun.video.database.entity.VideoPlayRecordInfo).\n"
                  + " Expected:\n" + _infoVideoPlayRecordInfo + "\n"
                  + " Found:\n" + _existingVideoPlayRecordInfo);
        }
        // Reached only when all five tables match.
        return new r0_2.b_2(true, null);
      }
    }, "1172ac7a96f095e22cfc74f8f571591f", "8f9a43d9b6ee425160626364f36b7180");
    final h_2.b_2 builder = h_2.b_2.a(config.b)
        .c(config.c)
        .b(openHelper)
        .a();
    return config.a.a(builder);
  }

  @Override
  protected v_2 createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views. The tracker then
    // watches only the five tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new v_2(this, _shadowTablesMap, _viewTables, "ExportSettingInfo","VolumeSettingInfo","DownloadResourceEntity","VideoPlayConfig","VideoPlayRecordInfo");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // never reached and endTransaction does not commit the deletes.
      super.beginTransaction();
      // DELETE empties the tables but leaves their definitions in place, so no schema check is
      // needed afterwards.
      _db.t("DELETE FROM `ExportSettingInfo`");
      _db.t("DELETE FROM `VolumeSettingInfo`");
      _db.t("DELETE FROM `DownloadResourceEntity`");
      _db.t("DELETE FROM `VideoPlayConfig`");
      _db.t("DELETE FROM `VideoPlayRecordInfo`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the checkpoint step runs even when a delete throws. The exception
      // still propagates to the caller afterwards.
      super.endTransaction();
      _db.O0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.c1()) {
        // VACUUM rebuilds the database file to give back the space freed by the deletes. SQLite
        // refuses to run VACUUM inside an open transaction.
        _db.t("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with each entry supplied by that DAO's implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExportSettingDao.class, ExportSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VolumeSettingDao.class, VolumeSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransitionDao.class, TransitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlayConfigDao.class, VideoPlayConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPlayRecordDao.class, VideoPlayRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends h0.a_2>> getRequiredAutoMigrationSpecs(
      ) {
    // Returned empty: this database declares no auto-migration specs.
    final HashSet<Class<? extends h0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<h0.b_2> getAutoMigrations(
      Map<Class<? extends h0.a_2>, h0.a_2> autoMigrationSpecs) {
    // Returned empty: no auto-migrations are registered.
    return Arrays.asList();
  }

  @Override
  public ExportSettingDao exportSettingInfoDao() {
    // Fast path with no lock once the DAO exists. The locked re-check below makes sure only one
    // ExportSettingDao_Impl is ever created per database instance, even when several threads race
    // here.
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
    // Same double-checked pattern: at most one VolumeSettingDao_Impl per database instance.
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
    // Same double-checked pattern: at most one TransitionDao_Impl per database instance.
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
    // Same double-checked pattern: at most one VideoPlayConfigDao_Impl per database instance.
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
    // Same double-checked pattern: at most one VideoPlayRecordDao_Impl per database instance.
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
