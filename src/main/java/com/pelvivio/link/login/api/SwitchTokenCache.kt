package com.pelvivio.link.login.api

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.ICookie

/**
 * The passport session of the signed-in user, sent as the passport cookie: it lets the passport
 * switch the login to another agency without the password.
 */
class SwitchTokenCache(private val preferences: ItemSharedPreferences) : ICookie {

    var passportSession: String?
        get() = preferences.preferences.getString(preferences.generateCacheKey(KEY_PASSPORT_SESSION), null)
            ?.let { GsonInstance.gson.fromJson(it, String::class.java) }
        set(value) = if (value == null) preferences.clear(KEY_PASSPORT_SESSION) else preferences.saveItem(KEY_PASSPORT_SESSION, value)

    override fun passportCookie(): String? = passportSession?.let { "$COOKIE_NAME=$it" }

    fun clear() {
        passportSession = null
    }

    companion object {
        private const val KEY_PASSPORT_SESSION = "passport_session"
        const val COOKIE_NAME = "passport_session"
    }
}
