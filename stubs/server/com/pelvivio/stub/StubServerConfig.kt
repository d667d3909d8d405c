/*
 * Server settings that point the app at the backend stand-in (BackendStub): every URL of the API,
 * CUI, mobile-service, passport and CCM configs is the stand-in's loopback base URL. Assigned to
 * NetworkConfig.usServer / caServer after the Application has set up its env.
 */
package com.pelvivio.stub

import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig
import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfig

class StubServerConfig(private val baseUrl: String, val region: String = "US") : IServerConfig {
    override fun passportServerConfig(): IPassportServerConfig = object : IPassportServerConfig {
        override fun baseUrl() = this@StubServerConfig.baseUrl
        override fun clientId() = "stub-client-$region"
        override fun a3webUrl() = this@StubServerConfig.baseUrl + "a3web"
    }

    override fun ccmServerConfig(): ICcmServerConfig = object : ICcmServerConfig {
        override fun domain() = baseUrl
    }

    override fun apiBaseUrl() = baseUrl

    override fun cuiBaseUrl() = baseUrl

    override fun mobileServiceBaseUrl() = baseUrl
}
