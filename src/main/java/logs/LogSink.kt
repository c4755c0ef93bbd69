package logs

/**
 * A destination that LogRouter hands each message to
 */
interface LogSink {

    fun write(priority: Int, tag: String?, message: String)

    fun isLoggable(priority: Int, tag: String?): Boolean
}
