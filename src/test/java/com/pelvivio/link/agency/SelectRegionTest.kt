/*
 * Tests the agency picker, opened through the SELECT_AGENCY action, and the region switch it
 * performs. Picking an agency requests it from the right server, moves NetworkConfig to the CA
 * server when needed, and stores the agency code, time zone and brand colour. Then it opens the
 * login screen, or the main screen for a signed-in user who has an account at the new agency.
 * Dependencies are fetched from the app's Kodein container through di each time they are read.
 */
package com.pelvivio.link.agency

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.agency.api.Actions
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.intent.Actions as AppActions
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.login.native_.NativeLoginActivity
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.stub.BackendStub
import com.pelvivio.stub.StubServerConfig
import com.pelvivio.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectRegionTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so every use asks the app's container again.
     */
    private val di get() = (AppDriver.app as DIAware).di.direct
    private val agencyCache get() = di.instance<IAgencyCache>()

    private fun openPicker(): Activity {
        // setPackage keeps the implicit action within this app.
        val activity = AppDriver.start(Intent(Actions.SELECT_AGENCY).setPackage(AppDriver.app.packageName))
        val list = activity.findViewById<RecyclerView>(R.id.agency_list)
        // The picker is ready when all four agencies of the stub data are laid out.
        AppDriver.idleUntil { list.childCount == 4 }
        return activity
    }

    /**
     * Only looks at attached rows, so the named agency has to be laid out on screen.
     */
    private fun Activity.pick(name: String) {
        val list = findViewById<RecyclerView>(R.id.agency_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.agency_name).text == name }.performClick()
    }

    @Test
    fun pickingACanadianAgencyFlipsTheServerAppliesItsBrandingAndOpensLogin() {
        openPicker().pick("Maple Valley Recreation")
        assertEquals(NativeLoginActivity::class.java.name, AppDriver.awaitIntent().component?.className)
        assertTrue(NetworkConfig.isCa)
        assertSame(NetworkConfig.caServer, NetworkConfig.server)
        assertEquals("MAPLEVALLEY", agencyCache.getAgencyCode())
        assertEquals("America/Toronto", agencyCache.getAgencyTimeZone())
        assertEquals(Color.parseColor("#C62828"), Theme.colorTheme.colorPrimary)
    }

    @Test
    fun aServiceMadeBeforeTheSwitchReachesTheNewRegionsServer() {
        // A second stub on its own port serves as the CA server; it is set before the picker
        // opens.
        val ca = BackendStub().start()
        try {
            NetworkConfig.caServer = StubServerConfig(ca.baseUrl, "CA")
            // the agency list came from the US server through the service the picker made then
            openPicker().pick("Maple Valley Recreation")
            AppDriver.awaitIntent()
            // The first request to the CA server must be the agency lookup, so a service created
            // before the switch still reaches the newly selected server.
            assertEquals(listOf("rest/agencies/MAPLEVALLEY"), ca.requests.map { it.path }.take(1))
        } finally {
            ca.stop()
        }
    }

    @Test
    fun withTheServerDownThePickerSaysSoAndLoadsAgainOnceItIsBack() {
        // The port is kept so the restarted stub has the base URL the app already uses.
        val port = java.net.URI(backend.stub.baseUrl).port
        backend.stub.stop()
        val picker = AppDriver.start(Intent(Actions.SELECT_AGENCY).setPackage(AppDriver.app.packageName))
        val message = picker.findViewById<TextView>(R.id.agency_message)
        AppDriver.idleUntil { message.text.isNotEmpty() }
        assertEquals(picker.getString(R.string.network_error_no_connection), message.text.toString())

        backend.stub = BackendStub(port).start()
        picker.findViewById<View>(R.id.agency_retry).performClick()
        AppDriver.idleUntil { picker.findViewById<RecyclerView>(R.id.agency_list).childCount == 4 }
        // A successful retry clears the error message.
        assertEquals("", message.text.toString())
    }

    @Test
    fun signedInSwitchMovesTheSamePersonToTheOtherAgency() {
        backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024")
        val keys = di.instance<ICacheKeyGenerator>()
        // The suffix contains the agency code and the user id, so cache keys change when either
        // changes.
        assertEquals("101_RIVERSIDE_5001", keys.uniqueCacheKeySuffix)
        val picker = openPicker()

        // no account of this person there: the login and the region stay
        picker.pick("Coastal Leisure")
        val message = picker.findViewById<TextView>(R.id.agency_message)
        AppDriver.idleUntil { message.text.isNotEmpty() }
        assertEquals("You have no account with this agency.", message.text.toString())
        assertFalse(NetworkConfig.isCa)
        assertEquals("RIVERSIDE", agencyCache.getAgencyCode())

        picker.pick("Maple Valley Recreation")
        // A signed-in user is taken to the main screen instead of the login screen.
        assertEquals(AppActions.MAIN, AppDriver.awaitIntent().action)
        assertTrue(NetworkConfig.isCa)
        // 6001 is the same person's account at the other agency; the cache key suffix follows it.
        assertEquals(6001L, di.instance<IUserCache>().user()?.id)
        assertEquals("201_MAPLEVALLEY_6001", keys.uniqueCacheKeySuffix)
    }
}
