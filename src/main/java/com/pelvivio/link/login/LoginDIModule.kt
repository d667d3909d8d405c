/*
 * Declares a Kodein module in which every binding is a singleton: each object is built on its
 * first request in a container and shared after that. Constructor arguments come from instance(),
 * resolved by the parameter's type from this module or others in the same container. FeatureRepo
 * is bound under its own class, and IFeatureRepo reuses that binding, so both resolve to one
 * object.
 */
package com.pelvivio.link.login

import android.app.Application
import com.pelvivio.link.agency.AgencyApi
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.agency.repo.SystemSettingsRepo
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
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/** Agency, region, user and login: every type of the area, bound to its class. */
val loginDIModule = DI.Module("agency-user-login") {
    // Built lazily on first request; AgencyCache's single argument is resolved by its constructor
    // parameter type.
    bind<IAgencyCache>() with singleton { AgencyCache(instance()) }
    bind<IAgencyApi>() with singleton { AgencyApi() }
    bind<ISystemSettingsRepo>() with singleton { SystemSettingsRepo(instance()) }
    bind<FeatureRepo>() with singleton { FeatureRepo(instance()) }
    // Reuses the FeatureRepo binding, so callers of either type share one repo and its state.
    bind<IFeatureRepo>() with singleton { instance<FeatureRepo>() }
    bind<IUserCache>() with singleton { UserCache(instance()) }
    // The second argument names Application explicitly, so that binding is requested by exact
    // type.
    bind<ITokenCache>() with singleton { TokenCache(instance(), instance<Application>()) }
    // Bound by its concrete class, so callers ask for SwitchTokenCache itself rather than an
    // interface.
    bind<SwitchTokenCache>() with singleton { SwitchTokenCache(instance()) }
    bind<IPassportLoginInternalRepo>() with singleton {
        // Each of the seven arguments is resolved from the container by the type of the matching
        // constructor parameter.
        PassportLoginInternalRepo(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<INativeLoginInternalRepo>() with singleton {
        // Same pattern as above: seven constructor arguments, each taken from the container by its
        // parameter type.
        NativeLoginInternalRepo(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<IForgetRepo>() with singleton { ForgetRepo(instance()) }
    // Both arguments come from the container; the result is shared by every caller.
    bind<ICacheKeyGenerator>() with singleton { CacheKeyGenerator(instance(), instance()) }
}
