/*
 * Returns fixed values for the UAT set: a new IPassportServerConfigUAT and the shared non-Prod CCM
 * config on each call, plus three literal base URLs that callers read directly.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigUAT

class IServerConfigImplUAT : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigUAT = IPassportServerConfigUAT()

    override fun ccmServerConfig(): CcmServerConfigNotProd = CcmServerConfigNotProd()

    override fun apiBaseUrl(): String = "https://api-gateway.uat.example"

    override fun cuiBaseUrl(): String = "https://cui.staging.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.uat.example"
}
