/*
 * Pairs each server environment with the server configurations used for its US and CA servers. of
 * picks the pair in a when over every Env value with no else branch, so a new Env entry will not
 * compile until it gets a branch here.
 */
package com.pelvivio.link.common.feature.view

import com.pelvivio.networkmodule.network.Env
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

/** A server environment with its US and CA servers (the pairs NetworkConfig.setupEnv sets). */
data class EnvItem(val env: Env, val us: IServerConfig, val ca: IServerConfig) {
    companion object {
        /**
         * Only QA and PROD give CA a configuration class of its own. The other five environments
         * use one class for both sides, but create two separate instances, so us and ca are never
         * the same object.
         */
        fun of(env: Env): EnvItem = when (env) {
            Env.INT -> EnvItem(env, IServerConfigImplInt(), IServerConfigImplInt())
            Env.QA -> EnvItem(env, IServerConfigImplQA(), IServerConfigImplQACA())
            Env.PERF -> EnvItem(env, IServerConfigImplPERF(), IServerConfigImplPERF())
            Env.UAT -> EnvItem(env, IServerConfigImplUAT(), IServerConfigImplUAT())
            Env.GCP_UAT -> EnvItem(env, IServerConfigImplGCPUAT(), IServerConfigImplGCPUAT())
            Env.REG -> EnvItem(env, IServerConfigImplREG(), IServerConfigImplREG())
            Env.PROD -> EnvItem(env, IServerConfigImplProd(), IServerConfigImplProdCA())
        }
    }
}
