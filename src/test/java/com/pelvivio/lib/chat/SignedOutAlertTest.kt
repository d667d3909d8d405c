/*
 * Checks that when the chat account signs in again elsewhere, the app reacts to the server ending
 * its session. The test opens a second Smack connection for user 6101 and waits for the app to
 * start AccountSignedOutAlertService. It then runs that service by hand, because Robolectric only
 * records started services and does not run them. Finally it drives the activity the service
 * starts, whose dialog button must close it.
 */
package com.pelvivio.lib.chat

import android.app.AlertDialog
import android.content.DialogInterface
import com.pelvivio.lib.chat.ChatTesting.jid
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The chat account signed in elsewhere: the server closes this session and the app says so. */
@RunWith(RobolectricTestRunner::class)
class SignedOutAlertTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun signInElsewhereShowsTheSignedOutAlert() {
        val chat = ChatTesting.signIn(6101)
        // The chat server is reached on the stub's host, on 5222, the standard XMPP client port,
        // with a resource of its own.
        val elsewhere = XMPPSmackConnection(URL(backend.stub.baseUrl).host, 5222, jid(6101), "chat-6101")
        elsewhere.connect()
        var service: android.content.Intent? = null
        // nextStartedService consumes each recorded intent, so the first non-null one is kept in
        // service.
        AppDriver.idleUntil { shadowOf(AppDriver.app).nextStartedService?.also { service = it } != null }
        assertEquals(AccountSignedOutAlertService::class.java.name, service!!.component!!.className)

        // Calls onCreate and then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(AccountSignedOutAlertService::class.java, service).create().startCommand(0, 1)
        // awaitIntent gives the intent the service started, which is then launched as an activity.
        val alert = AppDriver.start(AppDriver.awaitIntent())
        assertTrue(alert is AccountSignedOutAlertActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(alert.getString(R.string.force_logout_dialog_title), shadowOf(dialog).title)
        // Confirming the dialog has to finish the alert activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertTrue(alert.isFinishing)
        elsewhere.disconnect()
        chat.logout()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = ChatTesting.startServer()
    }
}
