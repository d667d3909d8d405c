package com.pelvivio.networkmodule.network

import com.google.gson.Gson
import com.pelvivio.networkmodule.network.data.ResultEntity

/** The one Gson of the app: replies, caches and stored items. */
object GsonInstance {
    val gson: Gson = Gson()
}

/** Supplies the passport cookie sent with every request. */
interface ICookie {
    fun passportCookie(): String?
}

/** Supplies the access token and renews it. */
interface IToken {
    val accessToken: String?
    suspend fun refreshToken(): String?
}

/** Looks at every reply envelope, e.g. to act on a session that has ended. */
fun interface IResultHandler {
    fun handleResult(result: ResultEntity<*>)
}

object CommonResultHandler {
    var handler: IResultHandler? = null

    /** The envelope code of an ended session (an HTTP 401 is handed on as this code too). */
    const val SESSION_OUT_CODE = "401000"
}
