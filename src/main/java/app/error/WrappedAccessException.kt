/*
 * Wraps an IllegalAccessException as the cause of a plain Exception.
 */
package app.error

class WrappedAccessException(cause: IllegalAccessException) : Exception(cause)
