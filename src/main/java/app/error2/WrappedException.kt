/*
 * Wraps any throwable under code -1024520, reusing its message or an empty string when it has
 * none.
 */
package app.error2

class WrappedException(throwable: Throwable) : BaseException(-1024520, throwable.message ?: "",
    throwable
)
