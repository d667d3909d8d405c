/*
 * Signs in, expires the access token and checks that a profile request still succeeds once the app
 * has renewed the token, with NetworkConfig then sending the new one. It then launches
 * TokenService directly with the old refresh token and reads the outcome the service posts to
 * tokenCallbackLiveData. The order of the two halves matters: the direct request reuses a refresh
 * token the first half has already spent, so it expects a 400 outcome.
 */
package com.pelvivio.link.login

import com.pelvivio.appauth.token.TokenService
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.PassportToken
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.stub.expire
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.urlconnection.RequestEntity
import com.pelvivio.urlconnection.json.RespStrategy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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

    @Test
    fun workerRenewsTheTokenOnceAndPostsTheResponseCode() {
        backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024")
        // The cache is looked up through the app's own DI container, and the renewed token is read
        // back from it after the request, so the assertions below only hold if the renewal writes
        // to this cache.
        val di = (AppDriver.app as DIAware).di.direct
        val tokens = di.instance<ITokenCache>()
        // Captured before the stub expires it: both its access token and its refresh token are
        // needed again further down.
        val old = tokens.getToken()!!

        // an expired token: the request is refused with 401, the app renews the token through
        // TokenService's worker (NetworkConfig -> TokenCache) and the request goes through
        backend.stub.expire(old.accessToken!!)
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val profile = GlobalScope.async { UserRepo(di.instance<IUserCache>()).getUser() }
        AppDriver.idleUntil { profile.isCompleted }
        // await is only called after isCompleted is true, so runBlocking returns at once; a null
        // user gives a null fullName and fails the equality.
        assertEquals("Alex Morgan", runBlocking { profile.await() }?.fullName)
        val renewed = tokens.getToken()!!
        assertNotEquals(old.accessToken, renewed.accessToken)
        // Same Bearer form as the Authorization header checked in ServiceCreatorTest, so requests
        // made after the renewal carry the new token.
        assertEquals("Bearer " + renewed.accessToken, NetworkConfig.authToken())

        // a refresh token is good for one renewal only: the worker's code comes back
        val service = TokenService.Launcher<PassportToken>(AppDriver.app)
            .setRequestEntity(RequestEntity(backend.stub.baseUrl + "passport/token", "POST",
                form = mapOf("grant_type" to "refresh_token", "refresh_token" to old.refreshToken!!)))
            .setRespStrategy(RespStrategy { GsonInstance.gson.fromJson(it, PassportToken::class.java) })
            .launch()
        // The service posts its outcome asynchronously; a null value means nothing has been posted
        // yet.
        AppDriver.idleUntil { service.tokenCallbackLiveData.value != null }
        val refused = service.tokenCallbackLiveData.value!!
        // The refused renewal comes back as the worker's response code, 400, with isSuccess false
        // and no parsed access_token.
        assertEquals(400, refused.code)
        assertFalse(refused.isSuccess)
        assertNull(refused.resp?.access_token)
    }
}
