package logs

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands every message to the added sinks. A tag set by [tag] applies to the next message of the
 * same thread only.
 */
object LogRouter {

    private val sinks = CopyOnWriteArrayList<LogSink>()
    private val nextTag = ThreadLocal<String?>()

    fun addSink(sink: LogSink) {
        sinks.add(sink)
    }

    fun tag(tag: String) {
        nextTag.set(tag)
    }

    fun debug(message: String) = route(Log.DEBUG, message)

    fun info(message: String) = route(Log.INFO, message)

    fun error(message: String) = route(Log.ERROR, message)

    private fun route(priority: Int, message: String) {
        val tag = nextTag.get()
        nextTag.remove()
        for (sink in sinks) {
            if (sink.isLoggable(priority, tag)) sink.write(priority, tag, message)
        }
    }
}
