package com.pelvivio.link.login.common.repo

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.TokenEntity
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig

/** Keeps the tokens in memory, backed by preferences. */
class TokenCache(private val preferences: ItemSharedPreferences) : ITokenCache {
    private var token: TokenEntity? = GsonInstance.gson.fromJson(
        preferences.preferences.getString(preferences.generateCacheKey(KEY_TOKEN), ""), TokenEntity::class.java
    )

    override fun saveToken(token: TokenEntity) {
        this.token = token
        preferences.saveItem(KEY_TOKEN, token)
    }

    override fun getToken(): TokenEntity? = token

    override fun clear() {
        token = null
        preferences.clear(KEY_TOKEN)
    }

    override val accessToken: String?
        get() = token?.accessToken

    /** Renews the tokens at the passport with the refresh token; null when that fails. */
    override suspend fun refreshToken(): String? {
        val refresh = token?.refreshToken ?: return null
        val passport = NetworkConfig.server.passportServerConfig()
        return runCatching { createPassportService().refreshToken(refresh, passport.clientId()) }
            .getOrNull()?.let { TokenEntity(it.access_token, it.refresh_token) }
            ?.also { saveToken(it) }?.accessToken
    }

    companion object {
        private const val KEY_TOKEN = "login_token"
    }
}
