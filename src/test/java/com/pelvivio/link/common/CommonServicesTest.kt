/*
 * Tests the version upgrade rule and FCM device-token registration against a BackendStub started
 * for each test instance. Both helpers share one ItemSharedPreferences under the "app" scope. The
 * FCM test points NetworkConfig.usServer at the stub, and tearDown restores the original and stops
 * the stub because that config is global. Registration runs off the test thread, so the test polls
 * the stub's request log through waitFor.
 */
package com.pelvivio.link.common

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.fcm.model.FCMManager
import com.pelvivio.link.common.version.IVersionService
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.createService
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig
import com.pelvivio.stub.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommonServicesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for every test method, so each test gets its own running stub.
     */
    private val stub = BackendStub().start()
    private val items = ItemSharedPreferences(context.getSharedPreferences("items", Context.MODE_PRIVATE), "app")

    /**
     * Captured before any test swaps it, so tearDown can put it back.
     */
    private val usServer = NetworkConfig.usServer

    @After
    fun tearDown() {
        NetworkConfig.usServer = usServer
        stub.stop()
    }

    /**
     * Polls every 20 ms for up to 5 s, then waits another 100 ms so that any extra request shows
     * up before the exact counts are asserted.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)
    }

    /**
     * Counts requests on the FCM paths; the exact totals below reveal retries and skipped calls.
     */
    private fun fcmCalls() = stub.requests.count { it.path.startsWith("rest/fcm/") }

    @Test
    fun upgradeRuleShowsOnceAndOpensTheStore() = runBlocking {
        val helper = VersionHelper(createService<IVersionService>(stub.baseUrl), items)
        val rule = (helper.checkVersionUpgrade() as Result.Success).data
        assertEquals(316L, rule.id)
        assertTrue(VersionHelper.isVersionUpgradeChecked())
        assertTrue(helper.checkVersionUpgrade() is Result.Error) // displayOnce: not again

        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        helper.alertByRule(activity, rule)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button starts an ACTION_VIEW intent on the store URL constant from
        // IVersionService.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(IVersionService.URL_GOOGLE_PLAY_CUSTOM_APP, store.dataString)
    }

    @Test
    fun deviceTokenRegistersOnceAndRetriesUntilAccepted() {
        // Delegation keeps every other server setting and replaces only the mobile service base
        // URL.
        NetworkConfig.usServer = object : IServerConfig by NetworkConfig.usServer {
            override fun mobileServiceBaseUrl() = stub.baseUrl
        }
        val fcm = FCMManager(items)
        fcm.registerDeviceToken("", "ACAP_member") // refused (no ausId): three tries, nothing kept
        waitFor { fcmCalls() >= 3 }
        assertEquals(3, fcmCalls())
        fcm.registerDeviceToken("aus-1", "ACAP_member")
        waitFor { items.preferences.contains(items.generateCacheKey("KEY_REGISTER_ANDROID_CACHE")) }
        // The call is accepted on the first try, so there is one more request, four in all, and
        // the cache key is written.
        assertEquals(4, fcmCalls())
        assertEquals(1, stub.data.getAsJsonArray("fcmDevices").size())
        fcm.registerDeviceToken("aus-1", "ACAP_member") // already registered: no call
        Thread.sleep(200)
        assertEquals(4, fcmCalls())
        // Unregistering removes the stored device from the stub's data.
        fcm.unregisterDeviceToken()
        waitFor { stub.data.getAsJsonArray("fcmDevices").size() == 0 }
        assertEquals(0, stub.data.getAsJsonArray("fcmDevices").size())
    }
}
