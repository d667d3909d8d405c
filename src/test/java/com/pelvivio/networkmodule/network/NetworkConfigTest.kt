/*
 * Checks that NetworkConfig chooses its server from the env stored in shared preferences and from
 * serverRegion, switching between the QA config and the QA CA config. Both are static state, so
 * reset clears the preferences, rereads them and sets the region back to false after each test.
 */
package com.pelvivio.networkmodule.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQACA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkConfigTest {
    private val sp = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("env", Context.MODE_PRIVATE)

    @After
    fun reset() {
        // commit writes synchronously, before setupEnv rereads the preferences on the next line.
        sp.edit().clear().commit()
        NetworkConfig.setupEnv(sp)
        NetworkConfig.serverRegion = false
    }

    @Test
    fun storedEnvAndRegionChooseTheServer() {
        sp.edit().putString(NetworkConfig.KEY_ENV, Env.QA.name).commit()
        NetworkConfig.setupEnv(sp)
        assertEquals(Env.QA, NetworkConfig.currentEnv)
        assertTrue(NetworkConfig.server is IServerConfigImplQA)

        // server is read again after each change of the flag, so it follows serverRegion without
        // another setupEnv.
        NetworkConfig.serverRegion = true
        assertTrue(NetworkConfig.server is IServerConfigImplQACA)
        NetworkConfig.serverRegion = false
        assertTrue(NetworkConfig.server is IServerConfigImplQA)
    }
}
