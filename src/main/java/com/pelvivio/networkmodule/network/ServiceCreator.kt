package com.pelvivio.networkmodule.network

import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every request carries the token and cookie current when it is sent, and goes to the server in use
 * then (a service made before a region change reaches the new region's server). A request refused
 * with 401 renews the token once (NetworkConfig.refreshToken) and is sent again; a second 401 stands.
 */
private val renewalLock = Any()

val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .url(onServerInUse(chain.request().url.toString()))
                    .header("Authorization", NetworkConfig.authToken())
                    .header("Cookie", NetworkConfig.cookie())
                    .build()
            )
        }
        .authenticator { _, response ->
            if (response.priorResponse != null) return@authenticator null
            // one renewal at a time (TokenService keeps one update); a request refused with a token
            // that another renewal has replaced meanwhile is sent again with the new one
            val renewed = synchronized(renewalLock) {
                NetworkConfig.authToken().takeIf { it != response.request.header("Authorization") }
                    ?: runBlocking { NetworkConfig.refreshToken() }
            }
            if (renewed == "Bearer ") null else response.request.newBuilder().header("Authorization", renewed).build()
        }
        .build()
}

/** [url] on NetworkConfig.server when it begins with a base URL of the other region's server. */
private fun onServerInUse(url: String): String {
    val now = NetworkConfig.server
    val other = if (now === NetworkConfig.caServer) NetworkConfig.usServer else NetworkConfig.caServer
    val bases: (IServerConfig) -> List<String> =
        { listOf(it.apiBaseUrl(), it.mobileServiceBaseUrl(), it.passportServerConfig().baseUrl()) }
    return bases(other).zip(bases(now)).firstOrNull { (old, _) -> url.startsWith(old) }
        ?.let { (old, new) -> new + url.removePrefix(old) } ?: url
}

/**
 * A Retrofit service of type T on baseUrl (by default the API of the server in use; the requests
 * follow a later region change).
 */
inline fun <reified T> createService(baseUrl: String = NetworkConfig.server.apiBaseUrl()): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
        .build()
        .create(T::class.java)
