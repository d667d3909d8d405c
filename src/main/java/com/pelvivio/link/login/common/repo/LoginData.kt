package com.pelvivio.link.login.common.repo

import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.createService
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.POST

/** What a sign-in answers: the tokens, the passport session and the signed-in user. */
data class LoginData(
    val accessToken: String,
    val refreshToken: String?,
    val passportSession: String?,
    val user: UserEntity
)

data class SwitchLoginBody(val agencyCode: String)

/** The passport's OAuth token answer (passport/token, read by TokenCache through TokenService). */
@Suppress("PropertyName")
data class PassportToken(val access_token: String, val refresh_token: String?, val expires_in: Long?)

/** The passport sign-in service; it knows the user by the passport cookie. */
interface IPassportService {
    @POST("passport/switch")
    suspend fun switchLogin(@Body body: SwitchLoginBody): ResultEntity<LoginData>
}

fun createPassportService(): IPassportService = createService(NetworkConfig.server.passportServerConfig().baseUrl())
