/*
 * Declares the two Retrofit calls that add or remove a push device token at the mobile service.
 * Each call posts its body object and suspends until the answer arrives as a RegisterResultEntity.
 */
package com.pelvivio.link.common.fcm.data.network

import com.pelvivio.link.common.fcm.data.entity.RegisterParametersBody
import com.pelvivio.link.common.fcm.data.entity.RegisterResultEntity
import com.pelvivio.link.common.fcm.data.entity.UnregisterParameterBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Push-token registration at the mobile service. */
interface IFCMService {
    @POST(PATH_REGISTER)
    suspend fun registerAndroid(@Body body: RegisterParametersBody): RegisterResultEntity

    @POST(PATH_UNREGISTER)
    suspend fun unregisterAndroid(@Body body: UnregisterParameterBody): RegisterResultEntity

    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL the
     * service was created with.
     */
    companion object {
        const val PATH_REGISTER = "rest/fcm/registerAndroid"
        const val PATH_UNREGISTER = "rest/fcm/unregisterAndroid"
    }
}
