package com.pelvivio.link.login.api

import com.pelvivio.networkmodule.network.IToken

/** The signed-in user's tokens; NetworkConfig reads the access token through [IToken]. */
interface ITokenCache : IToken {
    fun saveToken(token: TokenEntity)

    fun getToken(): TokenEntity?

    fun clear()
}

data class TokenEntity(val accessToken: String, val refreshToken: String?)
