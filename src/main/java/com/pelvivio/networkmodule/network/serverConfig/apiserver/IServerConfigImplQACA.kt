/*
 * Reuses the QA passport config and the non-Prod CCM config instead of classes of its own, so a
 * change to either of those reaches both this set and IServerConfigImplQA; only the three base
 * URLs are its own.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigQA

class IServerConfigImplQACA : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfigQA = IPassportServerConfigQA()

    override fun ccmServerConfig(): CcmServerConfigNotProd = CcmServerConfigNotProd()

    override fun apiBaseUrl(): String = "https://api-gateway.qa.ca.example"

    override fun cuiBaseUrl(): String = "https://cui.qa.ca.example"

    override fun mobileServiceBaseUrl(): String = "https://mobile.qa.ca.example"
}
