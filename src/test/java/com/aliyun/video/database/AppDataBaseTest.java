/*
 * Exercises each DAO of AppDataBase through Room against a file named video.db, opened before each
 * test and closed after it. Each test inserts, updates, looks up and deletes rows of one entity.
 * The arguments used show which fields act as the key: a user id for export settings and play
 * config, 7 plus later fields for volume settings, an id for downloaded resources, and user plus
 * video id for play records. The last test fills every table, clears them, and reopens the file.
 */
package com.aliyun.video.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.aliyun.video.database.dao.TransitionDao;
import com.aliyun.video.database.dao.VideoPlayRecordDao;
import com.aliyun.video.database.dao.VolumeSettingDao;
import com.aliyun.video.database.entity.DownloadResourceEntity;
import com.aliyun.video.database.entity.ExportSettingInfo;
import com.aliyun.video.database.entity.VideoPlayConfig;
import com.aliyun.video.database.entity.VideoPlayRecordInfo;
import com.aliyun.video.database.entity.VolumeSettingInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    private AppDataBase db;

    @Before
    public void open() {
        db = build();
    }

    @After
    public void close() {
        db.close();
    }

    private static AppDataBase build() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO calls run directly on the test thread; without it
        // Room throws on main-thread queries.
        return Room.databaseBuilder(context, AppDataBase.class, "video.db").allowMainThreadQueries().build();
    }

    /**
     * Builds a fully filled entity whose id also appears in two other fields and in the path, so
     * transition(2, ...) has path /sdcard/2, as the lookup below expects.
     */
    private static DownloadResourceEntity transition(int id, String name) {
        return new DownloadResourceEntity(id, name, "en", "desc", "descEn", 3, "transition", "1", "image",
                "http://preview", "res" + id, "http://res", "icon", "http://icon", id, "2023-01-01", "/sdcard/" + id);
    }

    @Test
    public void exportSettingsAreSavedPerUser() {
        // The second insert for user 1 is expected to replace the first row, so findByID must
        // return the version with 5 rather than fail or keep 2.
        db.exportSettingInfoDao().insertAll(new ExportSettingInfo(1, 2, 3, 4), new ExportSettingInfo(2, 0, 0, 0));
        db.exportSettingInfoDao().insertAll(new ExportSettingInfo(1, 5, 3, 4));
        assertEquals(new ExportSettingInfo(1, 5, 3, 4), db.exportSettingInfoDao().findByID(1));
        db.exportSettingInfoDao().updateInfo(new ExportSettingInfo(2, 1, 1, 1));
        // The list comparison depends on getAll's row order as well as on how the entities compare
        // for equality.
        assertEquals(Arrays.asList(new ExportSettingInfo(1, 5, 3, 4), new ExportSettingInfo(2, 1, 1, 1)),
                db.exportSettingInfoDao().getAll());
        // Room's delete matches on the primary key only, so user 1's row goes even though the
        // other fields passed are zero.
        db.exportSettingInfoDao().delete(new ExportSettingInfo(1, 0, 0, 0));
        assertNull(db.exportSettingInfoDao().findByID(1));
    }

    @Test
    public void volumeSettingsAreKeptPerClip() {
        VolumeSettingDao dao = db.volumeSettingInfoDao();
        // Both rows share 7 and differ in later fields, so 7 alone is not the key and both must be
        // stored.
        dao.insertAll(new VolumeSettingInfo(7, 50, 0, 0, 0), new VolumeSettingInfo(7, 80, 1, 2, 1));
        assertEquals(2, dao.findAll(7).size());
        // The update matches the second row by key, so only its progress changes from 80 to 10
        // while the first stays at 50.
        dao.updateInfo(new VolumeSettingInfo(7, 10, 1, 2, 1));
        assertEquals(50, dao.findByID(7, 0).getVolumeProgress());
        assertEquals(10, dao.findByID(7, 1).getVolumeProgress());
        // Deleting with 7 and zeros removes the row keyed that way, leaving one of the two.
        dao.delete(new VolumeSettingInfo(7, 0, 0, 0, 0));
        assertNull(dao.findByID(7, 0));
        assertEquals(1, dao.findAll(7).size());
    }

    @Test
    public void downloadedResourcesAreCatalogued() {
        TransitionDao dao = db.transitionDao();
        dao.insertAll(transition(1, "fade"), transition(2, "wipe"));
        assertEquals("/sdcard/2", dao.findByID(2).getDownLoadPath());
        // Updating by id 2 rewrites every column, so the name becomes slide and getAll later
        // equals a freshly built slide entity.
        dao.updateInfo(transition(2, "slide"));
        assertEquals("slide", dao.findByID(2).getName());
        dao.delete(transition(1, "fade"));
        assertEquals(Arrays.asList(transition(2, "slide")), dao.getAll());
    }

    @Test
    public void playConfigIsSavedPerUser() {
        // User 9 and six settings; the round trip shows each value is stored and read back equal.
        db.playConfigDao().insertAll(new VideoPlayConfig(9, true, false, true, false, 2, true));
        assertEquals(new VideoPlayConfig(9, true, false, true, false, 2, true), db.playConfigDao().findByID(9));
        db.playConfigDao().updateInfo(new VideoPlayConfig(9, false, true, false, true, 0, false));
        assertEquals(new VideoPlayConfig(9, false, true, false, true, 0, false), db.playConfigDao().getAll().get(0));
        db.playConfigDao().delete(new VideoPlayConfig(9, false, false, false, false, 0, false));
        assertNull(db.playConfigDao().findByID(9));
    }

    @Test
    public void playRecordsAreKeptPerUserAndVideo() {
        VideoPlayRecordDao dao = db.playRecordDao();
        dao.insert(new VideoPlayRecordInfo(1, "a", 10, 100L));
        dao.insert(new VideoPlayRecordInfo(1, "b", 20, 200L));
        dao.insert(new VideoPlayRecordInfo(2, "a", 30, 300L));
        // findList filters by user 1 and a list of video ids; c has no row and user 2's a is
        // excluded, leaving two.
        List<VideoPlayRecordInfo> found = dao.findList(1, Arrays.asList("a", "b", "c"));
        assertEquals(2, found.size());
        // Updating (1, a) changes only that row; user 2's record with the same video id keeps 30.
        dao.updateInfo(new VideoPlayRecordInfo(1, "a", 15, 150L));
        assertEquals(15, dao.findByID(1, "a").getPlayDuration());
        assertEquals(30, dao.findByID(2, "a").getPlayDuration());
        dao.delete(new VideoPlayRecordInfo(1, "b", 0, 0L));
        assertNull(dao.findByID(1, "b"));
    }

    @Test
    public void clearAllTablesEmptiesEveryTableAndTheFileStillOpens() {
        db.exportSettingInfoDao().insertAll(new ExportSettingInfo(1, 2, 3, 4));
        db.volumeSettingInfoDao().insertAll(new VolumeSettingInfo(7, 50, 0, 0, 0));
        db.transitionDao().insertAll(transition(1, "fade"));
        db.playConfigDao().insertAll(new VideoPlayConfig(9, true, false, true, false, 2, true));
        db.playRecordDao().insert(new VideoPlayRecordInfo(1, "a", 10, 100L));
        // clearAllTables deletes rows but keeps the tables, so closing and reopening must succeed
        // and each query below must come back empty or null.
        db.clearAllTables();
        db.close();
        // Opening the file again checks its schema and identity hash against AppDataBase_Impl.
        db = build();
        assertTrue(db.exportSettingInfoDao().getAll().isEmpty());
        assertTrue(db.volumeSettingInfoDao().findAll(7).isEmpty());
        assertTrue(db.transitionDao().getAll().isEmpty());
        assertTrue(db.playConfigDao().getAll().isEmpty());
        assertNull(db.playRecordDao().findByID(1, "a"));
    }
}
