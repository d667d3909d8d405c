/*
 * Drives the home screen's Messages tab for a user who signs in through the login screen, while a
 * second user, signed in to chat directly, sends messages. openTab signs sam in first and clears
 * ChatManager.instance, so that the app's own login creates the manager that the tab uses. It then
 * waits until that manager exists and the conversation row is shown. views and shown search the
 * page's view tree for a TextView whose whole text matches. logout() afterwards signs out
 * whichever manager the app holds.
 */
package com.pelvivio.lib.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.lib.chat.ChatTesting.io
import com.pelvivio.lib.chat.ChatTesting.jid
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.link.R
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.login.native_.NativeLoginActivity
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Messages tab of home, from the app's login screen. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    @get:Rule
    val backend = BackendRule()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only whole texts match, so "Sam Rivera: m10 (10)" is not found inside a longer row text.
     */
    private fun shown(root: View, text: String) = views(root).any { (it as? TextView)?.text?.toString() == text }

    @After
    fun logout() {
        ChatManager.instance?.logout()
        ChatManager.instance = null
    }

    /** Signs Sam into chat, then Alex in from the login screen; Alex's Messages tab is open. */
    private fun openTab(): Pair<ChatManager, View> {
        val sam = ChatTesting.signIn(5101)
        // Cleared after sam's sign-in, so the non-null wait below shows that the app's login
        // created a manager of its own.
        ChatManager.instance = null
        backend.selectAgency("RIVERSIDE")
        val login = AppDriver.start(Intent(AppDriver.app, NativeLoginActivity::class.java))
        login.findViewById<EditText>(R.id.login_username).setText("alex.morgan")
        login.findViewById<EditText>(R.id.login_password).setText("Sunrise#2024")
        login.findViewById<TextView>(R.id.login_sign_in).performClick()
        // The cast fails if the login leads anywhere other than the home screen.
        val activity = AppDriver.awaitNext() as MainActivity
        // the login starts the chat session; the tab shows its conversations and contacts
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_messages
        // All searches stay within the view pager, which holds the tab's pages.
        val root = activity.findViewById<View>(R.id.view_pager)
        AppDriver.idleUntil { ChatManager.instance != null && shown(root, "Sam Rivera") }
        return sam to root
    }

    @Test
    fun chatsAndNotificationsPagesWithReadAll() {
        val (sam, root) = openTab()
        val activity = root.context
        io { sam.messageTransferManager.sendMessage(ActiveMessage.outgoing("See you", jid(5101), jid(5001), false), jid(5001), false) }
        val alex = ChatManager.instance!!
        AppDriver.idleUntil { io { alex.recentMessageRepo.recentMessages() }.any { it.unreadCount == 1 } }
        root.findViewById<View>(R.id.read_all).performClick()
        // After read-all the row shows the name and the text without a count; with one unread
        // message it would read "… (1)", as in the next test.
        AppDriver.idleUntil { shown(root, "Sam Rivera: See you") }

        root.findViewById<View>(R.id.btn_notifications).performClick()
        AppDriver.idleUntil { shown(root, activity.getString(R.string.chat_contact_request, "Lee Chen")) }
        // The approve button is found by its label among all the buttons on the page.
        views(root).filterIsInstance<Button>().first { it.text == activity.getString(R.string.chat_approve) }.performClick()
        AppDriver.idleUntil { io { alex.contactRepo.isContact(6101) } }
        // sam is logged out here because logout() covers only the app's manager.
        sam.logout()
    }

    @Test
    fun aMessageThatArrivesShowsInItsRowWhileTheTabIsOpen() {
        val (sam, root) = openTab()
        io { sam.messageTransferManager.sendMessage(ActiveMessage.outgoing("On my way", jid(5101), jid(5001), false), jid(5001), false) }
        AppDriver.idleUntil { shown(root, "Sam Rivera: On my way (1)") }
        sam.logout()
    }

    @Test
    fun tenQuickMessagesAreStoredInOrderAndCounted() {
        val (sam, root) = openTab()
        val sent = (1..10).map { ActiveMessage.outgoing("m$it", jid(5101), jid(5001), false) }
        // Ten sends go straight through the transfer, bypassing the manager's queue, one after
        // another in a single io block.
        io { sent.forEach { sam.messageTransfer.sendMessage(it.text, it.id, it.threadId, jid(5001), null) } }
        // The row shows the last text, m10, with an unread count of 10.
        AppDriver.idleUntil { shown(root, "Sam Rivera: m10 (10)") }
        // The stored texts must equal m1 through m10 in the order they were sent.
        assertEquals(sent.map { it.text }, io { ChatManager.instance!!.messageRepo.messages(sent[0].chatSessionId) }.map { it.text })
        sam.logout()
    }

    @Test
    fun aSignInWhileOneIsUnderWayJoinsIt() {
        val first = CompletableFuture<ChatManager?>()
        val second = CompletableFuture<ChatManager?>()
        ChatManager.signIn(AppDriver.app, 5001) { first.complete(it) }
        // Started before the first sign-in completes; both callbacks must then receive the same
        // manager.
        ChatManager.signIn(AppDriver.app, 5001) { second.complete(it) }
        assertSame(first.get(60, TimeUnit.SECONDS), second.get(60, TimeUnit.SECONDS))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = ChatTesting.startServer()
    }
}
