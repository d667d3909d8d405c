/*
 * Passport settings as fixed strings; no other passport config class uses any of its three values.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigProd:IPassportServerConfig{
    override fun a3webUrl(): String ="https://www.vendor.example"

    override fun baseUrl(): String ="https://passport.vendor.example"

    override fun clientId(): String ="YOUR_CLIENT_ID_PROD"
}
