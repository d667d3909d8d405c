/*
 * Facility area of the backend stand-in (see BackendStub): centers (by distance from a point, by
 * search term, paged), facilities with their open status, favourites, equipment types, the
 * equipment free for a slot, and slot validation. Everything is computed from the "centers",
 * "facilities" and "equipment" keys of backend-data.json and from the request. Centers and their
 * facilities are answered to the signed-in users of the center's agency; favourites are the user's
 * own ("favoriteFacilities").
 */
package com.pelvivio.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private const val PAGE_SIZE = 10

fun BackendStub.facilityEndpoints() {
    route("GET", "rest/facility/centers") { r ->
        val user = currentUser(r) ?: return@route sessionOut()
        val lat = r.query["lat"]?.toDoubleOrNull()
        val lng = r.query["lng"]?.toDoubleOrNull()
        val term = r.query["searchTerm"]?.trim()?.lowercase()
        var centers = centersOf(user).map { it.deepCopy() }
        if (!term.isNullOrEmpty()) {
            centers = centers.filter { c -> listOf("name", "address").any { c.str(it).lowercase().contains(term) } }
        } else if (lat != null && lng != null) {
            centers.forEach { it.addProperty("distance", miles(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble)) }
            centers = centers.sortedBy { it.get("distance").asDouble }
            if (r.query["mode"] == "1") centers = centers.take(1)
        }
        result(page(centers, r.query["page"]?.toIntOrNull() ?: 1))
    }
    route("GET", "rest/facility/products") { r ->
        val user = currentUser(r) ?: return@route sessionOut()
        val centerId = r.query["centerId"]?.toLongOrNull() ?: return@route failure("centerId missing")
        result(page(facilitiesOf(user).filter { it.get("centerId").asLong == centerId }, r.query["page"]?.toIntOrNull() ?: 1))
    }
    route("GET", "rest/facility/openStatus") { r ->
        val ids = r.query["ids"].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        val statuses = objects("facilities").filter { it.get("id").asLong in ids }.map { f ->
            val open = f.str("open")
            val close = f.str("close")
            JsonObject().apply {
                addProperty("id", f.get("id").asLong)
                addProperty("open", open.isNotEmpty() && close.isNotEmpty() && LocalTime.now(zoneOf(f.get("centerId").asLong)).let {
                    !it.isBefore(LocalTime.parse(open)) && it.isBefore(LocalTime.parse(close))
                })
                addProperty("hours", if (open.isNotEmpty() && close.isNotEmpty()) "$open - $close" else null)
            }
        }
        result(page(statuses, 1, Int.MAX_VALUE))
    }
    route("GET", "rest/facility/favorites") { r ->
        val user = currentUser(r) ?: return@route sessionOut()
        result(page(facilitiesOf(user).filter { it.get("favorite").asBoolean }, r.query["page"]?.toIntOrNull() ?: 1))
    }
    route("GET", "rest/equipment/types") { r ->
        val centerId = r.query["centerId"]?.toLongOrNull()
        result(page(equipment("types").filter { it.get("centerId").asLong == centerId }, 1, Int.MAX_VALUE))
    }
    route("GET", "rest/equipment/slots") { r ->
        val typeId = r.query["typeId"]?.toLongOrNull()
        val start = r.query["startTime"]?.toLongOrNull() ?: return@route failure("startTime missing")
        val end = start + (r.query["duration"]?.toLongOrNull() ?: 0) * 60_000
        val qty = r.query["qty"]?.toIntOrNull() ?: 1
        val items = equipment("items").filter { it.get("typeId").asLong == typeId }.mapNotNull { item ->
            val free = freeCount(item, start, end)
            if (free < qty) null else JsonObject().apply {
                addProperty("id", item.get("id").asLong)
                addProperty("name", item.str("name"))
                addProperty("start", start)
                addProperty("end", end)
                addProperty("available", free)
            }
        }
        result(JsonObject().apply { add("records", JsonArray().apply { items.forEach(::add) }) })
    }
    route("POST", "rest/equipment/validate") { r ->
        val req = r.json()
        val item = equipment("items").firstOrNull { it.get("id").asLong == req.get("id")?.asLong }
            ?: return@route failure("Equipment not found")
        val free = freeCount(item, req.get("start").asLong, req.get("end").asLong)
        val qty = req.get("qty")?.asInt ?: 1
        if (free >= qty) result(true) else failure("Only $free available for this time")
    }
}

private fun BackendStub.objects(key: String): List<JsonObject> = data.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

private fun BackendStub.equipment(key: String): List<JsonObject> =
    data.getAsJsonObject("equipment")?.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

private fun facility(f: JsonObject) = JsonObject().apply {
    listOf("id", "centerId", "name", "description").forEach { k -> f.get(k)?.let { add(k, it) } }
}

/** The centers of [user]'s agency. */
private fun BackendStub.centersOf(user: JsonObject) = objects("centers").filter { it.str("agencyCode") == user.str("agencyCode") }

/** The facilities of the centers of [user]'s agency, each marked whether it is one of the user's favourites. */
private fun BackendStub.facilitiesOf(user: JsonObject): List<JsonObject> {
    val centers = centersOf(user).map { it.get("id").asLong }
    val favorites = user.getAsJsonArray("favoriteFacilities")?.map { it.asLong }.orEmpty()
    return objects("facilities").filter { it.get("centerId").asLong in centers }
        .map { f -> facility(f).apply { addProperty("favorite", f.get("id").asLong in favorites) } }
}

private fun BackendStub.zoneOf(centerId: Long): ZoneId =
    ZoneId.of(objects("centers").firstOrNull { it.get("id").asLong == centerId }?.str("timeZone").orEmpty().ifEmpty { "America/Los_Angeles" })

/**
 * Pieces of [item] free for start..end: none for an empty slot or one outside the item's hours
 * (in its center's time zone), else its quantity.
 */
private fun BackendStub.freeCount(item: JsonObject, start: Long, end: Long): Int {
    if (end <= start) return 0
    val type = equipment("types").first { it.get("id").asLong == item.get("typeId").asLong }
    val zone = zoneOf(type.get("centerId").asLong)
    val from = Instant.ofEpochMilli(start).atZone(zone)
    val to = Instant.ofEpochMilli(end).atZone(zone)
    if (from.toLocalDate() != to.minusNanos(1).toLocalDate() ||
        from.toLocalTime().isBefore(LocalTime.parse(item.str("open"))) ||
        to.toLocalTime().isAfter(LocalTime.parse(item.str("close")))) return 0
    return item.get("quantity").asInt
}

/** RecordsEntity: one page of [all] with the page count. */
private fun page(all: List<JsonObject>, page: Int, size: Int = PAGE_SIZE) = JsonObject().apply {
    val from = ((page - 1).toLong() * size).coerceIn(0, all.size.toLong()).toInt()
    add("records", JsonArray().apply { all.drop(from).take(size).forEach(::add) })
    addProperty("current", page)
    addProperty("total", all.size)
    addProperty("pages", if (all.isEmpty()) 0 else (all.size + size - 1) / size)
}

/** Great-circle distance in miles. */
private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.toRadians(1.0)
    val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(a))
}
