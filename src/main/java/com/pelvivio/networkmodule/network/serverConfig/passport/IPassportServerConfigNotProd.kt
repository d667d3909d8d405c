/*
 * Forwards every passport setting to one private IPassportServerConfigQA instance, so it always
 * returns exactly the QA values.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigNotProd :IPassportServerConfig{
    private val env:IPassportServerConfigQA=IPassportServerConfigQA()
    override fun baseUrl()=env.baseUrl()

    override fun clientId()=env.clientId()

    override fun a3webUrl()=env.a3webUrl()

}
