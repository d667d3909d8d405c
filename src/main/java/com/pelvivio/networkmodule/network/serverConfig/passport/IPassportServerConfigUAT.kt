/*
 * Passport settings as fixed strings; client id and a3web URL are the same as REG and GCPUAT, and
 * only baseUrl differs.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigUAT:IPassportServerConfig{
    override fun a3webUrl(): String= "https://auth-staging.example"

    override fun baseUrl(): String ="https://passport.uat.example"

    override fun clientId(): String = "YOUR_CLIENT_ID_STAGING"
}
