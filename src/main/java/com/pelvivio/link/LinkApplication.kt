package com.pelvivio.link

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.Configuration
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.commonModule
import com.pelvivio.link.login.SessionOutHandler
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.loginDIModule
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.NetworkConfig
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The app's container: every area's DI module is imported here, and the network settings are read
 * before the first screen starts.
 */
class LinkApplication : Application(), DIAware, Configuration.Provider {

    override val di by DI.lazy {
        import(androidXModule(this@LinkApplication))
        bind<SharedPreferences>() with singleton { getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }
        import(commonModule)
        import(loginDIModule)
        import(com.pelvivio.link.my.account.MyAccountDIComponentsProvider.module)
    }

    override fun onCreate() {
        super.onCreate()
        LocalizationManager.init(this)
        NetworkConfig.setupEnv(getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
        NetworkConfig.token(di.direct.instance<ITokenCache>())
        NetworkConfig.cookie(di.direct.instance<SwitchTokenCache>())
        CommonResultHandler.handler = SessionOutHandler(this)
        // the icon font behind the layouts' {fa-...} texts (IconTextView)
        Iconify.with(FontAwesomeModule())
    }

    /** WorkManager (TokenService's worker) starts on first use: the manifest has no startup provider. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        const val PREFERENCES = "link"
    }
}
