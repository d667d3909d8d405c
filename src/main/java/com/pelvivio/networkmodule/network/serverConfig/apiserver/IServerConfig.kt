/*
 * Each implementation answers five lookups: two return config objects for the passport and CCM
 * hosts, and three return base URLs as plain strings, with no shared state.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfig

/**
 * The hosts of one environment in one region.
 */
interface IServerConfig {
    fun passportServerConfig(): IPassportServerConfig

    fun ccmServerConfig(): ICcmServerConfig

    fun apiBaseUrl(): String

    fun cuiBaseUrl(): String

    fun mobileServiceBaseUrl(): String
}
