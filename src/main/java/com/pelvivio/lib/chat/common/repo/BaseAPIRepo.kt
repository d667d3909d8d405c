/*
 * The four HTTP verbs share one private call that runs the request on the background executor. It
 * sends JFNetworkCookie's session key as a bearer token and, for non-GET requests with params, a
 * JSON body. A 2xx body is passed on unchanged when the token is String, and otherwise parsed by
 * Gson into the token's type. Any other status, or any exception, reaches onError as a message.
 * Both callbacks run on the background thread, not the main thread.
 */
package com.pelvivio.lib.chat.common.repo

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelvivio.lib.chat.common.thread.ExecutorSupplier
import java.net.HttpURLConnection
import java.net.URL

/**
 * The chat REST calls: JSON over HTTP to [JFNetworkCookie.baseUrl] + a relative path, with the chat
 * session key as bearer token. Runs on the background pool; the callback is called there.
 */
open class BaseAPIRepo(protected val context: Context) {

    fun <T> httpGet(path: String, params: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>) =
        call("GET", path, params, token, callback)

    fun <T> httpPost(path: String, params: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>) =
        call("POST", path, params, token, callback)

    fun <T> httpPut(path: String, params: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>) =
        call("PUT", path, params, token, callback)

    fun <T> httpDelete(path: String, params: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>) =
        call("DELETE", path, params, token, callback)

    private fun <T> call(method: String, path: String, params: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>) {
        ExecutorSupplier.getInstance().forBackgroundTasks().execute {
            val result = try {
                // All trailing slashes of the base URL are trimmed and exactly one "/" is added,
                // so base "x/api/" with path "users" gives "x/api/users".
                val connection = URL(JFNetworkCookie.baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.setRequestProperty("Authorization", "Bearer " + JFNetworkCookie.sessionHashKey)
                connection.setRequestProperty("Accept", "application/json")
                // GET never writes a body, and params are not turned into a query string, so they
                // are dropped for GET.
                if (params != null && method != "GET") {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(params.toString().toByteArray()) }
                }
                // Reading responseCode performs the request. A 2xx code selects the input stream,
                // any other code the error stream, which may be null and then gives an empty body.
                val ok = connection.responseCode in 200..299
                val body = (if (ok) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
                connection.disconnect()
                // An empty error body is replaced by the status, for example "HTTP 404".
                if (!ok) Result.failure(Exception(body.ifEmpty { "HTTP ${connection.responseCode}" }))
                else if (token.rawType == String::class.java) Result.success(body)
                else Result.success(Gson().fromJson<T>(body, token.type))
            } catch (e: Exception) {
                // A malformed URL, an IO failure or a Gson parse error all end up here as a
                // failure.
                Result.failure(e)
            }
            // The cast is unchecked; the value is either a String, when the raw type is String, or
            // what Gson built for token.type. A failure with a null message falls back to
            // toString().
            @Suppress("UNCHECKED_CAST")
            result.fold({ callback.onSuccess(it as T) }, { callback.onError(it.message ?: it.toString()) })
        }
    }
}
