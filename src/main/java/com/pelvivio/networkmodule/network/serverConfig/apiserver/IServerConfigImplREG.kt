/*
 * Returns fixed values for the REG set: a new IPassportServerConfigREG and a new
 * CcmServerConfigNotProd on each call, plus three literal base URLs; nothing is cached, so each
 * call yields distinct objects.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigREG

class IServerConfigImplREG : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigREG = IPassportServerConfigREG()

    override fun ccmServerConfig(): CcmServerConfigNotProd = CcmServerConfigNotProd()

    override fun apiBaseUrl(): String = "https://api-gateway.reg.example"

    override fun cuiBaseUrl(): String = "https://cui.reg.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.reg.example"
}
