/*
 * Stand-in for the backend's user service: the signed-in user's profile, family members and their
 * memberships, read from "users" in backend-data.json for the user whose access token the request carries.
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendStub.userEndpoints() {
    fun signedIn(path: String, answer: (JsonObject) -> StubResponse) =
        route("GET", path) { req -> currentUser(req)?.let(answer) ?: sessionOut() }
    signedIn("rest/user/profile") { result(publicUser(it)) }
    signedIn("rest/user/family-members") { user ->
        result(JsonArray().apply {
            familyOf(user).forEach { m -> add(m.asJsonObject.deepCopy().apply { remove("memberships") }) }
        })
    }
    signedIn("rest/user/family-memberships") { user ->
        result(JsonArray().apply {
            familyOf(user).forEach { m ->
                add(JsonObject().apply {
                    add("encryptedCustomerId", m.asJsonObject.get("encryptedCustomerId"))
                    add("memberships", m.asJsonObject.get("memberships"))
                })
            }
        })
    }
}
