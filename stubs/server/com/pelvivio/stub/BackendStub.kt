/*
 * Stand-in for the app's REST backend (API gateway, mobile service, CCM and the passport sign-in),
 * which cannot be reached from here. A small HTTP server on a free loopback port, on the JDK's
 * HttpServer, seeded from stubs/server/backend-data.json. Each area registers its routes in its
 * own <Area>Endpoints.kt (listed in AREAS below); every answer is computed from the seed data, the
 * state changes requests make to it, and the request itself.
 */
package com.pelvivio.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendStub(port: Int = 0) {
    /** The seed data; endpoints read and change it in memory. */
    val data: JsonObject = BackendStub::class.java.getResourceAsStream("/backend-data.json").use {
        JsonParser.parseReader(InputStreamReader(requireNotNull(it) { "backend-data.json missing" })).asJsonObject
    }
    val gson: Gson = GsonBuilder().serializeNulls().create()

    private class Route(val method: String, val segments: List<String>, val handler: (StubRequest) -> StubResponse)

    private val routes = mutableListOf<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Every request served so far, oldest first (tests read what the app sent). */
    val requests: MutableList<StubRequest> = java.util.Collections.synchronizedList(mutableListOf())

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        AREAS.forEach { it(this) }
        server.createContext("/") { exchange -> serve(exchange) }
    }

    /** Registers [handler] for [method] and [path]; a `{name}` segment matches any value and lands in params. */
    fun route(method: String, path: String, handler: (StubRequest) -> StubResponse) {
        routes += Route(method.uppercase(), path.trim('/').split('/'), handler)
    }

    fun start(): BackendStub = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { decode(it) }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val match = routes.firstNotNullOfOrNull { r -> match(r, exchange.requestMethod, path)?.let { r to it } }
            if (match == null) {
                StubResponse(404, "{\"message\":\"no route for ${exchange.requestMethod} ${exchange.requestURI.rawPath}\"}")
            } else {
                val request = StubRequest(
                    exchange.requestMethod, path.joinToString("/"), match.second,
                    parseQuery(exchange.requestURI.rawQuery), parseQuery(body.takeIf {
                        exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
                    }), exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" }, body
                )
                requests += request
                synchronized(this) {
                    // an access token past its lifetime is refused at the door, as the gateway does
                    if (isExpired(request)) StubResponse(401, "{\"message\":\"token expired\"}") else match.first.handler(request)
                }
            }
        } catch (e: Exception) {
            StubResponse(500, "{\"message\":\"${e.javaClass.simpleName}: ${e.message?.replace("\"", "'")}\"}")
        }
        val bytes = response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(response.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun match(route: Route, method: String, path: List<String>): Map<String, String>? {
        if (route.method != method.uppercase() || route.segments.size != path.size) return null
        val params = mutableMapOf<String, String>()
        route.segments.zip(path).forEach { (want, got) ->
            when {
                want.startsWith("{") && want.endsWith("}") -> params[want.substring(1, want.length - 1)] = got
                want != got -> return null
            }
        }
        return params
    }

    /** The app's envelope (ResultEntity): data, code, message, timestamp, success. */
    fun result(data: Any?, code: String = "000000", message: String = ""): StubResponse {
        val success = code == "000000"
        val envelope = JsonObject().apply {
            add("data", if (data is JsonElement) data else gson.toJsonTree(data))
            addProperty("code", code)
            addProperty("message", message)
            addProperty("timestamp", System.currentTimeMillis())
            addProperty("success", success)
        }
        return StubResponse(200, gson.toJson(envelope))
    }

    /** A failed answer in the envelope, as the backend gives for a business error. */
    fun failure(message: String, code: String = "900000") = result(null, code, message)

    companion object {
        /** One entry per area: each registers its own routes. */
        private val AREAS: List<BackendStub.() -> Unit> = listOf(
            BackendStub::agencyEndpoints,
            BackendStub::chatEndpoints,
            BackendStub::loginEndpoints,
            BackendStub::userEndpoints,
            BackendStub::commonEndpoints,
            BackendStub::challengeEndpoints,
            BackendStub::accountEndpoints,
            BackendStub::facilityEndpoints,
        )

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

        private fun parseQuery(raw: String?): Map<String, String> =
            raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            } ?: emptyMap()
    }
}

class StubRequest(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val form: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: String,
) {
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
}

class StubResponse(
    val code: Int,
    val body: String,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
)
