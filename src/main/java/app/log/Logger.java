/*
 * Static file logger that writes one line per call to a single file in a configurable directory.
 * log and logException each wrap their text in a list and pass it to writeEntries. writeEntries
 * adds the configured header and starts the file over when a line would push it past 51200. Every
 * method locks Logger.class, so setConfig cannot interleave with a write.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import app.common.StringUtils;

/**
 * 日志
 */
public final class Logger {

    // 属性
    private static String logDir = "";
    private static String fileName = "";
    private static String header = "";

    /**
     * 写入日志
     */
    public synchronized static void log(final String message) {
        List<String> list = new ArrayList<String>();
        list.add(message);
        writeEntries(list);
    }

    /**
     * 配置文件和头信息
     */
    public synchronized static void setConfig(String dir, String name, String header) {
        logDir = dir;
        fileName = name;
        Logger.header = header;
    }

    /**
     * 写入异常日志
     */
    public synchronized static void logException(Throwable exception) {
        List<String> list = new ArrayList<String>();

        String temp = "";
        // A null exception still writes a line, with an empty message after the header.
        if (null != exception) {
            final Writer writer = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(writer);
            exception.printStackTrace(printWriter);
            temp = writer.toString();
        }
        list.add(temp);

        writeEntries(list);
    }

    /**
     * 数据写入文件，超过大小上限时覆盖原文件
     */
    private static synchronized void writeEntries(List<String> content) {
        // Until setConfig supplies a file name and header that StringUtils.isEmpty accepts as
        // non-empty, messages are dropped.
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(header)) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(header);

        for (String temp : content) {
            // Example: header "H" and message "m" give the line "H, m" followed by a newline.
            sb.append(", " + temp);
        }

        sb.append("\n");

        // Failures while creating the directory or file, or while writing, are caught below and
        // ignored, so a log call never throws.
        try {
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            File logFile = new File(logDir, fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            FileWriter fw = null;

            long size = logFile.length();
            // logFile.length() is in bytes and sb.length() in characters. Example: a 51000-byte
            // file and a 300-character line total 51300, which is over the limit, so the file is
            // truncated and then holds only this line.
            if (size + sb.length() <= 51200) {
                fw = new FileWriter(logFile, true);
            } else {
                fw = new FileWriter(logFile);
            }

            try {
                fw.write(sb.toString());
                fw.flush();
            } finally {
                fw.close();
            }

        } catch (Exception e) {
        }

    }
}
