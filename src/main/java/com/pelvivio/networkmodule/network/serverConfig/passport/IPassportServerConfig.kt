/*
 * Declares the three passport settings that each environment class must return as strings.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

interface IPassportServerConfig {
    fun baseUrl(): String
    fun clientId(): String
    fun a3webUrl(): String
}
