/*
 * Returns fixed values for the Int set: each call builds a new IPassportServerConfigInt and a new
 * CcmServerConfigNotProd, which is the CCM config the other non-Prod sets use too, and returns
 * literal base URLs.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigInt

class IServerConfigImplInt : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigInt = IPassportServerConfigInt()

    override fun ccmServerConfig(): CcmServerConfigNotProd = CcmServerConfigNotProd()

    override fun apiBaseUrl(): String = "https://api-gateway.int.example"

    override fun cuiBaseUrl(): String = "https://cui.int.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.int.example"
}
