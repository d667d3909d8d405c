package com.pelvivio.link.login

import androidx.work.Configuration
import androidx.work.WorkManager
import com.pelvivio.appauth.AuthData
import com.pelvivio.appauth.token.TokenService
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.PassportToken
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.urlconnection.RequestEntity
import com.pelvivio.urlconnection.json.RespStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenServiceTest {
    @get:Rule
    val backend = BackendRule()

    private fun refresh(refreshToken: String): AuthData<PassportToken> {
        val service = TokenService.Launcher<PassportToken>(AppDriver.app)
            .setRequestEntity(
                RequestEntity(
                    backend.stub.baseUrl + "passport/token", "POST",
                    form = mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken)
                )
            )
            .setRespStrategy(RespStrategy { GsonInstance.gson.fromJson(it, PassportToken::class.java) })
            .launch()
        AppDriver.idleUntil { service.tokenCallbackLiveData.value != null }
        return service.tokenCallbackLiveData.value!!
    }

    @Test
    fun workerRenewsTheTokenOnceAndPostsTheResponseCode() {
        WorkManager.initialize(AppDriver.app, Configuration.Builder().build())
        backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024")
        val token = (AppDriver.app as DIAware).di.direct.instance<ITokenCache>().getToken()!!

        val renewed = refresh(token.refreshToken!!)
        assertEquals(200, renewed.code)
        assertTrue(renewed.isSuccess)
        assertNotEquals(token.accessToken, renewed.resp!!.access_token)

        // a refresh token is good for one renewal only
        val refused = refresh(token.refreshToken!!)
        assertEquals(400, refused.code)
        assertFalse(refused.isSuccess)
        assertNull(refused.resp?.access_token)
    }
}
