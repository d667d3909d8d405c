/*
 * Holds the access and refresh tokens in a field read once from preferences at construction, and
 * writes every change back through saveToken or clear. refreshToken posts the stored refresh token
 * to the passport's token endpoint through TokenService and waits for the first callback. On
 * success it saves the new pair, so the accessToken getter then returns the new access token.
 */
package com.pelvivio.link.login.common.repo

import android.content.Context
import androidx.lifecycle.asFlow
import com.pelvivio.appauth.token.TokenService
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.TokenEntity
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.urlconnection.RequestEntity
import com.pelvivio.urlconnection.json.RespStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Keeps the tokens in memory, backed by preferences. */
class TokenCache(private val preferences: ItemSharedPreferences, private val context: Context) : ITokenCache {
    /**
     * Gson returns null for an empty string, so with nothing saved the field starts out null.
     */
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

    /** Renews the tokens at the passport with the refresh token (TokenService's worker); null when that fails. */
    override suspend fun refreshToken(): String? {
        val refresh = token?.refreshToken ?: return null
        val passport = NetworkConfig.server.passportServerConfig()
        val form = mapOf("grant_type" to "refresh_token", "refresh_token" to refresh, "client_id" to passport.clientId())
        // The launcher and its LiveData are used on the main dispatcher; first() suspends until
        // the first token callback arrives.
        val auth = withContext(Dispatchers.Main) {
            TokenService.Launcher<PassportToken>(context)
                .setRequestEntity(RequestEntity(passport.baseUrl() + "passport/token", "POST", form = form))
                .setRespStrategy(RespStrategy { GsonInstance.gson.fromJson(it, PassportToken::class.java) })
                .launch().tokenCallbackLiveData.asFlow().first()
        }
        // A failed answer or an empty response yields null and leaves the stored token untouched.
        // On success the new pair replaces the old one, so a null refresh_token in the answer
        // drops the previous refresh token.
        return auth.resp?.takeIf { auth.isSuccess }?.let { TokenEntity(it.access_token, it.refresh_token) }
            ?.also { saveToken(it) }?.accessToken
    }

    companion object {
        private const val KEY_TOKEN = "login_token"
    }
}
