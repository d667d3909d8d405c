/*
 * Returns fixed values for the Prod set: it pairs IPassportServerConfigProd with
 * CcmServerConfigProd, the same pair IServerConfigImplProdCA returns, so only the three base URLs
 * tell the two sets apart.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigProd

class IServerConfigImplProd : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigProd = IPassportServerConfigProd()

    override fun ccmServerConfig(): CcmServerConfigProd = CcmServerConfigProd()

    override fun apiBaseUrl(): String = "https://api-gateway.vendor.example"

    override fun cuiBaseUrl(): String = "https://cui.vendor.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.vendor.example"
}
