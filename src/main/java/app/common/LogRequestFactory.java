package app.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds the text of a log upload.
 */
public final class LogRequestFactory {

    private LogRequestFactory() {
    }

    /**
     * The content of the log file, or "" when it cannot be read.
     */
    public static String createRequest(String dirAbsolutePath, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(new File(dirAbsolutePath, fileName))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
