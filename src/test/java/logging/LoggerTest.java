/*
 * Checks under Robolectric that, after Logger.INSTANCE.init and one debug call, today's CSV file
 * in the logs folder holds exactly one line, a four-day-old log file is deleted and a one-day-old
 * one is kept.
 */
package logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void writesCsvLinesAndDropsLogsOlderThanThreeDays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File external = context.getExternalFilesDir(null);
        // Picks the app's external files folder, or the internal one when that is null.
        File dir = new File(external != null ? external : context.getFilesDir(), "logs");
        assertTrue(dir.mkdirs());
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        long now = System.currentTimeMillis();
        // Files dated four days back and one day back fall on either side of the three-day limit.
        File old = new File(dir, "logs_app_" + day.format(new Date(now - 4 * 86_400_000L)) + "_0.csv");
        File recent = new File(dir, "logs_app_" + day.format(new Date(now - 86_400_000L)) + "_0.csv");
        assertTrue(old.createNewFile() && recent.createNewFile());

        Logger.INSTANCE.init(context, false, true);
        Logger.INSTANCE.debug("Upload", "sent 3 files");

        File today = new File(dir, "logs_app_" + day.format(new Date(now)) + "_0.csv");
        String text = "";
        // Polls up to 250 × 20 ms, about 5 s, until the text ends in a newline, because the write
        // may finish after debug returns.
        for (int i = 0; i < 250 && !text.endsWith("\n"); i++) {
            Thread.sleep(20);
            text = today.exists() ? new String(Files.readAllBytes(today.toPath())) : "";
        }
        // The expected line is date, time, level D, tag and message, joined by commas.
        assertTrue(text, text.matches("\\d{4}-\\d\\d-\\d\\d [\\d:.]+,D,Upload,sent 3 files\n"));
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
