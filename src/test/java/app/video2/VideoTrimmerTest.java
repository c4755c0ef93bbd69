/*
 * Checks that VideoTrimmer copies only the samples whose times fall inside the asked range and
 * reports progress along the way. A custom shadow gives Robolectric's MediaExtractor sample times
 * and forward seeking; @Config installs it, so the trimmer's extractor uses it. The test registers
 * a 40-byte track of ten 4-byte samples and expects the output to hold exactly samples 3 to 6.
 */
package app.video2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoTrimmerTest.TimedExtractor.class)
public class VideoTrimmerTest {

    /**
     * Robolectric's extractor with sample times: sample n (4 bytes) of the track is at n seconds, and a seek
     * goes to the first sample at or after the time asked; a read leaves the buffer's position and
     * limit around the sample, as the framework does.
     */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Index of the current sample, counted on each advance, so getSampleTime can report sample
         * n at n seconds.
         */
        private int sample;

        @Implementation
        @Override
        protected boolean advance() {
            sample++;
            return super.advance();
        }

        @Implementation
        @Override
        protected int readSampleData(ByteBuffer buffer, int offset) {
            // clear resets position and limit before the read. Afterwards position and limit
            // bracket the bytes read at offset, e.g. offset 0 and size 4 give position 0 and limit
            // 4.
            buffer.clear();
            int size = super.readSampleData(buffer, offset);
            // A negative size means there is no sample, and the buffer is left cleared.
            if (size >= 0) {
                buffer.position(offset).limit(offset + size);
            }
            return size;
        }

        @Implementation
        protected long getSampleTime() {
            return sample * 1_000_000L;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            // Steps forward by reading and discarding 4-byte samples until the time reaches
            // timeUs. For example, a seek to 3,000,000 µs from sample 0 steps three times to
            // sample 3. It never moves backwards.
            while (getSampleTime() < timeUs) {
                super.readSampleData(ByteBuffer.allocate(4), 0);
                advance();
            }
        }
    }

    @Test
    public void copiesOnlyTheSamplesInsideTheRange() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String source = new File(dir, "clip.mp4").getPath();
        File output = new File(dir, "trimmed.mp4");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        // 4 is the size of one sample in the data added below.
        format.setInteger("max-input-size", 4);
        // Bytes 0 to 39 make ten samples, and sample n holds bytes 4n to 4n+3.
        byte[] samples = new byte[40];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) i;
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), format, samples);

        List<Integer> progress = new ArrayList<>();
        // The range 3 s to 6 s takes in samples 3, 4, 5 and 6 by their times.
        new VideoTrimmer(RuntimeEnvironment.getApplication(), source, output.getPath())
                .setRange(3_000_000L, 6_000_000L)
                .setListener(new VideoTrimmer.TrimListener() {
                    @Override
                    public void onProgress(int i) {
                        progress.add(i);
                    }

                    @Override
                    public void onTrimFinished() {
                    }

                    @Override
                    public void onTrimMalformed() {
                        progress.add(-1);
                    }
                })
                .trim();

        // The four values match (time - start) * 100 / (end - start) for samples 3 to 6, e.g.
        // sample 4 gives 100 / 3 = 33. No -1 appears, so onTrimMalformed never ran.
        assertEquals(Arrays.asList(0, 33, 66, 100), progress);
        // Bytes 12 to 27 are samples 3 to 6, and the output file must hold exactly those bytes.
        assertArrayEquals(Arrays.copyOfRange(samples, 12, 28), Files.readAllBytes(output.toPath()));
    }
}
