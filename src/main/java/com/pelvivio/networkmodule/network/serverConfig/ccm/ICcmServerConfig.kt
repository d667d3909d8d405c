/*
 * Gives each environment's CCM host as a literal string: the NotProd class serves six server sets
 * and the Prod class serves two.
 */
package com.pelvivio.networkmodule.network.serverConfig.ccm

/**
 * The CCM host of an environment.
 */
interface ICcmServerConfig {
    fun domain(): String
}

class CcmServerConfigNotProd : ICcmServerConfig {
    override fun domain(): String = "https://ccm.staging.example"
}

class CcmServerConfigProd : ICcmServerConfig {
    override fun domain(): String = "https://ccm.vendor.example"
}
