/*
 * Stand-in for the backend's track-log service: the app uploads its queued track logs, which are
 * kept in "trackLogs" (created on first upload) with the id of the signed-in user, if any.
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonParser

fun BackendStub.accountEndpoints() {
    route("POST", "rest/tracklog/upload") { req ->
        val logs = JsonParser.parseString(req.body.ifBlank { "[]" }).asJsonArray
        val userId = currentUser(req)?.get("id")
        val stored = data.getAsJsonArray("trackLogs") ?: JsonArray().also { data.add("trackLogs", it) }
        logs.forEach { stored.add(it.asJsonObject.deepCopy().apply { add("userId", userId) }) }
        result(logs.size())
    }
}
