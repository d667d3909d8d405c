/*
 * Stand-in for the backend's challenge service: the signed-in user's challenge records, family
 * members, leaderboards and invitation codes, read from "challenges" in backend-data.json. Accept
 * changes a record's status (and puts the user on the leaderboard), not interested and read are
 * kept, progress is stored.
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private const val READ = 1
private const val NOT_INTERESTED = 2
private const val ACCEPTED = 3
private const val ONGOING = 4
private const val COMPLETED = 5

private val BackendStub.challenges: JsonObject get() = data.getAsJsonObject("challenges")

/** The records of the member with [sourceId]. */
private fun BackendStub.recordsOf(sourceId: String): List<JsonObject> =
    challenges.getAsJsonArray("records").map { it.asJsonObject }.filter { it.str("ownerSourceId") == sourceId }

private fun statuses(req: StubRequest): Set<Int> =
    req.query["status"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()

private fun records(list: List<JsonObject>) = JsonObject().apply {
    add("records", JsonArray().apply { list.forEach { add(it) } })
    addProperty("pages", 1)
}

fun BackendStub.challengeEndpoints() {
    /** Routes for a signed-in user; [answer] gets the user and the request. */
    fun signedIn(method: String, path: String, answer: (JsonObject, StubRequest) -> StubResponse) =
        route(method, path) { req -> currentUser(req)?.let { answer(it, req) } ?: sessionOut() }

    /** Answers with the user's record named by the path id, or a failure when there is none. */
    fun withRecord(user: JsonObject, req: StubRequest, id: Long, answer: (JsonObject) -> StubResponse) =
        recordsOf(user.str("sourceId")).firstOrNull { it.get("id").asLong == id }?.let(answer)
            ?: failure("No such challenge.")

    signedIn("GET", "portal/challengecustomers/challenges") { user, req ->
        val wanted = statuses(req)
        result(records(recordsOf(user.str("sourceId")).filter { it.get("status").asInt in wanted }))
    }
    signedIn("GET", "portal/challengecustomers/challenges/family") { user, req ->
        val wanted = statuses(req)
        result(records(familyOf(user).map { it.asJsonObject }.map { member ->
            JsonObject().apply {
                listOf("sourceId", "firstName", "lastName").forEach { add(it, member.get(it)) }
                add("challenges", JsonArray().apply {
                    recordsOf(member.str("sourceId")).filter { it.get("status").asInt in wanted }.forEach { add(it) }
                })
            }
        }.filter { it.getAsJsonArray("challenges").size() > 0 }))
    }
    // The family members who may still join: those not already taking part.
    signedIn("GET", "portal/challengecustomers/{id}/family") { user, req ->
        val challengeId = req.params.getValue("id").toLong()
        val record = recordsOf(user.str("sourceId")).firstOrNull { it.get("challengeId").asLong == challengeId }
            ?: return@signedIn failure("No such challenge.")
        val joined = record.getAsJsonArray("joinedSourceIds")?.map { it.asString }.orEmpty()
        result(records(familyOf(user).map { it.asJsonObject }.filter { it.str("sourceId") !in joined }.map { m ->
            JsonObject().apply { listOf("firstName", "lastName", "sourceId").forEach { add(it, m.get(it)) } }
        }))
    }
    signedIn("PUT", "portal/challengecustomers/read/{id}") { user, req ->
        withRecord(user, req, req.params.getValue("id").toLong()) { record ->
            if (record.get("status").asInt < READ) record.addProperty("status", READ)
            result(true)
        }
    }
    signedIn("POST", "portal/challengecustomers/notinterested") { user, req ->
        withRecord(user, req, req.json().get("id").asLong) { record ->
            if (record.get("status").asInt >= ACCEPTED) return@withRecord failure("This challenge is already accepted.")
            record.addProperty("status", NOT_INTERESTED)
            result(true)
        }
    }
    signedIn("PUT", "portal/challengecustomers/accept/{id}") { user, req ->
        withRecord(user, req, req.params.getValue("id").toLong()) { record ->
            val body = req.json()
            val sourceIds = body.getAsJsonArray("sourceIds")?.map { it.asString }.orEmpty()
            val code = challenges.getAsJsonObject("invitationCodes").get(record.str("challengeId"))?.asString
            when {
                // Joined already: the members newly chosen join too (the user's leaderboard entry stands).
                record.get("status").asInt >= ACCEPTED -> {
                    val joined = record.getAsJsonArray("joinedSourceIds") ?: JsonArray().also { record.add("joinedSourceIds", it) }
                    sourceIds.forEach { joined.add(it) }
                    result(record.get("status").asInt)
                }
                record.get("invitationScope").asInt == 2 && !code.equals(body.str("invitationCode").trim(), true) ->
                    failure("The invitation code is not valid.")
                record.get("type").asInt == 1 && sourceIds.isEmpty() -> failure("Choose who takes part.")
                else -> {
                    val status = if (record.get("startTime").asLong <= System.currentTimeMillis()) ONGOING else ACCEPTED
                    val joined = sourceIds.ifEmpty { listOf(user.str("sourceId")) }
                    val first = familyOf(user).map { it.asJsonObject }.firstOrNull { it.str("sourceId") == joined.first() } ?: user
                    record.addProperty("status", status)
                    record.addProperty("regCustFirstName", user.str("firstName"))
                    record.addProperty("regCustLastName", user.str("lastName"))
                    record.addProperty("custFirstName", first.str("firstName"))
                    record.addProperty("custLastName", first.str("lastName"))
                    record.addProperty("progress", 0.0)
                    record.add("joinedSourceIds", JsonArray().apply { joined.forEach { add(it) } })
                    val board = challenges.getAsJsonObject("leaderboards").getAsJsonArray(record.str("challengeId"))
                        ?: JsonArray().also { challenges.getAsJsonObject("leaderboards").add(record.str("challengeId"), it) }
                    board.add(JsonObject().apply {
                        addProperty("id", record.get("id").asLong)
                        addProperty("customerNumber", user.str("sourceId"))
                        addProperty("firstName", user.str("firstName"))
                        addProperty("lastName", user.str("lastName"))
                        addProperty("middleName", "")
                        addProperty("goal", record.get("goal").asDouble)
                        addProperty("progress", 0.0)
                        addProperty("source", "APP")
                        addProperty("status", status)
                    })
                    result(status)
                }
            }
        }
    }
    signedIn("PUT", "portal/challengecustomers/{id}/progress") { user, req ->
        withRecord(user, req, req.params.getValue("id").toLong()) { record ->
            if (record.get("status").asInt < ACCEPTED) return@withRecord failure("This challenge is not accepted.")
            record.addProperty("progress", req.form.getValue("progress").toDouble())
            req.form["completed_time"]?.let { record.addProperty("status", COMPLETED) }
            challenges.getAsJsonObject("leaderboards").getAsJsonArray(record.str("challengeId"))
                ?.map { it.asJsonObject }?.firstOrNull { it.get("id").asLong == record.get("id").asLong }
                ?.apply { add("progress", record.get("progress")); add("status", record.get("status")) }
            result(record.get("status").asInt)
        }
    }
    // Ranked by progress, highest first; the signed-in user's entry is also given on its own.
    signedIn("GET", "portal/challengecustomers/{id}/leaderboard") { user, req ->
        val board = challenges.getAsJsonObject("leaderboards").getAsJsonArray(req.params.getValue("id"))
            ?.map { it.asJsonObject.deepCopy() }.orEmpty()
            .sortedByDescending { it.get("progress").asDouble }
        board.forEachIndexed { i, a -> a.addProperty("rank", i + 1) }
        result(JsonObject().apply {
            add("attendees", JsonArray().apply { board.forEach { add(it) } })
            add("currentAttendee", board.firstOrNull { it.str("customerNumber") == user.str("sourceId") })
        })
    }
}
