/*
 * Backend stand-in, common area: the app-upgrade check (rest/common/checkVersionUpgrade) and the
 * mobile service's push-token registration (rest/fcm/registerAndroid, rest/fcm/unregisterAndroid).
 * Rules come from "versionRules" of the seed data; registered devices are kept in "fcmDevices".
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendStub.commonEndpoints() {
    route("POST", "rest/common/checkVersionUpgrade") { req ->
        val app = req.json()
        val verInfo = app.getAsJsonObject("verInfo") ?: JsonObject()
        val version = verInfo.str("appVersion")
        val language = verInfo.str("language")
        val rule = data.list("versionRules").firstOrNull {
            it.str("appName") == app.str("appName") && it.str("platform") == app.str("platform") &&
                compareVersions(version, it.str("belowVersion")) < 0
        }
        result(JsonObject().apply {
            add("rule", rule?.let {
                JsonObject().apply {
                    addProperty("id", it.get("id").asLong)
                    addProperty("displayOnce", it.get("displayOnce").asBoolean)
                    addProperty("needUpgrade", it.get("needUpgrade").asBoolean)
                    addProperty("title", it.localized("title", language))
                    addProperty("message", it.localized("message", language))
                }
            })
        })
    }
    route("POST", "rest/fcm/registerAndroid") { req ->
        val body = req.json()
        val missing = listOf("appName", "appVersion", "ausId", "deviceToken").filter { body.str(it).isBlank() }
        if (missing.isNotEmpty()) return@route fcmAnswer(0, "missing $missing")
        val devices = data.list("fcmDevices")
        devices.removeAll { it.str("appName") == body.str("appName") && it.str("deviceToken") == body.str("deviceToken") }
        devices += body
        data.add("fcmDevices", JsonArray().apply { devices.forEach { add(it) } })
        fcmAnswer(1, "registered for ${body.str("ausId")}")
    }
    route("POST", "rest/fcm/unregisterAndroid") { req ->
        val body = req.json()
        val devices = data.list("fcmDevices")
        val removed = devices.removeAll { it.str("appName") == body.str("appName") && it.str("deviceToken") == body.str("deviceToken") }
        data.add("fcmDevices", JsonArray().apply { devices.forEach { add(it) } })
        if (removed) fcmAnswer(1, "unregistered") else fcmAnswer(0, "not registered")
    }
}

private fun BackendStub.fcmAnswer(code: Int, message: String) =
    StubResponse(200, gson.toJson(JsonObject().apply { addProperty("code", code); addProperty("message", message) }))

private fun JsonObject.list(name: String): MutableList<JsonObject> =
    getAsJsonArray(name)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

/** The text of [name] in [language], else in English. */
private fun JsonObject.localized(name: String, language: String): String? =
    getAsJsonObject(name)?.let { (it.get(language) ?: it.get("en"))?.asString }

/** Compares dotted versions number by number: "3.16.0" < "3.17.0" < "3.17.1". */
private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}
