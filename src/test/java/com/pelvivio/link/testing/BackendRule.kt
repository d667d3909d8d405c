package com.pelvivio.link.testing

import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.stub.BackendStub
import com.pelvivio.stub.StubServerConfig
import org.junit.rules.ExternalResource

/** Starts the backend stand-in for a test and points NetworkConfig's US and CA servers at it. */
class BackendRule : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        stub = BackendStub().start()
        NetworkConfig.usServer = StubServerConfig(stub.baseUrl, "US")
        NetworkConfig.caServer = StubServerConfig(stub.baseUrl, "CA")
    }

    override fun after() = stub.stop()
}
