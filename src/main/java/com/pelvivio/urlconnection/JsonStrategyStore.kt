package com.pelvivio.urlconnection

import com.pelvivio.urlconnection.json.RespStrategy

/** Holds the answer of one request, parsed by its [RespStrategy]. */
class JsonStrategyStore<T>(private val strategy: RespStrategy<T>) {
    var resp: T? = null
        private set
    var isSuccess = false
        private set

    /** Takes the response: a success is a 2xx code whose body the strategy could parse. */
    fun accept(code: Int, body: String) {
        resp = runCatching { strategy.parse(body) }.getOrNull()
        isSuccess = code in 200..299 && resp != null
    }
}

/** The one store that the running token request fills and its launcher reads. */
object JsonStrategyStoreManager {
    private var store: JsonStrategyStore<*>? = null

    @JvmStatic
    fun setSingletonStore(store: JsonStrategyStore<*>) {
        this.store = store
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getTokenStrategyStore(): JsonStrategyStore<T> = store as JsonStrategyStore<T>

    @JvmStatic
    fun clean() {
        store = null
    }
}
