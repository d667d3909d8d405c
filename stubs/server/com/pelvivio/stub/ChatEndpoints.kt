/*
 * Backend stand-in, chat area: the chat REST API (chat account, contacts, candidate search, contact
 * requests) over "chat" of the seed data: "users" (chat account of each app user) and "contacts"
 * (requests from userId to friendId, statusId 1 pending, 2 approved, 3 rejected). Answers are plain
 * JSON, not the envelope. The chat server itself is prosody (stubs/chat/prosody.sh).
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val BackendStub.chat: JsonObject get() = data.getAsJsonObject("chat")

private fun BackendStub.chatUser(id: String?): JsonObject? =
    chat.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.str("userId") == id }

private val BackendStub.contactRecords: JsonArray get() = chat.getAsJsonArray("contacts")

/** The record between [a] and [b], in either direction. */
private fun BackendStub.record(a: String, b: String): JsonObject? = contactRecords.map { it.asJsonObject }
    .firstOrNull { (it.str("userId") == a && it.str("friendId") == b) || (it.str("userId") == b && it.str("friendId") == a) }

/** The user's chat essentials; the chat token only for the user's own account. */
private fun info(user: JsonObject, own: Boolean = false) = JsonObject().apply {
    listOf("userId", "jabberId", "firstName", "lastName", "email", "userType", "sportName").forEach { add(it, user.get(it)) }
    add("headshotUrl", null)
    if (own) add("token", user.get("token"))
}

/** A contact record as [self] sees it: contactInfo is the other side. */
private fun BackendStub.contactOf(record: JsonObject, self: String, other: String) = JsonObject().apply {
    listOf("id", "statusId", "comments", "createdOn", "actionDate").forEach { add(it, record.get(it)) }
    addProperty("userId", record.str("userId").toLong())
    addProperty("friendId", record.str("friendId").toLong())
    add("contactInfo", chatUser(other)?.let { info(it) })
    add("user", chatUser(self)?.let { info(it) })
}

private fun BackendStub.json(value: Any) = StubResponse(200, gson.toJson(value))

private fun notFound(what: String) = StubResponse(404, "{\"message\":\"$what\"}")

private fun BackendStub.setStatus(req: StubRequest, status: Int): StubResponse {
    val record = record(req.params["requester"]!!, req.params["responder"]!!)
        ?.takeIf { it.str("userId") == req.params["requester"] && it.str("statusId") == "1" } ?: return notFound("no pending request")
    record.addProperty("statusId", status)
    record.addProperty("actionDate", java.time.Instant.now().toString())
    if (status == 3) record.add("comments", req.json().get("comments"))
    return StubResponse(200, "")
}

fun BackendStub.chatEndpoints() {
    route("GET", "api/users/{userId}") { req ->
        chatUser(req.params["userId"])?.let { json(info(it, own = true)) } ?: notFound("no chat account")
    }
    route("GET", "api/users/{userId}/contacts") { req ->
        val self = req.params["userId"]!!
        json(contactRecords.map { it.asJsonObject }.filter { it.str("statusId") == "2" && (it.str("userId") == self || it.str("friendId") == self) }
            .map { contactOf(it, self, if (it.str("userId") == self) it.str("friendId") else it.str("userId")) })
    }
    route("GET", "api/users/{userId}/contacts/{friendId}/profile") { req ->
        val friend = chatUser(req.params["friendId"]) ?: return@route notFound("no such user")
        json(JsonObject().apply {
            listOf("userId", "firstName", "lastName", "gender", "email").forEach { add(it, friend.get(it)) }
            add("headshotUrl", null)
            add("address", null)
        })
    }
    route("GET", "api/users/{userId}/candidate-contacts") { req ->
        val self = req.params["userId"]!!
        val text = req.query["search"].orEmpty().lowercase()
        json(chat.getAsJsonArray("users").map { it.asJsonObject }.filter { user ->
            val id = user.str("userId")
            id != self && record(self, id) == null &&
                (listOf("firstName", "lastName", "email").map { user.str(it) } + "${user.str("firstName")} ${user.str("lastName")}")
                    .any { it.lowercase().contains(text) }
        }.map { user -> JsonObject().apply { addProperty("statusId", 0); add("contactInfo", info(user)) } })
    }
    route("POST", "api/users/{userId}/contacts/{contactUserId}") { req ->
        val self = req.params["userId"]!!
        val other = req.params["contactUserId"]!!
        if (chatUser(other) == null) return@route notFound("no such user")
        if (record(self, other)?.takeIf { it.str("statusId") != "3" } != null) return@route StubResponse(409, "{\"message\":\"already requested\"}")
        record(self, other)?.let { contactRecords.remove(it) }
        contactRecords.add(JsonObject().apply {
            addProperty("id", "c" + System.nanoTime())
            addProperty("userId", self.toLong())
            addProperty("friendId", other.toLong())
            addProperty("statusId", 1)
            addProperty("createdOn", java.time.Instant.now().toString())
        })
        StubResponse(200, "")
    }
    route("GET", "api/users/{userId}/pending-requests") { req ->
        val self = req.params["userId"]!!
        json(contactRecords.map { it.asJsonObject }.filter { it.str("friendId") == self && it.str("statusId") == "1" }
            .map { contactOf(it, self, it.str("userId")) })
    }
    route("PUT", "api/users/{requester}/contacts/{responder}/approve") { req -> setStatus(req, 2) }
    route("PUT", "api/users/{requester}/contacts/{responder}/deny") { req -> setStatus(req, 3) }
    route("DELETE", "api/users/{userId}/contacts/{contactUserId}") { req ->
        val record = record(req.params["userId"]!!, req.params["contactUserId"]!!) ?: return@route notFound("not a contact")
        contactRecords.remove(record)
        StubResponse(200, "")
    }
}
