/*
 * Saves feature names through ItemSharedPreferences under a per-user cache key. It reads them back
 * from the same generated key and parses them with Gson to check whether CHALLENGE is among them.
 */
package com.pelvivio.link.common.features

import com.google.gson.reflect.TypeToken
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance

/** Keeps the feature names fetched at login, backed by preferences. */
class FeatureRepo(private val preferences: ItemSharedPreferences) : IFeatureRepo {

    fun saveFeatures(features: List<String>) = preferences.saveItem(KEY_FEATURES, features)

    fun clear() = preferences.clear(KEY_FEATURES)

    /**
     * A missing entry reads as an empty string, which Gson parses to null. The elvis operator then
     * turns that into an empty list.
     */
    private fun features(): List<String> = GsonInstance.gson.fromJson<List<String>>(
        preferences.preferences.getString(preferences.generateCacheKey(KEY_FEATURES), ""),
        object : TypeToken<List<String>>() {}.type
    ) ?: emptyList()

    override fun hasChallengeFeature() = CHALLENGE in features()

    companion object {
        private const val KEY_FEATURES = "features"
        const val CHALLENGE = "CHALLENGE"
    }
}
