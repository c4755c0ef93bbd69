package logs

/**
 * Writes one formatted log line
 */
interface LogWriter {

    fun write(priority: Int, tag: String?, message: String)
}
