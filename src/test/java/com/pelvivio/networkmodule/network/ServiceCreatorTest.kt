/*
 * Runs a Retrofit service built by createService against a MockWebServer and checks how responses
 * turn into Result values. call follows the repositories' pattern: handleSuccess on a returned
 * envelope and handleException on anything thrown. Each test therefore enqueues one response and
 * reads either the Success data or the Error's throwable. The cases cover the headers taken from
 * NetworkConfig's token and cookie, envelope success and failure, HTTP statuses, bad JSON and a
 * dropped connection.
 */
package com.pelvivio.networkmodule.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.OtherHttpException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

/** Robolectric: plain-JVM code that reaches android.os.Build (coroutines do) breaks later Robolectric tests. */
@RunWith(RobolectricTestRunner::class)
class ServiceCreatorTest {
    /**
     * A minimal endpoint whose envelope wraps a paged list of strings.
     */
    interface Api {
        @GET("items")
        suspend fun items(): ResultEntity<RecordsEntity<String>>
    }

    /**
     * Each test instance gets its own server, started at construction so its URL is known when api
     * is built.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The base URL ends in a slash, so the relative path items resolves to /items.
     */
    private val api = createService<Api>(server.url("/").toString())

    @After
    fun tearDown() = server.shutdown()

    /** What the repositories do with every call. */
    private fun call(response: MockResponse): Result<RecordsEntity<String>> {
        server.enqueue(response)
        return try {
            // The try covers handleSuccess as well as the request, so an envelope it rejects also
            // ends up in handleException.
            runBlocking { api.items() }.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    private fun json(body: String) = MockResponse().setBody(body)

    /**
     * Fails the test with a ClassCastException if the call succeeded.
     */
    private fun error(response: MockResponse) = (call(response) as Result.Error).throwable

    @Test
    fun sendsTokenAndCookieOfTheMomentAndReadsTheEnvelope() {
        // Token and cookie are registered before call, so the request carries them as its
        // Authorization and Cookie headers.
        NetworkConfig.token(object : IToken {
            override val accessToken = "tok1"
            override suspend fun refreshToken() = "tok2"
        })
        NetworkConfig.cookie(object : ICookie {
            override fun passportCookie() = "sid=42"
        })
        // Code 000000 with success true is a good envelope; its records and page count come back
        // as the data.
        val result = call(json("""{"data":{"records":["a","b"],"pages":3},"code":"000000","message":"","timestamp":1,"success":true}"""))

        val request = server.takeRequest()
        assertEquals("/items", request.path)
        assertEquals("Bearer tok1", request.getHeader("Authorization"))
        assertEquals("sid=42", request.getHeader("Cookie"))
        assertEquals(listOf("a", "b"), (result as Result.Success).data.records)
        assertEquals(3, result.data.pages)
    }

    @Test
    fun failedEnvelopesBecomeBizOrEmptyDataErrors() {
        // success false becomes a BizException that carries the server's message.
        val biz = error(json("""{"code":"900000","message":"Card expired","timestamp":1,"success":false}"""))
        assertTrue(biz is BizException)
        assertEquals("Card expired", biz.message)
        // A successful envelope with no data gives EmptyDataException rather than a Success.
        assertTrue(error(json("""{"code":"000000","message":"","timestamp":1,"success":true}""")) is EmptyDataException)
    }

    @Test
    fun httpStatusesMapToTheirExceptions() {
        // 401 becomes SessionOutException.
        assertTrue(error(MockResponse().setResponseCode(401)) is SessionOutException)
        // ... and, like a session-out envelope, signs out to the login (SessionOutHandler)
        assertTrue(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.component!!.className.endsWith("NativeLoginActivity"))
        // Each sampled status keeps its code: 404 as RequestException, 503 as ServerException and
        // 304 as OtherHttpException.
        assertEquals(404, (error(MockResponse().setResponseCode(404)) as RequestException).code)
        assertEquals(503, (error(MockResponse().setResponseCode(503)) as ServerException).code)
        assertEquals(304, (error(MockResponse().setResponseCode(304)) as OtherHttpException).code)
    }

    @Test
    fun unreadableJsonAndLostConnectionMapToTheirExceptions() {
        // A JSON array where an envelope object is expected fails to decode.
        assertTrue(error(json("""[1]""")) is JsonDecodeException)
        // The server drops the socket before any response, which surfaces as NetworkException.
        assertTrue(error(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) is NetworkException)
    }
}
