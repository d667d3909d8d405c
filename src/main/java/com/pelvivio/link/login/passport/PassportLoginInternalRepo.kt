/*
 * Switches the signed-in user to another agency through the passport. When the switch call
 * succeeds, its LoginData goes through the base class's requestRealAgencyLoginRequiredInfo, which
 * fetches the agency's settings and features and saves the new session. The returned flow is cold
 * and emits one Result each time it is collected.
 */
package com.pelvivio.link.login.passport

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.call
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.BaseLoginInternalRepo
import com.pelvivio.link.login.common.repo.IPassportService
import com.pelvivio.link.login.common.repo.SwitchLoginBody
import com.pelvivio.link.login.common.repo.createPassportService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PassportLoginInternalRepo(
    agencyCache: IAgencyCache,
    switchTokenCache: SwitchTokenCache,
    systemSettingsRepo: ISystemSettingsRepo,
    tokenCache: ITokenCache,
    userCache: IUserCache,
    featureRepo: FeatureRepo,
    fcmManager: IFCMManager
) : BaseLoginInternalRepo(
    agencyCache, switchTokenCache, systemSettingsRepo, tokenCache, userCache, featureRepo, fcmManager
), IPassportLoginInternalRepo {

    /**
     * Created on first use, so the passport base URL is read then rather than at construction.
     */
    private val service: IPassportService by lazy { createPassportService() }

    override fun doSwitchLogin(agencyCode: String): Flow<Result<Boolean>> = flow {
        // An error from the switch call is emitted unchanged and nothing is saved; only a
        // successful switch reaches the base class.
        emit(
            when (val login = call { service.switchLogin(SwitchLoginBody(agencyCode)) }) {
                is Result.Error -> login
                is Result.Success -> requestRealAgencyLoginRequiredInfo(login.data)
            }
        )
    }
}
