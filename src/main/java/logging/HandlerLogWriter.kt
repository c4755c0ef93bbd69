package logging

import logs.LogWriter
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.io.FilenameFilter
import java.io.FileWriter
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Log writer that is using standard Handler-Looper mechanisms.
 *
 * @see LogWriter
 */
class HandlerLogWriter(private val handler: Handler) : LogWriter {

    override fun write(priority: Int, tag: String?, message: String) {
        // The priority travels as msg.what and the text as msg.obj; the file work runs on the
        // handler's looper thread, not the caller's.
        handler.sendMessage(handler.obtainMessage(priority, message))
    }

    /**
     * Handler implementation for message processing
     */
    class FileLogHandler(
        looper: Looper?,
        private val folder: String,
        private val maxFileSize: Int
    ) : Handler(looper!!) {
        /**
         * date and dateFormat are reused on every message and are not thread-safe, so they must
         * only be used from this handler's thread.
         */
        private val date = Date()
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd")

        /**
         * Selects a log file inside `folderName`.
         * How it selects the file:
         * 1. If the folder is a directory, expired logs are deleted from it,
         * otherwise the folder is created.
         * 2. Files are named `logs_app_<date>_<index>.csv`; the first index
         * without an existing file is found.
         * 3. The last existing file is selected while its `length()` is below `maxFileSize`,
         * otherwise the file with the first free index is selected.
         *
         *
         * @param folderName - path to store files
         */
        private fun selectLogFile(folderName: String): File {

            // Current time and date processor setup
            val currentTime = System.currentTimeMillis()
            date.time = currentTime
            val format = dateFormat.format(date)

            val folder = File(folderName)

            // Expired logs handler
            // old logs are deleted
            if (folder.isDirectory) {
                // listFiles returns null when the folder cannot be listed; orEmpty turns that into
                // no deletions.
                for (i in folder.listFiles(FilenameFilter { file, filter ->
                    isExpiredLog(this, currentTime, file, filter)
                }).orEmpty()) {
                    i.delete()
                }
            } else { // or folders is created
                folder.mkdirs()
            }

            // Select file
            var previousFile: File? = null
            // If _0 and _1 exist for today, previousFile ends as _1 and file as _2.
            var file: File = File(folder, String.format("logs_app_%s_%s.csv", format, 0))
            var counter = 0
            while (file.exists()) {
                previousFile = file
                file = File(folder, String.format("logs_app_%s_%s.csv", format, ++counter))
            }
            return if (previousFile != null) { // Reuse the last file while it is below the size limit
                // The size is checked before writing, so a file can grow past maxFileSize by one
                // message.
                if (previousFile.length() < maxFileSize) {
                    previousFile
                } else {
                    file
                }
            } else {
                file
            }
        }

        /**
         * **Writes** a message into opened writer
         *
         *
         *
         * @param writer writer to write into
         * @param s message to be dumped
         */
        @Throws(IOException::class)
        private fun writeLine(writer: FileWriter, s: String) {
            writer.append(s)
        }

        override fun handleMessage(msg: Message) {
            // Throws if obj is null or not a String; handleMessage ignores msg.what.
            val s = msg.obj as String
            var writer: FileWriter? = null
            val file = selectLogFile(folder)

            try {
                // Opens in append mode so earlier lines in a reused file are kept.
                writer = FileWriter(file, true)
                writeLine(writer, s!!)
                writer.flush()
                writer.close()
                // Nulled after a successful close so the catch block does not close it again; on
                // IOException the message is dropped.
                writer = null
            } catch (e: IOException) {
                if (writer != null) {
                    try {
                        writer.flush()
                        writer.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }

        companion object {

            /**
             * Determines whether the file is expired
             *
             * @param fileHandler handler whose date format is used
             * @param currentTime time of query
             * @param folder folder containing the file
             * @param name name of the file
             */
            private fun isExpiredLog(
                fileHandler: FileLogHandler,
                currentTime: Long,
                folder: File,
                name: String
            ): Boolean {
                if (!name.endsWith(".csv")) return false
                try {
                    // "logs_app_<date>_<index>.csv" splits into logs, app, <date>, <index>.csv.
                    // Names need at least three parts, and only a ParseException is caught.
                    val substrings = name.split(Regex("_")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // check name part
                    if (!substrings[1].equals("app", ignoreCase = true)) return false

                    // extract datestamp
                    val time = substrings[2]

                    // The parsed date is local midnight, so a file expires 72 hours after the
                    // start of its day.
                    val thisTime = fileHandler.dateFormat.parse(time).time

                    // older than 3 days
                    return currentTime - thisTime > 259200000L
                } catch (ignored: ParseException) {
                }

                // Names that do not match or do not parse are never deleted.
                return false
            }
        }
    }
}
