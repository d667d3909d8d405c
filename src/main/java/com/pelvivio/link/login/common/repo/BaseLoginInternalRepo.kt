package com.pelvivio.link.login.common.repo

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.call
import com.pelvivio.link.agency.repo.service.IAgencyService
import com.pelvivio.link.agency.repo.service.createAgencyService
import com.pelvivio.link.common.fcm.model.FCMManager
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.api.TokenEntity
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result

/**
 * What every way of signing in does once the server has accepted the user: fetch the agency's
 * system settings and features, then keep the tokens, passport session, user, settings and
 * features, and register the device for push messages.
 */
abstract class BaseLoginInternalRepo(
    private val agencyCache: IAgencyCache,
    private val switchTokenCache: SwitchTokenCache,
    private val systemSettingsRepo: ISystemSettingsRepo,
    private val tokenCache: ITokenCache,
    private val userCache: IUserCache,
    private val featureRepo: FeatureRepo,
    private val fcmManager: IFCMManager
) {
    private val agencyService: IAgencyService by lazy { createAgencyService() }

    protected suspend fun requestRealAgencyLoginRequiredInfo(data: LoginData): Result<Boolean> {
        // the user's own agency: on a region switch the selected agency is saved only afterwards
        val agencyCode = data.user.agencyCode.ifEmpty { agencyCache.getAgencyCode() }
        val settings = call { agencyService.getSystemSettings(agencyCode) }
        if (settings is Result.Error) return settings
        val features = call { agencyService.getFeatures(agencyCode) }
        if (features is Result.Error) return features

        tokenCache.saveToken(TokenEntity(data.accessToken, data.refreshToken))
        switchTokenCache.passportSession = data.passportSession
        userCache.saveUser(data.user)
        systemSettingsRepo.cachedData = (settings as Result.Success).data
        featureRepo.saveFeatures((features as Result.Success).data)
        fcmManager.registerDeviceToken(data.user.customerId, FCMManager.MOBILE_SERVICE_ACAP_FCM_PREFIX + agencyCode)
        return Result.Success(true)
    }
}
