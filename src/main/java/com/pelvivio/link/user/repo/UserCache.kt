/*
 * Holds the user in a field that is read from preferences once, when the cache is constructed.
 * saveUser and clear update that field and the stored copy together, so user() and customerId()
 * only read memory afterwards.
 */
package com.pelvivio.link.user.repo

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.GsonInstance

/** Keeps the signed-in user in memory, backed by preferences. */
class UserCache(private val preferences: ItemSharedPreferences) : IUserCache {
    /**
     * Stored under the key that generateCacheKey builds from KEY_USER and parsed with the shared
     * GsonInstance.
     */
    private var user: UserEntity? = GsonInstance.gson.fromJson(
        preferences.preferences.getString(preferences.generateCacheKey(KEY_USER), ""), UserEntity::class.java
    )

    override fun user(): UserEntity? = user

    override fun customerId(): String = user?.customerId.orEmpty()

    override fun saveUser(user: UserEntity) {
        this.user = user
        // The field is set first, so user() already returns the new value even if saveItem then
        // throws.
        preferences.saveItem(KEY_USER, user)
    }

    override fun clear() {
        user = null
        preferences.clear(KEY_USER)
    }

    companion object {
        private const val KEY_USER = "login_user"
    }
}
