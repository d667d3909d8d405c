/*
 * Passport settings as fixed strings; IPassportServerConfigNotProd returns these same values by
 * delegating to an instance of this class.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigQA:IPassportServerConfig{
    override fun a3webUrl(): String ="http://auth.int.example"

    override fun baseUrl(): String ="https://passport.qa.example"

    override fun clientId(): String ="YOUR_CLIENT_ID_QA"
}
