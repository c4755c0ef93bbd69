package app.model

/**
 * The HTTP part of an API answer.
 */
class ApiResult<T>(val httpCode: Int, val httpMsg: String)
