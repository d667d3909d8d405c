/*
 * Stand-in for the sign-in side of the backend (native login, forgot password / login name) and for
 * the passport service (region switch, token refresh). A plain stand-in: it checks the credentials
 * seeded in backend-data.json ("users") and hands out random tokens, kept in memory.
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

/** The envelope code the app takes for "session out" (CommonResultHandler.SESSION_OUT_CODE: it signs out). */
const val SESSION_OUT_CODE = "401000"

/**
 * Issued tokens: access token -> {userId, refreshToken, passportSession}; kept beside the seed data,
 * in memory. One passport serves both regions (the server settings give both the same one), so the
 * stand-ins of one process start with the same store: a token one region's stand-in issued is known
 * to the other's.
 */
private val passportSessions = JsonObject()

private val BackendStub.sessions: JsonObject
    get() = data.getAsJsonObject("sessions") ?: JsonObject().also { data.add("sessions", it) }

fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

fun BackendStub.users(): List<JsonObject> = data.getAsJsonArray("users").map { it.asJsonObject }

/** The seeded user whose access token the request carries (`Authorization: Bearer <token>`), or null. */
fun BackendStub.currentUser(req: StubRequest): JsonObject? {
    val token = req.headers["authorization"]?.removePrefix("Bearer")?.trim().orEmpty()
    val session = sessions.getAsJsonObject(token) ?: return null
    return users().firstOrNull { it.get("id").asLong == session.get("userId").asLong }
}

/** Ends the lifetime of the access token [token]: requests carrying it get HTTP 401 until it is renewed. */
fun BackendStub.expire(token: String) = sessions.getAsJsonObject(token).addProperty("expired", true)

fun BackendStub.isExpired(req: StubRequest): Boolean =
    sessions.getAsJsonObject(req.headers["authorization"]?.removePrefix("Bearer")?.trim().orEmpty())?.get("expired")?.asBoolean == true

/** The answer for a request without a valid access token. */
fun BackendStub.sessionOut() = failure("Your session has expired. Please sign in again.", SESSION_OUT_CODE)

/** The user as the app sees it: no password, no family. */
fun publicUser(user: JsonObject) = JsonObject().apply {
    listOf("id", "sourceId", "customerId", "firstName", "lastName", "email", "photo", "agencyCode").forEach { add(it, user.get(it)) }
    addProperty("loginName", user.str("username"))
    addProperty("fullName", "${user.str("firstName")} ${user.str("lastName")}".trim())
}

private fun BackendStub.issueLogin(user: JsonObject): JsonObject {
    val access = UUID.randomUUID().toString()
    val refresh = UUID.randomUUID().toString()
    val passport = UUID.randomUUID().toString()
    sessions.add(access, JsonObject().apply {
        add("userId", user.get("id")); addProperty("refreshToken", refresh); addProperty("passportSession", passport)
    })
    return JsonObject().apply {
        addProperty("accessToken", access)
        addProperty("refreshToken", refresh)
        addProperty("passportSession", passport)
        addProperty("expiresIn", 3600)
        add("user", publicUser(user))
    }
}

private fun BackendStub.userByEmail(req: StubRequest): JsonObject? {
    val body = req.json()
    return users().firstOrNull {
        it.str("agencyCode") == body.str("agencyCode") && it.str("email").equals(body.str("email").trim(), ignoreCase = true)
    }
}

fun BackendStub.loginEndpoints() {
    data.add("sessions", passportSessions)
    route("POST", "rest/auth/login") { req ->
        val user = users().firstOrNull {
            it.str("agencyCode") == req.form["agencyCode"] && it.str("username").equals(req.form["username"]?.trim(), ignoreCase = true)
        }
        if (user == null || user.str("password") != req.form["password"]) {
            failure("The login name or password you entered is incorrect.")
        } else {
            result(issueLogin(user))
        }
    }
    route("POST", "rest/auth/forgot-password") { req ->
        if (userByEmail(req) == null) failure("No account of this agency uses that email address.") else result(true)
    }
    route("POST", "rest/auth/forgot-login-name") { req ->
        if (userByEmail(req) == null) failure("No account of this agency uses that email address.") else result(true)
    }
    // The same person (by email) signed in to another agency, known by the passport session cookie
    // instead of the password.
    route("POST", "passport/switch") { req ->
        val cookie = req.headers["cookie"].orEmpty().split(';').map { it.trim() }
            .firstOrNull { it.startsWith("passport_session=") }?.substringAfter('=')
        val session = sessions.entrySet().firstOrNull { it.value.asJsonObject.str("passportSession") == cookie }
            ?: return@route sessionOut()
        val user = users().first { it.get("id") == session.value.asJsonObject.get("userId") }
        val code = req.json().str("agencyCode")
        val target = users().firstOrNull { it.str("agencyCode") == code && it.str("email").equals(user.str("email"), true) }
        if (target == null) failure("You have no account with this agency.") else result(issueLogin(target))
    }
    // OAuth-style refresh (form body grant_type=refresh_token&refresh_token=...), answered outside the envelope.
    route("POST", "passport/token") { req ->
        val entry = sessions.entrySet().firstOrNull {
            req.form["grant_type"] == "refresh_token" && it.value.asJsonObject.str("refreshToken") == req.form["refresh_token"]
        }
        if (entry == null) {
            StubResponse(400, "{\"error\":\"invalid_grant\"}")
        } else {
            // the old access token now answers 401 (expired), its refresh token is used up
            entry.value.asJsonObject.apply { addProperty("expired", true); remove("refreshToken") }
            val user = users().first { it.get("id") == entry.value.asJsonObject.get("userId") }
            val login = issueLogin(user)
            StubResponse(200, gson.toJson(JsonObject().apply {
                addProperty("access_token", login.str("accessToken"))
                addProperty("refresh_token", login.str("refreshToken"))
                addProperty("token_type", "Bearer")
                addProperty("expires_in", 3600)
            }))
        }
    }
}

/** Memberships and family of [user], as stored. */
fun familyOf(user: JsonObject): JsonArray = user.getAsJsonArray("family") ?: JsonArray()
