package com.pelvivio.appauth

/** What a token request gave: the HTTP response code, whether it succeeded, and the parsed answer. */
class AuthData<T>(val code: Int, val isSuccess: Boolean, val resp: T?) {
    companion object {
        @JvmStatic
        fun <T> create(code: Int, isSuccess: Boolean, resp: T?): AuthData<T> = AuthData(code, isSuccess, resp)
    }
}
