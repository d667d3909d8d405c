/*
 * Tests MessageTransferManager's send queue using a scripted Transfer in place of a transport,
 * alongside a real signed-in ChatManager that supplies the database, the connection and the
 * repositories. send builds a fresh manager around the Transfer, sets the listener and sends one
 * message from user 6101 to 5001. The Transfer answers each numbered send through its
 * messageTransferListener when one is set. The outcome is read from the listener, from the
 * message's single stored row and from the Transfer's send count.
 */
package com.pelvivio.lib.chat

import com.pelvivio.lib.chat.ChatTesting.io
import com.pelvivio.lib.chat.ChatTesting.jid
import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.transfer.MessageTransfer
import com.pelvivio.lib.chat.transfer.MessageTransferListener
import com.pelvivio.lib.chat.transfer.MessageTransferManager
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.pelvivio.lib.chat.transfer.SendMessageError
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The send queue of MessageTransferManager: timeout, retries, failure while disconnected. */
@RunWith(RobolectricTestRunner::class)
class MessageQueueTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * Each test signs in before calling send, because send and the logout after the test both use
     * it.
     */
    private lateinit var chat: ChatManager

    /** A transfer whose n-th send is acknowledged (true), refused (false) or never answered (null). */
    private class Transfer(val answer: (Int) -> Boolean?) : MessageTransfer {
        /**
         * While this is null, any answer the script gives is dropped.
         */
        override var messageTransferListener: MessageTransferListener? = null
        /**
         * Counts calls; incrementAndGet makes the first send number 1, and that number is passed
         * to answer.
         */
        val sends = AtomicInteger()

        override suspend fun sendMessage(text: String?, id: String, threadId: String?, receiver: String?, extJson: String?): Boolean {
            when (answer(sends.incrementAndGet())) {
                true -> messageTransferListener?.didSendMessage(id)
                false -> messageTransferListener?.didSendMessageError(id, SendMessageError.unknown)
                // Reports nothing, which leaves the manager to its own timeout.
                null -> Unit
            }
            // Returns true even for refused or unanswered sends, so the outcome reaches the
            // manager only through the listener.
            return true
        }

        /**
         * Group sends follow the same script and share the same counter.
         */
        override suspend fun sendGroupMessage(text: String?, id: String, threadId: String?, receiver: String?, extJson: String?) =
            sendMessage(text, id, threadId, receiver, extJson)
    }

    private fun send(transfer: Transfer, listener: MessageTransferManagerListener?): ActiveMessage {
        // A new manager is built per call over the signed-in connection, so the disconnect in the
        // third test is visible to it.
        val manager = MessageTransferManager(transfer, ConnectionManager(chat.smackConnection),
            MessageHistoryRepo(chat.messageRepo, chat.recentMessageRepo), chat.contactRepo, chat.groupRepo, chat.loginManager, chat.messageRepo)
        manager.setMessageTransferManagerListener(listener)
        // Sent from 6101 to 5001, so chatSessionId names the conversation kept in 6101's database.
        val message = ActiveMessage.outgoing("ping", jid(6101), jid(5001), false)
        io { manager.sendMessage(message, jid(5001), false) }
        return message
    }

    /**
     * single() also requires that retries leave one stored row for the message, not one per
     * attempt.
     */
    private fun storedStatus(message: ActiveMessage) = io { chat.messageRepo.messages(message.chatSessionId) }.single().status

    @After
    fun logout() = chat.logout()

    @Test
    fun refusedSendIsRetriedThreeTimesThenSavedFailed() {
        chat = ChatTesting.signIn(6101)
        val transfer = Transfer { false }
        val failed = CompletableFuture<ActiveMessage>()
        val message = send(transfer, object : MessageTransferManagerListener {
            override fun isSendingMessage(message: ActiveMessage) = Unit
            override fun didSendMessage(message: ActiveMessage) = Unit
            override fun didSendMessageError(message: ActiveMessage) { failed.complete(message) }
            override fun didReceiveMessage(message: ActiveMessage) = Unit
            override fun didReceiveGroupMessage(message: ActiveMessage) = Unit
        })
        assertEquals(message.id, failed.get(10, TimeUnit.SECONDS).id)
        // Four sends: the first attempt plus three retries, all of them refused.
        assertEquals(4, transfer.sends.get())
        assertEquals(MessageStatus.FAILED.ordinal, storedStatus(message))
    }

    @Test
    fun unansweredSendTimesOutAfter20SecondsAndIsSentAgain() {
        chat = ChatTesting.signIn(6101)
        // The first send gets no answer and every later one is acknowledged, so a timeout and then
        // one successful resend are expected.
        val transfer = Transfer { if (it == 1) null else true }
        val start = Instant.now()
        val message = send(transfer, null)
        // The 40-second limit leaves room for the 20-second timeout plus the resend.
        AppDriver.idleUntil(40_000) { storedStatus(message) == MessageStatus.SENT.ordinal }
        // real time: Robolectric's clock stands still in the test
        assertTrue(Duration.between(start, Instant.now()).toMillis() >= 20_000)
        assertEquals(2, transfer.sends.get())
    }

    @Test
    fun sendWhileDisconnectedFailsTheMessageWithNoListenerSet() {
        chat = ChatTesting.signIn(6101)
        // Disconnected before the send, so the manager has no connection to use.
        chat.smackConnection.disconnect()
        val transfer = Transfer { true }
        val message = send(transfer, null)
        AppDriver.idleUntil { storedStatus(message) == MessageStatus.FAILED.ordinal }
        // The transfer was never called: the failure comes from the connection state, and the
        // FAILED row is stored even with a null listener.
        assertEquals(0, transfer.sends.get())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = ChatTesting.startServer()
    }
}
