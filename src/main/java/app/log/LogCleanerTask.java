/*
 * Runnable that calls LogCleaner.cleanOldLogs and writes any exception to Logger instead of
 * letting it leave run.
 */
package app.log;

/**
 * 日志清理任务
 */
public final class LogCleanerTask implements Runnable {

    final LogCleaner cleaner;

    /**
     * 构造函数
     */
    public LogCleanerTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public final void run() {
        try {
            cleaner.cleanOldLogs();

        } catch (Exception e) {
            Logger.logException(e);
        }

    }

}
