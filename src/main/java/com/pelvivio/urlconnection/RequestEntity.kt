package com.pelvivio.urlconnection

/** One HTTP request for [NetworkWorker]: a form body is sent as application/x-www-form-urlencoded. */
data class RequestEntity(
    val url: String,
    val method: String = "GET",
    val headers: Map<String, String> = emptyMap(),
    val form: Map<String, String>? = null
)
