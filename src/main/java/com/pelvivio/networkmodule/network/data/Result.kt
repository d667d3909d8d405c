package com.pelvivio.networkmodule.network.data

/**
 * Outcome of a request: exactly Success or Error (callers use `when` without `else`).
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val throwable: Throwable) : Result<Nothing>()

    val isSuccess: Boolean
        get() = this is Success

    fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }

    fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(data)
        return this
    }
}

/**
 * A request together with the result it got.
 */
data class ReqResult<Req, Res>(val req: Req, val res: Result<Res>)
