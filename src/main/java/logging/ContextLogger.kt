package logging

import logs.LogBackend
import logs.LogSink
import android.content.Context

/**
 * Logger implementation that forwards logs to a backend
 * created for the given context
 *
 */
internal class ContextLogger(context: Context?) : LogSink {

    /**
     * Throws NullPointerException at construction when context is null, because of the !!
     * assertion.
     */
    private val backend: LogBackend = BaseLogger.factory().create(context!!)

    override fun write(priority: Int, tag: String?, message: String) = backend.log(priority, tag, message)
    /**
     * No priority or tag is filtered out here.
     */
    override fun isLoggable(priority: Int, tag: String?): Boolean = true
}
