package com.pelvivio.networkmodule.network.data

/**
 * The server's reply envelope; field names are the JSON names.
 */
data class ResultEntity<T>(
    val data: T?,
    val code: String,
    val message: String,
    val timestamp: Long,
    val success: Boolean
)

/**
 * One page of a list reply.
 */
data class RecordsEntity<T>(
    val records: List<T>?,
    val pages: Int? = null
) {
    fun hasData(): Boolean = !records.isNullOrEmpty()
}
