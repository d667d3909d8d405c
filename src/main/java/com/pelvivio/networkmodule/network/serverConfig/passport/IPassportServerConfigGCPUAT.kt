/*
 * Passport settings as fixed strings; its client id and a3web URL are the same as in REG and UAT.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigGCPUAT : IPassportServerConfig {
    override fun a3webUrl(): String = "https://auth-staging.example"

    override fun baseUrl(): String = "https://passport.u1.uat.example"

    override fun clientId(): String = "YOUR_CLIENT_ID_STAGING"
}
