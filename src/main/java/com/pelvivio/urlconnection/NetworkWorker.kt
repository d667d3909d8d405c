/*
 * Runs one HTTP call as a WorkManager job. create serializes the request into the input data.
 * doWork reads it back, sends it, and passes the status and body text to whatever store
 * JsonStrategyStoreManager holds at that moment. A store must be set before the work runs:
 * otherwise the cast in getTokenStrategyStore throws, and since that is not an IOException it
 * escapes doWork.
 */
package com.pelvivio.urlconnection

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Sends one [RequestEntity] over HttpURLConnection, hands the answer to the singleton store and
 * puts the HTTP code into its output as "response_code" (0 when no answer came).
 */
class NetworkWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // create wrote this JSON with Gson, so reading it back with Gson restores the same fields.
        val request = Gson().fromJson(inputData.getString(KEY_REQUEST), RequestEntity::class.java)
        val code = try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            connection.requestMethod = request.method
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // A body is written only when a form is present; a request without a form sends none.
            request.form?.let { form ->
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { out ->
                    out.write(form.entries.joinToString("&") {
                        // Each key and value is percent-encoded as UTF-8, and the pairs are joined
                        // with an ampersand; for example, a=1 and b="x y" become a=1&b=x+y.
                        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                    }.toByteArray())
                }
            }
            // Reading responseCode sends the request and blocks until the status line arrives.
            val code = connection.responseCode
            // Codes of 400 and above carry their body on errorStream, which can be null; orEmpty
            // turns that case into an empty string.
            val body = (if (code < 400) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }.orEmpty()
            JsonStrategyStoreManager.getTokenStrategyStore<Any>().accept(code, body)
            code
        } catch (e: java.io.IOException) {
            0
        }
        val output = workDataOf(KEY_RESPONSE_CODE to code)
        // A 3xx or 4xx answer still reaches the store but marks the work failed; for example, a
        // 404 gives failure with response_code 404.
        return if (code in 200..299) Result.success(output) else Result.failure(output)
    }

    companion object {
        const val KEY_REQUEST = "request"
        const val KEY_RESPONSE_CODE = "response_code"

        @JvmStatic
        fun create(request: RequestEntity): WorkRequest = OneTimeWorkRequestBuilder<NetworkWorker>()
            .setInputData(workDataOf(KEY_REQUEST to Gson().toJson(request)))
            .build()
    }
}
