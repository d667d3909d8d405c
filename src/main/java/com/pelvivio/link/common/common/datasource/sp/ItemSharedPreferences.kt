package com.pelvivio.link.common.common.datasource.sp

import android.content.SharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance

/**
 * Items kept as JSON (GsonInstance) in [preferences], each under its key within [scope], so the
 * same key of two scopes (e.g. two users of one agency) never meet.
 */
class ItemSharedPreferences(val preferences: SharedPreferences, private val scope: String) {

    fun generateCacheKey(key: String): String = "${scope}_$key"

    fun saveItem(key: String, item: Any) {
        preferences.edit().putString(generateCacheKey(key), GsonInstance.gson.toJson(item)).apply()
    }

    fun clear(key: String) {
        preferences.edit().remove(generateCacheKey(key)).apply()
    }
}
