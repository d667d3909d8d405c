package com.pelvivio.link.login.native_.repo

import com.pelvivio.networkmodule.network.data.Result

/** Sign-in with the agency's login name and password. */
interface INativeLoginInternalRepo {
    suspend fun login(username: String, password: String, isGuest: Int): Result<Boolean>
}
