/*
 * Sends the newest log file that is not today's to a LogSender and deletes the older log files in
 * one directory. LogCleanerTask runs cleanOldLogs; the directory and sender come from the
 * constructor. File names are sorted as strings, so names in the yyyyMMdd.log form sort by day,
 * oldest first.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.LogRequestFactory;
import app.report.LogSender;

/**
 * 日志清理
 */
public final class LogCleaner {

    private File logDir = null;
    private LogSender sender = null;

    /**
     * 构造函数
     */
    public LogCleaner(String path, LogSender sender) {
        logDir = new File(path);
        this.sender = sender;
    }

    /**
     * 发送最近一份旧日志并清理旧日志
     */
    final synchronized void cleanOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }

        if (!logDir.exists() || !logDir.isDirectory()
                || logDir.list().length == 0) {
            return;
        }

        List<String> list = new ArrayList<String>();
        for (String temp : logDir.list()) {
            list.add(temp);
        }

        Collections.sort(list);
        // index is the number of sorted entries, counted from the start, that get deleted. At
        // first it covers the whole list, including target.
        int index = list.size();

        boolean exists = true;
        String target = list.get(list.size() - 1);

        Date date = Calendar.getInstance().getTime();
        String current = new SimpleDateFormat("yyyyMMdd").format(date) + ".log";
        // Today's file is never sent or deleted. With [a.log, b.log, today's name], target becomes
        // b.log and index drops to 2. With only today's file, nothing happens.
        if (target.equals(current)) {
            if (list.size() < 2) {
                exists = false;
            } else {
                target = list.get(list.size() - 2);
                index--;
            }
        }

        if (exists) {
            String request = toJsonError(LogRequestFactory.createRequest(
                    logDir.getAbsolutePath(), target));

            // 发送失败时保留该日志
            if (!sender.send(request)) {
                // target is the last entry in the range, so lowering index by one keeps it for the
                // next run after a failed send, while the older files are still deleted.
                index--;
            }

            for (int i = 0; i < index; i++) {
                String temp = list.get(i);
                File file = new File(logDir, temp);
                file.delete();
            }

        }

    }

    /**
     * Puts the request under "error" beside "type":"id". Returns an empty string if building the
     * JSON throws.
     */
    private static String toJsonError(String error) {
        JSONObject json = new JSONObject();

        try {
            json.put("type", "id");
            json.put("error", error);

        } catch (Exception e) {
            return "";
        }

        return json.toString();
    }
}
