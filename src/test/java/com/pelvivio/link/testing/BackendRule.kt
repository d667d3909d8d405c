package com.pelvivio.link.testing

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.stub.BackendStub
import com.pelvivio.stub.StubServerConfig
import com.pelvivio.stub.agencies
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** Starts the backend stand-in for a test and points NetworkConfig's US and CA servers at it. */
class BackendRule : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        stub = BackendStub().start()
        NetworkConfig.usServer = StubServerConfig(stub.baseUrl, "US")
        NetworkConfig.caServer = StubServerConfig(stub.baseUrl, "CA")
        NetworkConfig.setServerRegion(false)
    }

    override fun after() {
        stub.stop()
        NetworkConfig.setServerRegion(false)
    }

    private val di get() = (AppDriver.app as DIAware).di.direct

    /** Selects the seeded agency [agencyCode], as the region picker does. */
    fun selectAgency(agencyCode: String) {
        val agency = stub.agencies().first { it.get("code").asString == agencyCode }
        NetworkConfig.setServerRegion(agency.get("isCa").asBoolean)
        di.instance<IAgencyCache>().saveSelectedAgency(GsonInstance.gson.fromJson(agency, AgencyEntity::class.java))
    }

    /** Selects the seeded agency [agencyCode] and signs in through the app's native login. */
    fun signIn(agencyCode: String, username: String, password: String): Result<Boolean> {
        selectAgency(agencyCode)
        return runBlocking { di.instance<INativeLoginInternalRepo>().login(username, password, 0) }
    }
}
