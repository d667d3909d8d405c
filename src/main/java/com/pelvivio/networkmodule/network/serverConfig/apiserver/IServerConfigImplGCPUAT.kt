/*
 * Fixes one environment's server settings as constant strings and fixed classes. The overrides
 * narrow their return types to the concrete classes, which Kotlin allows, and each passport or ccm
 * call builds a new instance.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigGCPUAT

class IServerConfigImplGCPUAT : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigGCPUAT = IPassportServerConfigGCPUAT()

    override fun ccmServerConfig(): CcmServerConfigNotProd = CcmServerConfigNotProd()

    override fun apiBaseUrl(): String = "https://api-gateway.u1.uat.example"

    override fun cuiBaseUrl(): String = "https://cui.u1.staging.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.u1.uat.example"
}
