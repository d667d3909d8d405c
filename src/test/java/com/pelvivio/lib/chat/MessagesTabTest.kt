package com.pelvivio.lib.chat

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.lib.chat.ChatTesting.io
import com.pelvivio.lib.chat.ChatTesting.jid
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.link.R
import com.pelvivio.link.home.MessagesFragment
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Messages tab of home, for a user signed in through the app's login. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    @get:Rule
    val backend = BackendRule()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(root: View, text: String) = views(root).any { (it as? TextView)?.text?.toString() == text }

    @After
    fun logout() {
        ChatManager.instance?.logout()
        ChatManager.instance = null
    }

    @Test
    fun chatsAndNotificationsPagesWithReadAll() {
        backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024")
        val sam = ChatTesting.signIn(5101)
        ChatManager.instance = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MessagesFragment()).commitNow()
        val root = activity.findViewById<View>(android.R.id.content)
        // the tab signs the app's user into chat and lists the contacts to start a chat with
        AppDriver.idleUntil { ChatManager.instance != null && shown(root, "Sam Rivera") }

        io { sam.messageTransferManager.sendMessage(ActiveMessage.outgoing("See you", jid(5101), jid(5001), false), jid(5001), false) }
        val alex = ChatManager.instance!!
        AppDriver.idleUntil { io { alex.recentMessageRepo.recentMessages() }.any { it.unreadCount == 1 } }
        root.findViewById<View>(R.id.read_all).performClick()
        AppDriver.idleUntil { shown(root, "Sam Rivera: See you") }

        root.findViewById<View>(R.id.btn_notifications).performClick()
        AppDriver.idleUntil { shown(root, activity.getString(R.string.chat_contact_request, "Lee Chen")) }
        views(root).filterIsInstance<Button>().first { it.text == activity.getString(R.string.chat_approve) }.performClick()
        AppDriver.idleUntil { io { alex.contactRepo.isContact(6101) } }
        sam.logout()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = ChatTesting.startServer()
    }
}
