package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.util.BitmapUtils;
import app.util.StoragePaths;

/**
 * Reads a video file's first frame (as its cover) and its length.
 */
public class VideoMetaHelper {
    private final String videoPath;

    public VideoMetaHelper(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Saves the first frame under the cover directory and returns its path; a file whose frame
     * cannot be read gets a plain dark cover, so every video has one.
     */
    public String generateCover(Context context) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            frame = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF333333);
        }
        return BitmapUtils.saveBitmap(frame, StoragePaths.getCoverDir(context));
    }

    /** The length in ms as a decimal string, "0" when unknown. */
    public String getDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null && duration.matches("\\d+") ? duration : "0";
        } catch (RuntimeException e) {
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
