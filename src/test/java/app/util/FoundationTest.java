package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.base2.KeepAliveThread;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void base64RoundTripAndBadText() {
        String text = "验证码错误";
        assertEquals(text, Base64Helper.decode(Base64Helper.encode(text)));
        assertEquals("ABC", new String(Base64Codec.decode("QUJD")));
        assertNull(Base64Codec.decode("QUJ"));
    }

    @Test
    public void timeFormats() {
        assertEquals("1天 01:01:01", TimeUtils.formatDuration(90_061_000L));
        assertEquals("01:01", TimeUtils.formatDurationHms(3_661_000L));
        assertEquals(2, TimeUtils.toDays(172_800));
        assertEquals(0, TimeUtils.toDays(-5));
        assertEquals(0, TimeUtils.parseDateTime("not a date"));
    }

    @Test
    public void storagePathsAreCreated() {
        Context context = RuntimeEnvironment.getApplication();
        String crop = StoragePaths.getCropDir(context);
        assertTrue(crop.endsWith("crop" + File.separator));
        assertTrue(new File(crop).isDirectory());
        assertTrue(new File(StoragePaths.getVideoDir(context)).isDirectory());
    }

    @Test
    public void keepAliveThreadRunsItsLooper() throws Exception {
        KeepAliveThread worker = new KeepAliveThread("GlobalWorker");
        worker.start();
        Looper looper = worker.getLooper();
        CountDownLatch ran = new CountDownLatch(1);
        new Handler(looper).post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        worker.quit();
    }
}
