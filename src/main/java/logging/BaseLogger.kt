package logging

import android.content.Context
import app.base2.KeepAliveThread
import logs.LogBackend
import logs.LogWriter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * File backend: each message becomes a "time,label,tag,message" line that a [HandlerLogWriter]
 * appends, on its own worker thread, to the CSV files under the app's files folder "logs".
 */
class BaseLogger(private val writer: LogWriter) : LogBackend {

    override fun log(priority: Int, tag: String?, message: String) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        writer.write(priority, tag, "$time,${PriorityLabel.toLabel(priority)},${tag ?: ""},$message\n")
    }

    fun interface Factory {
        fun create(context: Context): LogBackend
    }

    companion object {

        // A file is reused while it is below 1 MB
        private const val MAX_FILE_SIZE = 1024 * 1024

        private val FILE_FACTORY = Factory { context ->
            val thread = KeepAliveThread("logger")
            thread.start()
            val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "logs")
            BaseLogger(HandlerLogWriter(HandlerLogWriter.FileLogHandler(thread.looper, folder.path, MAX_FILE_SIZE)))
        }

        fun factory(): Factory = FILE_FACTORY
    }
}
