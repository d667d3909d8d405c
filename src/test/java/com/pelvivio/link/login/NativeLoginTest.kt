/*
 * Tests native login and sign-out against BackendRule's stub and reads app state from the
 * application's Kodein container. assertSignedOut lists what a sign-out must clear: the cached
 * user, the token, the auth header, the cookie, the system settings and the feature flags; it must
 * also open the login screen. A successful login is traced from the form to the MAIN intent, then
 * to the cached data and a profile call made with the new token.
 */
package com.pelvivio.link.login

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.pelvivio.link.R
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.intent.Actions as AppActions
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.native_.NativeLoginActivity
import com.pelvivio.link.login.native_.repo.IForgetRepo
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class NativeLoginTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Getters rather than vals, so each use reads the container as it is at that moment.
     */
    private val di get() = (AppDriver.app as DIAware).di.direct
    private val userCache get() = di.instance<IUserCache>()

    private fun assertSignedOut() {
        assertNull(userCache.user())
        assertNull(di.instance<ITokenCache>().getToken())
        // With no token, the header value is only the scheme prefix.
        assertEquals("Bearer ", NetworkConfig.authToken())
        assertEquals("", NetworkConfig.cookie())
        assertNull(di.instance<ISystemSettingsRepo>().cachedData)
        assertFalse(di.instance<IFeatureRepo>().hasChallengeFeature())
        assertEquals(NativeLoginActivity::class.java.name, AppDriver.awaitIntent().component?.className)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorThenTheRightOneOpensHome() {
        backend.selectAgency("RIVERSIDE")
        val activity = AppDriver.start(Intent(AppDriver.app, NativeLoginActivity::class.java))
        val password = activity.findViewById<EditText>(R.id.login_password)
        val error = activity.findViewById<TextView>(R.id.login_error)
        activity.findViewById<EditText>(R.id.login_username).setText("alex.morgan")
        // The first letter of the password differs in case, so the server refuses it, and the
        // error view shows the server's own message.
        password.setText("sunrise#2024")
        activity.findViewById<TextView>(R.id.login_sign_in).performClick()
        AppDriver.idleUntil { error.text.isNotEmpty() }
        assertEquals("The login name or password you entered is incorrect.", error.text.toString())
        assertNull(userCache.user())

        password.setText("Sunrise#2024")
        activity.findViewById<TextView>(R.id.login_sign_in).performClick()
        // Success starts the MAIN action, and by then the user, session cookie, settings and
        // feature flags are all cached.
        assertEquals(AppActions.MAIN, AppDriver.awaitIntent().action)
        assertEquals(5001L, userCache.user()?.id)
        assertTrue(NetworkConfig.cookie().startsWith("passport_session="))
        assertEquals(true, di.instance<ISystemSettingsRepo>().cachedData?.allowActivityWishlist)
        assertTrue(di.instance<IFeatureRepo>().hasChallengeFeature())
        // the token reaches the server: the profile answers for this user
        assertEquals("Alex Morgan", runBlocking { UserRepo(userCache).getUser() }?.fullName)
    }

    @Test
    fun withTheServerDownTheLoginSaysSoInItsOwnWords() {
        backend.selectAgency("RIVERSIDE")
        // With the stub stopped the request fails at the connection, which must map to the
        // no-connection string.
        backend.stub.stop()
        val activity = AppDriver.start(Intent(AppDriver.app, NativeLoginActivity::class.java))
        val error = activity.findViewById<TextView>(R.id.login_error)
        activity.findViewById<EditText>(R.id.login_username).setText("alex.morgan")
        activity.findViewById<EditText>(R.id.login_password).setText("Sunrise#2024")
        activity.findViewById<TextView>(R.id.login_sign_in).performClick()
        AppDriver.idleUntil { error.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.network_error_no_connection), error.text.toString())
    }

    @Test
    fun forgotPasswordAndLoginNameAnswerByEmail() = runBlocking {
        // Lookups are scoped to the selected agency, so an email address from another agency comes
        // back as an Error carrying the server's message.
        backend.selectAgency("LAKEVIEW")
        val repo = di.instance<IForgetRepo>()
        assertEquals(Result.Success(true), repo.forgetPassword("Sam.Rivera@mail.test"))
        // an address of another agency's user
        val error = repo.forgetLoginName("alex.morgan@mail.test") as Result.Error
        assertEquals("No account of this agency uses that email address.", error.throwable.message)
    }

    @Test
    fun signOutClearsTheSessionAndOpensLogin() {
        assertEquals(Result.Success(true), backend.signIn("COASTAL", "lee.chen", "Tide&Wave7"))
        // Actions.showLogin is used here as the sign-out path and must leave nothing of the
        // session.
        Actions.showLogin(AppDriver.app, "ANET")
        assertSignedOut()
    }

    @Test
    fun sessionOutAnswerSignsOut() {
        backend.signIn("COASTAL", "lee.chen", "Tide&Wave7")
        // Removing the stub's sessions makes the next authenticated call answer session-out, which
        // signs the user out by itself.
        backend.stub.data.remove("sessions")
        // getUser returns null on that answer rather than throwing.
        assertNull(runBlocking { UserRepo(userCache).getUser() })
        assertSignedOut()
    }
}
