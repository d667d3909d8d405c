package com.pelvivio.link.login

import com.pelvivio.link.agency.AgencyApi
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.agency.repo.SystemSettingsRepo
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.CacheKeyGenerator
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.login.native_.repo.ForgetRepo
import com.pelvivio.link.login.native_.repo.IForgetRepo
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.link.login.native_.repo.NativeLoginInternalRepo
import com.pelvivio.link.login.passport.PassportLoginInternalRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserCache
import com.quarolor.chat.vm.ItemSharedPreferencesProvider
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/** The store of the app-wide items (agency, user, tokens, settings): the same for every user and agency. */
private const val APP_SCOPE = "app"

/** Agency, region, user and login: every type of the area, bound to its class. */
val loginDIModule = DI.Module("agency-user-login") {
    bind<IAgencyCache>() with singleton { AgencyCache(ItemSharedPreferences(instance(), APP_SCOPE)) }
    bind<IAgencyApi>() with singleton { AgencyApi() }
    bind<ISystemSettingsRepo>() with singleton { SystemSettingsRepo(ItemSharedPreferences(instance(), APP_SCOPE)) }
    bind<FeatureRepo>() with singleton { FeatureRepo(ItemSharedPreferences(instance(), APP_SCOPE)) }
    bind<IFeatureRepo>() with singleton { instance<FeatureRepo>() }
    bind<IUserCache>() with singleton { UserCache(ItemSharedPreferences(instance(), APP_SCOPE)) }
    bind<ITokenCache>() with singleton { TokenCache(ItemSharedPreferences(instance(), APP_SCOPE)) }
    bind<SwitchTokenCache>() with singleton { SwitchTokenCache(ItemSharedPreferences(instance(), APP_SCOPE)) }
    bind<IPassportLoginInternalRepo>() with singleton {
        PassportLoginInternalRepo(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<INativeLoginInternalRepo>() with singleton {
        NativeLoginInternalRepo(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<IForgetRepo>() with singleton { ForgetRepo(instance()) }
    bind<ICacheKeyGenerator>() with singleton { CacheKeyGenerator(instance(), instance()) }
    // per user and agency ("<customerId>_<agencyCode>")
    bind<ItemSharedPreferences>() with provider { ItemSharedPreferencesProvider(di).invoke() }
}
