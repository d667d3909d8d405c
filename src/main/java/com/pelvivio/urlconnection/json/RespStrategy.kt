package com.pelvivio.urlconnection.json

/** How the body of a response becomes the answer the caller wants; null when it cannot. */
fun interface RespStrategy<T> {
    fun parse(body: String): T?
}
