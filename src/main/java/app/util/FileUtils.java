package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small file helpers for the image cache and the video covers.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * Returns false when the source cannot be read or the target cannot be written.
     */
    public static boolean copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            return writeStream(in, new File(dst));
        } catch (IOException e) {
            AppLog.logError("copyFile失败:" + e.getMessage());
            return false;
        }
    }

    /**
     * Writes the stream to dir/name and closes it. Returns the file, or null on failure.
     */
    public static File writeStreamToFile(String dir, String name, InputStream in) {
        File file = new File(dir, name);
        try (InputStream input = in) {
            return writeStream(input, file) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean writeStream(InputStream in, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            AppLog.logError("写文件失败:" + e.getMessage());
            file.delete();
            return false;
        }
    }
}
