/*
 * Passport settings as fixed strings; only baseUrl and clientId differ from Int, which has the
 * same a3web URL.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigPERF:IPassportServerConfig{
    override fun a3webUrl(): String ="http://auth.int.example"

    override fun baseUrl(): String="https://passport.perf.example"

    override fun clientId(): String="YOUR_CLIENT_ID_PERF"
}
