/*
 * Passport settings as fixed strings; the a3web URL uses plain http and is shared with QA and
 * PERF.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigInt : IPassportServerConfig {
    override fun a3webUrl(): String = "http://auth.int.example"

    override fun baseUrl(): String = "https://passport.int.example"

    override fun clientId(): String = "YOUR_CLIENT_ID_INT"
}
