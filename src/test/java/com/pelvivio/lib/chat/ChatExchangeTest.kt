/*
 * Runs end-to-end chat between seeded users on the local chat server, which server() starts once
 * for the class. Each user is signed in through signIn, which records the ChatManager so that
 * logout() signs every one of them out after the test. A send travels through a transfer manager
 * into each user's Room repositories. The tests poll those repositories with AppDriver.idleUntil,
 * reading through io because the database may not be read on the test thread. The first test
 * drives the chat screen itself, and the other two work with joined group rooms and the group
 * repository.
 */
package com.pelvivio.lib.chat

import com.pelvivio.lib.chat.ChatTesting.io
import com.pelvivio.lib.chat.ChatTesting.jid
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chatkit.messages.MessageInput
import com.pelvivio.lib.chatkit.messages.MessagesList
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.quarolor.chat.ChatActivity
import com.quarolor.chat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RobolectricTestRunner

/** Two seeded users exchange messages over the local chat server through the app's chat code. */
@RunWith(RobolectricTestRunner::class)
class ChatExchangeTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * Holds every manager signed in during the test, in sign-in order; logout() calls logout on
     * each entry, so a user signed in twice, as in the third test, is logged out once per entry.
     */
    private val managers = mutableListOf<ChatManager>()

    /**
     * also returns the signed-in manager unchanged after it has been recorded.
     */
    private fun signIn(userId: Long) = ChatTesting.signIn(userId).also { managers += it }

    @After
    fun logout() = managers.forEach { it.logout() }

    @Test
    fun oneToOneThroughTheChatScreen() {
        val alex = signIn(5001)
        val sam = signIn(5101)
        // Set after both sign-ins, so the chat screen started next works as alex whatever the
        // later sign-in left here.
        ChatManager.instance = alex
        val screen = AppDriver.start(ChatActivity.intent(AppDriver.app, jid(5101), "Sam Rivera", false))
        val input = screen.findViewById<MessageInput>(R.id.input)
        input.inputEditText.setText("Hello Sam")
        input.button.performClick()

        // Built from the peer jid and then the user's own jid; the same id is then used to query
        // both users' message stores.
        val session = ChatSessionIdUtils.buildChatSessionId(jid(5101), jid(5001))
        // Polls until the text reaches sam's store; each poll runs the Room read on Dispatchers.IO
        // through io.
        AppDriver.idleUntil { io { sam.messageRepo.messages(session) }.any { it.text == "Hello Sam" } }
        // the conversation is listed for Sam with one unread message (written just after the message)
        AppDriver.idleUntil { io { sam.recentMessageRepo.recentMessages() }.singleOrNull { it.bareJid == jid(5001) }?.unreadCount == 1 }
        // Status is stored as the enum ordinal, so it is compared with SENT.ordinal; single() also
        // requires that alex's store holds exactly one message for the session.
        AppDriver.idleUntil { io { alex.messageRepo.messages(session) }.single().status == MessageStatus.SENT.ordinal }

        // The reply goes through sam's transfer manager directly rather than through a screen.
        io { sam.messageTransferManager.sendMessage(ActiveMessage.outgoing("Hi Alex", jid(5101), jid(5001), false), jid(5001), false) }
        val list = screen.findViewById<MessagesList>(R.id.messages_list)
        // Two items means the screen lists both alex's message and sam's reply.
        AppDriver.idleUntil { list.adapter!!.itemCount == 2 }
        // the open conversation is read
        assertEquals(0, io { alex.recentMessageRepo.recentMessages() }.single().unreadCount)
    }

    @Test
    fun groupRoomJoinInviteMessageLeaveAndDismissal() {
        val alex = signIn(5001)
        val sam = signIn(5101)
        // nanoTime makes a fresh room name on each run, so a room left on the server from an
        // earlier run is not reused.
        val room = "team${System.nanoTime()}@conference.chat.localhost"
        // The group is stored before enterRooms, so that it is there when the rooms are entered.
        io { alex.groupRepo.addGroup(room); alex.enterRooms(false) }
        // getXMPPRoom can return null before the room exists, so the check ?.isJoined == true
        // covers both the missing and the unjoined room.
        AppDriver.idleUntil { alex.messageTransfer.getXMPPRoom(room)?.isJoined == true }

        // After this invitation the test does nothing on sam's side; sam's app has to join by
        // itself, as the next wait checks.
        alex.messageTransfer.getXMPPRoom(room)!!.invite(JidCreate.entityBareFrom(jid(5101)), "join us")
        AppDriver.idleUntil { sam.messageTransfer.getXMPPRoom(room)?.isJoined == true }

        io { alex.messageTransferManager.sendMessage(ActiveMessage.outgoing("Hello team", jid(5001), room, true), room, true) }
        // The sender is stored as the local part of jid(5001), "u5001".
        AppDriver.idleUntil { io { sam.messageRepo.messages(room) }.any { it.text == "Hello team" && it.sender == "u5001" } }
        // the room's echo acknowledges the send and is not stored twice
        AppDriver.idleUntil { io { alex.messageRepo.messages(room) }.single().status == MessageStatus.SENT.ordinal }
        io { sam.messageTransferManager.sendMessage(ActiveMessage.outgoing("Hi all", jid(5101), room, true), room, true) }
        // Two messages: alex's own message and sam's reply.
        AppDriver.idleUntil { io { alex.messageRepo.messages(room) }.size == 2 }

        val group = io { alex.groupRepo.getGroupByRoomId(room) }!!.group
        alex.chatRoomManager.leaveRoomsAsync(listOf(group))
        // Compared with false rather than tested for null: the room object is still returned after
        // leaving, and the destroy call below needs it.
        AppDriver.idleUntil { alex.messageTransfer.getXMPPRoom(room)?.isJoined == false }

        alex.messageTransfer.getXMPPRoom(room)!!.destroy("closed", null)
        AppDriver.idleUntil {
            // Both conditions are read inside one io call on each poll: sam's app must drop the
            // group and also its conversation entry.
            io { sam.groupRepo.getGroupByRoomId(room) == null && sam.recentMessageRepo.recentMessages().none { it.bareJid == room } }
        }
    }

    @Test
    fun aMemberWhoSignsOutAndInAgainIsBackInTheRoom() {
        val alex = signIn(5001)
        val room = "club${System.nanoTime()}@conference.chat.localhost"
        io { alex.groupRepo.addGroup(room); alex.enterRooms(false) }
        AppDriver.idleUntil { alex.messageTransfer.getXMPPRoom(room)?.isJoined == true }
        // sam signs in only after alex has joined, so sam enters the room through the invitation.
        val sam = signIn(5101)
        alex.messageTransfer.getXMPPRoom(room)!!.invite(JidCreate.entityBareFrom(jid(5101)), "join us")
        AppDriver.idleUntil { sam.messageTransfer.getXMPPRoom(room)?.isJoined == true }
        // sam stays a member of the room but is offline while the next messages are sent.
        sam.logout()

        val away = listOf("While you were out", "the pool closed early", "see you Monday")
        away.forEach { io { alex.messageTransferManager.sendMessage(ActiveMessage.outgoing(it, jid(5001), room, true), room, true) } }
        // Waits until all three are SENT, so the room holds them before sam signs in again.
        AppDriver.idleUntil { io { alex.messageRepo.messages(room) }.count { it.status == MessageStatus.SENT.ordinal } == away.size }
        // A new ChatManager for the same user 5101, which should catch up on the room's history.
        val back = signIn(5101)
        AppDriver.idleUntil { io { back.messageRepo.messages(room) }.any { it.text == away.last() } }
        // the room's history since the last visit: every message, once each and in order
        assertEquals(away, io { back.messageRepo.messages(room) }.map { it.text }.filter { it in away })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = ChatTesting.startServer()
    }
}
