@file:JvmName("ResultHandler")

package com.pelvivio.networkmodule.network.data

import com.google.gson.JsonParseException
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.OtherHttpException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import retrofit2.HttpException
import java.io.IOException

/**
 * A successful reply with data gives Success; a failed one a BizException with the server's
 * message; a successful one without data an EmptyDataException.
 */
fun <T> ResultEntity<T>.handleSuccess(): Result<T> = when {
    !success -> Result.Error(BizException(message))
    data == null -> Result.Error(EmptyDataException())
    else -> Result.Success(data)
}

@JvmName("handleSuccessOf")
fun <T> handleSuccess(entity: ResultEntity<T>): Result<T> = entity.handleSuccess()

/**
 * Maps a failed call to the app's exceptions: HTTP 401 session out (also told to CommonResultHandler), other 4xx request, 5xx
 * server, any other code other-HTTP; unreadable JSON; no connection. Anything else passes as is.
 */
fun Throwable.handleException(): Result<Nothing> = Result.Error(
    when (this) {
        is HttpException -> when (val code = code()) {
            401 -> SessionOutException().also {
                CommonResultHandler.handler?.handleResult(ResultEntity(null, CommonResultHandler.SESSION_OUT_CODE, "", 0, false))
            }
            in 400..499 -> RequestException(code)
            in 500..599 -> ServerException(code)
            else -> OtherHttpException(code)
        }
        is JsonParseException -> JsonDecodeException(this)
        is IOException -> NetworkException(this)
        else -> this
    }
)

@JvmName("handleExceptionOf")
fun handleException(t: Throwable): Result<Nothing> = t.handleException()
