/*
 * Persists a queue of track logs and uploads it in batches. track appends to the queue under a
 * lock. performUpload takes a snapshot under the same lock and sends it from a background
 * coroutine. On success it trims that many entries from the head of the queue.
 */
package com.pelvivio.track.tracklog

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.createService
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import com.pelvivio.track.tracklog.service.ITrackLogService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the queue in [preferences] (as JSON), so logs outlive the process and every instance the
 * provider binding makes sees the same queue.
 */
class TrackLogManager(private val preferences: SharedPreferences) : ITrackLogManager {

    private val service: ITrackLogService by lazy { createService() }

    /**
     * This reads, changes and writes back the whole JSON list, so without LOCK two concurrent
     * calls could each read the same list and one of the two logs would be lost.
     */
    override fun track(log: ReqTrackLog) = synchronized(LOCK) { save(queued() + log) }

    override fun performUpload() {
        // The snapshot is taken under LOCK, so it cannot interleave with the read and write of a
        // track call.
        val logs = synchronized(LOCK) { queued() }
        if (logs.isEmpty()) return
        scope.launch {
            val result = try {
                // Throwables from the call are caught and passed to handleException, and its value
                // stands in for the result, so a failed upload leaves the queue unchanged.
                service.upload(logs).handleSuccess()
            } catch (e: Throwable) {
                e.handleException()
            }
            // Only the logs that were sent leave the queue; ones queued meanwhile stay.
            if (result is Result.Success) synchronized(LOCK) { save(queued().drop(logs.size)) }
        }
    }

    /**
     * A missing key yields an empty list, as before the first track call.
     */
    private fun queued(): List<ReqTrackLog> =
        preferences.getString(KEY, null)?.let { GsonInstance.gson.fromJson<List<ReqTrackLog>>(it, LIST) } ?: emptyList()

    private fun save(logs: List<ReqTrackLog>) = preferences.edit().putString(KEY, GsonInstance.gson.toJson(logs)).apply()

    private companion object {
        const val KEY = "track_log_queue"
        val LOCK = Any()
        // A TypeToken keeps the element type that erasure drops, so Gson builds ReqTrackLog items
        // instead of generic maps.
        val LIST = object : TypeToken<List<ReqTrackLog>>() {}.type
        // Shared by every instance and not tied to any lifecycle; the SupervisorJob keeps one
        // failed upload from cancelling the scope for later ones.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
