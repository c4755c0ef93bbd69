/*
 * Writes day-named log files into a temporary folder, then runs the cleaner task twice with
 * different send functions to show which old logs are sent, deleted or kept.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogCleanerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sendsTheNewestOldLogKeepsTodaysAndRetriesAfterAFailedSend() throws Exception {
        File dir = folder.getRoot();
        // Logger writes into the configured file name and prefixes each line with the device id
        // and a comma.
        Logger.setConfig(dir.getPath(), "20200101.log", "device-1");
        Logger.log("first");
        assertEquals("device-1, first\n", new String(Files.readAllBytes(new File(dir, "20200101.log").toPath())));
        try (FileWriter writer = new FileWriter(new File(dir, "20200102.log"))) {
            writer.write("second\n");
        }
        // Today's file uses the same yyyyMMdd naming and must survive both runs.
        File today = new File(dir, new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log");
        assertTrue(today.createNewFile());

        List<String> sent = new ArrayList<>();
        // The send function returns false: the older log is removed anyway, while the newer one
        // stays for the next run.
        new LogCleanerTask(new LogCleaner(dir.getPath(), json -> false)).run();
        assertFalse(new File(dir, "20200101.log").exists());
        assertTrue(new File(dir, "20200102.log").exists());

        new LogCleanerTask(new LogCleaner(dir.getPath(), sent::add)).run();
        // List.add returns true, so this run succeeds: the newer log goes out as JSON with type id
        // and its content under error, and is then deleted.
        JSONObject report = new JSONObject(sent.get(0));
        assertEquals("id", report.getString("type"));
        assertEquals("second\n", report.getString("error"));
        assertFalse(new File(dir, "20200102.log").exists());
        assertTrue(today.exists());
    }
}
