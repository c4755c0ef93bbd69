package logs

/**
 * Stores the log lines of one context
 */
interface LogBackend {

    fun log(priority: Int, tag: String?, message: String)
}
