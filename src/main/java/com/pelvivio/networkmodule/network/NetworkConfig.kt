/*
 * Holds process-wide network settings: US and Canada server configs, a region flag choosing
 * between them, and registered cookie and token sources that supply request header values.
 * setupEnv reads the stored environment name and replaces both server configs, so it has to run
 * before server is read for requests to reach that environment. Header helpers fall back to empty
 * credentials when no source has been registered yet.
 */
package com.pelvivio.networkmodule.network

import android.content.SharedPreferences
import android.util.Log

import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplGCPUAT
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplInt
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplPERF
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplProd
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplProdCA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQACA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplREG
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplUAT

object NetworkConfig {
    /**
     * Both stay on production configs until setupEnv assigns others.
     */
    var usServer: IServerConfig = IServerConfigImplProd()
    var caServer: IServerConfig = IServerConfigImplProdCA()
    var isCa = false

    /**
     * Evaluated on every read, so flipping isCa redirects later callers without touching either
     * config.
     */
    val server: IServerConfig
        get() = if (isCa) caServer else usServer

    private var cookieSource: ICookie? = null
    private var token: IToken? = null

    /**
     * Keeps the source itself, and cookie() asks it for a value on each call.
     */
    fun cookie(cookie: ICookie) {
        cookieSource = cookie
    }

    fun token(token: IToken) {
        this.token = token
    }

    /**
     * With no token source registered, this returns "Bearer " followed by an empty credential
     * rather than failing.
     */
    fun authToken(): String {
        return "Bearer " + (token?.accessToken ?: "")
    }

    /*
    * Access token without the Bearer prefix, used separately for chat.*/
    fun getChatAuthToken(): String {
        return token?.accessToken ?: ""
    }
    fun cookie(): String {
        return (cookieSource?.passportCookie() ?: "")
    }

    /**
     * Suspends while the token source refreshes and adds the same prefix as authToken, while a
     * missing source gives "Bearer ".
     */
    suspend fun refreshToken(): String {
        return "Bearer " + (token?.refreshToken() ?: "")
    }

    /**
     * Logs under the OkHttpClient tag before flipping the flag the server getter reads.
     */
    fun setServerRegion(isCa: Boolean) {
        Log.i("OkHttpClient", "setServerRegion $isCa")
        this.isCa = isCa
    }

    var serverRegion: Boolean
        get() = isCa
        /**
         * The setter routes through setServerRegion so each change is logged, and the JvmName
         * keeps its JVM name from clashing with that function.
         */
        @JvmName("assignServerRegion") set(value) = setServerRegion(value)

    /** The preference that holds the chosen Env's name (written by the debug env list). */
    const val KEY_ENV = "key_network_env"

    /**
     * A missing preference gives null, which Env.fromValue turns into PROD.
     */
    fun getEnv(sp: SharedPreferences): Env = Env.fromValue(sp.getString(KEY_ENV, null))

    /**
     * Reads PROD until setupEnv stores the environment it applied.
     */
    private var _currentEnv: Env = Env.PROD
    val currentEnv get() = _currentEnv

    /**
     * For example, a stored "QA" sets currentEnv to QA, usServer to the QA config and caServer to
     * the QA Canada config.
     */
    fun setupEnv(sp: SharedPreferences) {
        val env = getEnv(sp)
        _currentEnv = env
        // INT, PERF, UAT, GCP_UAT and REG put one config in both slots, so isCa has no effect
        // there, and only QA and PROD differ by region.
        when (env) {
            Env.INT -> {
                usServer = IServerConfigImplInt()
                caServer = IServerConfigImplInt()
            }

            Env.QA -> {
                usServer = IServerConfigImplQA()
                caServer = IServerConfigImplQACA()
            }

            Env.PERF -> {
                usServer = IServerConfigImplPERF()
                caServer = IServerConfigImplPERF()
            }

            Env.UAT -> {
                usServer = IServerConfigImplUAT()
                caServer = IServerConfigImplUAT()
            }

            Env.GCP_UAT -> {
                usServer = IServerConfigImplGCPUAT()
                caServer = IServerConfigImplGCPUAT()
            }

            Env.REG -> {
                usServer = IServerConfigImplREG()
                caServer = IServerConfigImplREG()
            }

            Env.PROD -> {
                usServer = IServerConfigImplProd()
                caServer = IServerConfigImplProdCA()
            }
        }
    }
}
