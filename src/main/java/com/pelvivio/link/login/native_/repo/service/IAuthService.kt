/*
 * Declares the Retrofit endpoints for password sign-in and for requesting a forgotten password or
 * login name by email. Login is form-encoded and answers LoginData, while both forgot calls post
 * the same body type and answer a Boolean.
 */
package com.pelvivio.link.login.native_.repo.service

import com.pelvivio.link.login.common.repo.LoginData
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IAuthService {
    @FormUrlEncoded
    @POST("rest/auth/login")
    suspend fun loginUser(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("agencyCode") agencyCode: String,
        @Field("isGuest") isGuest: Int
    ): ResultEntity<LoginData>
}

/**
 * Serves as the body of both forgot requests.
 */
data class ForgetPWDParametersBody(val email: String, val agencyCode: String)

interface IForgetService {
    @POST("rest/auth/forgot-password")
    suspend fun forgotPassword(@Body body: ForgetPWDParametersBody): ResultEntity<Boolean>

    @POST("rest/auth/forgot-login-name")
    suspend fun forgotLoginName(@Body body: ForgetPWDParametersBody): ResultEntity<Boolean>
}
