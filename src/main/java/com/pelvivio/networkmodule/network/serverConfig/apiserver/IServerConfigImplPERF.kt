/*
 * Returns fixed values for the PERF set: each call builds new passport and CCM config objects, and
 * the narrowed return types let a caller holding this class reach IPassportServerConfigPERF
 * without a cast.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigPERF

class IServerConfigImplPERF : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigPERF = IPassportServerConfigPERF()

    override fun ccmServerConfig(): CcmServerConfigNotProd = CcmServerConfigNotProd()

    override fun apiBaseUrl(): String = "https://api-gateway.perf.example"

    override fun cuiBaseUrl(): String = "https://cui.perf.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.perf.example"
}
