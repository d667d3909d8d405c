package com.pelvivio.link.my.account

import org.kodein.di.DI

/** The account area's DI module: the track log manager and IMyAccountApi. */
object MyAccountDIComponentsProvider {
    val module = DI.Module("my-account") { MyAccountDIBindings(this) }
}
