/*
 * Exception carrying an HTTP error code and message, given directly or read from an ApiResult.
 */
package app.error2

import app.model.ApiResult

class HttpResponseException(
    errorCode: Int,
    errorMessage: String
) : BaseException(errorCode, errorMessage, null) {
    constructor(bean: ApiResult<*>) : this(bean.httpCode, bean.httpMsg)
}
