/*
 * Logs a user in by name, password and guest flag, using the shared login setup inherited from
 * BaseLoginInternalRepo. It first makes sure an agency code is present, then sends the login
 * request through the lazily created auth service. On success it hands the returned data to
 * requestRealAgencyLoginRequiredInfo, and that call's Result becomes the login's result.
 */
package com.pelvivio.link.login.native_.repo

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.BaseLoginInternalRepo
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class NativeLoginInternalRepo(
    private val agencyCache: IAgencyCache,
    switchTokenCache: SwitchTokenCache,
    systemSettingsRepo: ISystemSettingsRepo,
    tokenCache: ITokenCache,
    userCache: IUserCache,
    featureRepo: FeatureRepo,
    fcmManager: IFCMManager
) : BaseLoginInternalRepo(
    agencyCache, switchTokenCache, systemSettingsRepo, tokenCache, userCache, featureRepo, fcmManager
), INativeLoginInternalRepo {

    /**
     * This shares agencyCache with the repo, and login re-reads the code from that cache after
     * refreshing.
     */
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)
    private val service: IAuthService by lazy { createAuthService() }

    override suspend fun login(username: String, password: String, isGuest: Int): Result<Boolean> {
        // Without a selected agency code, refresh the real agency first and read the code again
        var agencyCode = agencyCache.getAgencyCode()
        if (agencyCode.isEmpty()) {
            agencyRepo.refreshSelectedRealAgency()
            // If the code is still empty after the refresh, login goes ahead with it, since there
            // is no second check.
            agencyCode = agencyCache.getAgencyCode()
        }

        val loginResult = try {
            service.loginUser(username, password, agencyCode, isGuest = isGuest)
                .apply { CommonResultHandler.handler?.handleResult(this) }
                .handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }

        // An error from the request or its handling is returned unchanged, so the agency follow-up
        // runs only after a successful login.
        return when (loginResult) {
            is Result.Error -> loginResult
            is Result.Success -> {
                requestRealAgencyLoginRequiredInfo(loginResult.data)
            }
        }
    }

}
