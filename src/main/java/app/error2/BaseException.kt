package app.error2

/**
 * An error with the app's own code and message; the cause may be null.
 */
open class BaseException(
    val errorCode: Int,
    val errorMessage: String,
    throwable: Throwable?
) : Exception(errorMessage, throwable)
