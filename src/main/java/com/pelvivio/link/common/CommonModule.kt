/*
 * Binds four singletons in the common Kodein module. Each one is built when first asked for, from
 * parts that other modules supply.
 */
package com.pelvivio.link.common

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.fcm.model.FCMManager
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.version.IVersionService
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.createService
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/** The common library's parts: app-wide item settings, push-token registration, upgrade check. */
val commonModule = DI.Module("common") {
    // Keys are scoped by BuildConfig.APP_NAME.
    bind<ItemSharedPreferences>() with singleton { ItemSharedPreferences(instance(), BuildConfig.APP_NAME) }
    bind<IFCMManager>() with singleton {
        // Firebase messaging is set up with the Application before FCMManager exists, once, since
        // the binding is a singleton.
        FirebaseMessaging.initialize(instance<Application>())
        FCMManager(instance())
    }
    // The base URL is read once, when first resolved; a later server change does not reach this
    // service.
    bind<IVersionService>() with singleton { createService<IVersionService>(NetworkConfig.server.apiBaseUrl()) }
    bind<VersionHelper>() with singleton { VersionHelper(instance(), instance()) }
}
