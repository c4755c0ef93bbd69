package logging

import logs.LogRouter
import android.content.Context
import android.util.Log

/**
 * Simple logger
 *
 *
 */
object Logger {

    /**
     * Both flags default to false, so before init nothing goes to Logcat and debug skips the file
     * path.
     */
    private var logcatEnabled: Boolean = false
    private var fileEnabled: Boolean = false

    /**
     * Initializes output flags and registers the context logger
     *
     * @param context context
     * @param logcatEnabled enables Logcat output
     * @param fileEnabled enables File output
     */
    fun init(context: Context, logcatEnabled: Boolean, fileEnabled: Boolean) {
        this.logcatEnabled = logcatEnabled
        this.fileEnabled = fileEnabled

        // Each init call adds another ContextLogger sink, so calling it twice registers two.
        LogRouter.addSink(ContextLogger(context))
    }

    /**
     * **Sends debug message into a log**
     *
     *
     *
     * @param tag tag to mark the log
     * @param msg debug message to dump
     */
    fun debug(tag: String, msg: String) {
        if (logcatEnabled) Log.d(tag, msg)
        if (fileEnabled) {
            LogRouter.tag(tag)
            LogRouter.debug(msg)
        }
    }

    /**
     *
     * **Sends error message into a log**
     *
     *
     * @param tag tag to mark the log
     * @param msg Error message to dump
     */
    fun error(tag: String, msg: String) {
        if (logcatEnabled) Log.e(tag, msg)
        // Unlike debug, error and info always reach LogRouter, whatever fileEnabled is.
        LogRouter.tag(tag)
        LogRouter.error(msg)
    }

    /**
     * **Sends information message into log**
     *
     *
     *
     * @param tag tag to mark the log
     * @param msg Information message to dump
     */
    fun info(tag: String, msg: String) {
        if (logcatEnabled) Log.i(tag, msg)
        LogRouter.tag(tag)
        LogRouter.info(msg)
    }
}
