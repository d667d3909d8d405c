/*
 * Declares the Retrofit call that posts app info to the version-upgrade endpoint, along with the
 * store link and fixed strings used with it.
 */
package com.pelvivio.link.common.version

import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface IVersionService {
    @POST(PATH_CHECK_VERSION_UPGRADE)
    suspend fun checkVersionUpgrade(@Body appInfo: AppInfo = AppInfo()): ResultEntity<VersionUpdateEntity>

    companion object {
        const val URL_GOOGLE_PLAY_CUSTOM_APP =
            "https://play.google.com/store/apps/details?id=com.beltarix.abilitiescenter"
        const val ANDROID = "ANDROID"
        const val BELTARIX = "ActiveBeltarix"
        const val PATH_CHECK_VERSION_UPGRADE = "rest/common/checkVersionUpgrade"
    }
}
