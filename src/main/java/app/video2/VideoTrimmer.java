/*
 * Copies the audio and video tracks of a source file into a new file, from startUs to endUs,
 * moving encoded samples without decoding them. Callers set the range and listener with the
 * chained setters, then call trim, which blocks until the copy ends. Inside trim, an extractor
 * selects the tracks, a muxer gets a matching track for each, one buffer sized to the largest
 * declared sample is reused, the rotation is copied, and samples are streamed in the extractor's
 * order. Progress, failure and completion go to the optional TrimListener.
 */
package app.video2;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class VideoTrimmer {
    private String sourcePath;
    private String outputPath;
    private Context context;
    private TrimListener listener;
    /**
     * Both in microseconds; a startUs of 0 or less means no seek, and an endUs of 0 or less means
     * copying runs to the end of the file.
     */
    private long startUs;
    private long endUs;

    public VideoTrimmer(Context context, String sourcePath, String outputPath) {
        this.context = context;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }

    public VideoTrimmer setRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        return this;
    }

    public VideoTrimmer setListener(TrimListener listener) {
        this.listener = listener;
        return this;
    }

    public void trim() {
        MediaMuxer mediaMuxer = null;
        MediaExtractor mediaExtractor = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            try {
                mediaExtractor = new MediaExtractor();
                mediaExtractor.setDataSource(this.sourcePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            int trackCount = mediaExtractor.getTrackCount();
            mediaMuxer = new MediaMuxer(this.outputPath, 0);
            // Maps extractor track index to muxer track index; they differ because other tracks
            // are skipped, e.g. tracks video, text, audio give 0 to 0 and 2 to 1.
            HashMap<Integer, Integer> indexMap = new HashMap(trackCount);
            int inputBufferSize = -1;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
                String mime = mediaFormat.getString("mime");
                boolean selectCurrentTrack = (mime.startsWith("audio/") || mime.startsWith("video/"));
                if (selectCurrentTrack) {
                    mediaExtractor.selectTrack(i);
                    int dstIndex = mediaMuxer.addTrack(mediaFormat);
                    indexMap.put(i, dstIndex);
                    if (mediaFormat.containsKey("max-input-size")) {
                        int newSize = mediaFormat.getInteger("max-input-size");
                        Log.d("VideoClip", "genVideoUsingMuxer: newSize:" + newSize);
                        // Keeps the largest size seen, so one buffer fits a sample of any selected
                        // track, e.g. 8,192 and 1,000,000 give 1,000,000.
                        inputBufferSize = newSize > inputBufferSize ? newSize : inputBufferSize;
                        Log.d("VideoClip", "genVideoUsingMuxer: bufferSize:" + inputBufferSize);
                    }
                }
            }
            // Reached when no selected track declares a max-input-size.
            if (inputBufferSize < 0) {
                inputBufferSize = 62208000;
                Log.d("VideoClip", "use default: bufferSize:" + 62208000);
            }
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.sourcePath);
            String rotationString = mediaMetadataRetriever.extractMetadata(24);
            if (rotationString != null) {
                // A non-numeric value throws here and ends in the outer catch as a malformed file.
                int rotationDegrees = Integer.parseInt(rotationString);
                if (rotationDegrees >= 0) {
                    mediaMuxer.setOrientationHint(rotationDegrees);
                }
            }
            if (this.startUs > 0) {
                mediaExtractor.seekTo(this.startUs, 2);
            }
            ByteBuffer dstBuf = ByteBuffer.allocate(inputBufferSize);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // All addTrack and setOrientationHint calls must come before start, which is why start
            // waits until now.
            mediaMuxer.start();
            while (true) {
                bufferInfo.offset = 0;
                int readSampleDataSize = mediaExtractor.readSampleData(dstBuf, 0);
                int sampleDataSize = readSampleDataSize;
                bufferInfo.size = readSampleDataSize;
                // A negative size means the extractor has no more samples.
                if (sampleDataSize < 0) {
                    Log.d("VideoClip", "Saw input EOS.");
                    bufferInfo.size = 0;
                    break;
                }
                long sampleTime = mediaExtractor.getSampleTime();
                bufferInfo.presentationTimeUs = sampleTime;
                // A sample exactly at endUs is still copied; the first later sample of any track
                // ends the copy for all tracks.
                if (this.endUs > 0 && sampleTime > this.endUs) {
                    Log.d("VideoClip", "The current sample is over the trim end time.");
                    break;
                } else {
                    bufferInfo.flags = mediaExtractor.getSampleFlags();
                    // The current sample's extractor track is translated through indexMap to its
                    // muxer track.
                    mediaMuxer.writeSampleData(indexMap.get(Integer.valueOf(mediaExtractor.getSampleTrackIndex())).intValue(), dstBuf, bufferInfo);
                    mediaExtractor.advance();
                    // Guarded so a missing listener or an unset or reversed range, where the
                    // division would be by zero or negative, gives no progress.
                    if (this.listener != null && this.endUs > this.startUs) {
                        // Example: startUs 1,000,000, endUs 11,000,000 and a sample at 3,500,000 give 25.
                        this.listener.onProgress((int) (((sampleTime - this.startUs) * 100) / (this.endUs - this.startUs)));
                    }
                }
            }
            mediaMuxer.stop();
        } catch (Exception e2) {
            Log.w("VideoClip", "The source video file is malformed");
            if (this.listener != null) {
                this.listener.onTrimMalformed();
            }
        } finally {
            // Releasing happens on every path, success or failure.
            if (mediaMuxer != null) {
                mediaMuxer.release();
            }
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e3) {
                    Log.w("VideoClip", "Failed to release the metadata retriever");
                }
            }
        }
        // Also called after onTrimMalformed, so a listener sees both callbacks on failure.
        if (this.listener != null) {
            this.listener.onTrimFinished();
        }
    }

    public interface TrimListener {
        void onProgress(int i);

        void onTrimFinished();

        void onTrimMalformed();
    }
}
