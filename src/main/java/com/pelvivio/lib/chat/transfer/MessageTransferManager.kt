/*
 * Queues outgoing chat messages and sends them one at a time through messageTransfer. It also
 * records sent and received direct and group messages in history and saves status changes through
 * messageRepo. sendMessage records and enqueues an item, then trySendMessageFromQueue starts the
 * next one with a timeout. The didSendMessage and didSendMessageError callbacks, the latter also
 * fired by that timeout, settle the in-flight item and start the next. Results and incoming
 * messages from messageTransfer move onto a Default-dispatcher scope, and the queue and in-flight
 * state are changed there under one mutex.
 */
package com.pelvivio.lib.chat.transfer

import android.text.TextUtils
import android.util.Log
import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jivesoftware.smack.packet.Message

/**
 * Acts as the transfer listener, and each callback is matched against the single in-flight item.
 */
class MessageTransferManager(
    private val messageTransfer: MessageTransfer,
    private val connectionManager: ConnectionManager,
    private val messageHistory: MessageHistoryRepo,
    private val contactRepo: ContactRepo,
    private val groupRepo: GroupRepo,
    private val loginManager: LoginManager,
    private val messageRepo: MessageRepo
) :
    MessageTransferListener {
    /**
     * A retried or rejected item goes back to the head, so it is sent again before newer items.
     */
    private val messageSendingQueue = MessageSendingQueue()
    /**
     * Times out the in-flight item; it is null when no send is being timed.
     */
    private var timer: Timer? = null
    /**
     * Stays true from the start of a send until finishSendMessage, and blocks further sends
     * meanwhile.
     */
    private var isSendingMessage = false
    private var currentSendingMessage: MessageSendingItem? = null
    private var listener: MessageTransferManagerListener? = null
    /**
     * Guards the queue, the in-flight fields, the timer and the recording of received messages.
     */
    private val mutex = Mutex()
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
    /**
     * A sender equal to this value is recorded with a false flag, and any other sender with true.
     */
    private var targetJidStr: String? = null

    init {
        // The queue only moves on from these callbacks, so this registration is what lets later
        // messages be sent.
        messageTransfer.messageTransferListener = this
    }

    suspend fun sendMessage(
        message: ActiveMessage?, receiver: String?, isGroupMessage: Boolean
    ) {
        val sendingItem = MessageSendingItem(message, receiver)
        if (isGroupMessage) sendingItem.setGroupMessage()
        messageSendingQueue.addMessage(sendingItem)
        sendingItem.sendingStatus = MessageStatus.UNSEND
        if (!isGroupMessage) {
            // The receiver is asserted non-null, so a null receiver throws before anything is
            // recorded or sent.
            messageHistory.recordSentMessage(sendingItem.message.toData(), contactRepo.getUserFromRoster(receiver!!))
        } else {
            messageHistory.recordSentMessage(sendingItem.message.toData(), groupRepo.getGroupByRoomId(receiver!!)?.group)
        }
        // The item is sent at once only if nothing is in flight; otherwise it waits for
        // finishSendMessage.
        mutex.withLock { trySendMessageFromQueue() }
    }

    private suspend fun trySendMessageFromQueue() {
        // Only one message is in flight at a time. The next one is started from finishSendMessage
        // after this one succeeds or fails. Every caller holds mutex, so no two pass this check
        // at once.
        if (isSendingMessage) return
        if (connectionManager.connectionStatus() == MessageConnectionStatus.CONNECTED) {
            val message: MessageSendingItem? = messageSendingQueue.getNextMessage()
            if (message != null && message.message != null) {
                isSendingMessage = true
                currentSendingMessage = message
                // The timer starts before the send call, so a send that never reports back still
                // ends in an error after the timeout.
                startSendingMessageTimer()
                message.sendingStatus = MessageStatus.SENDING
                listener?.isSendingMessage(message.message)
                val result: Boolean = if (message.isGroupMessage) {
                    messageTransfer.sendGroupMessage(
                        message.message.text,
                        message.message.id,
                        message.message.threadId,
                        message.receiver,
                        message.message.messageExtensionJsonString
                    )
                } else {
                    messageTransfer.sendMessage(
                        message.message.text,
                        message.message.id,
                        message.message.threadId,
                        message.receiver,
                        message.message.messageExtensionJsonString
                    )

                }
                // On a false result the item goes back to the head of the queue and its timeout is
                // cancelled.
                if (!result) {
                    messageSendingQueue.addMessageToHead(message)
                    stopSendingMessageTimer()
                }
            }
        } else {
            // While offline, each call marks just the next item as failed and asks for a
            // reconnect; the remaining items stay queued.
            val message = messageSendingQueue.getNextMessage()
            message?.let { setMessageToFailed(it) }
            connectionManager.tryRestoreConnection()
        }
    }

    private suspend fun setMessageToFailed(sendingItem: MessageSendingItem) {
        sendingItem.sendingStatus = MessageStatus.FAILED
        messageRepo.updateMessageItemEntity(sendingItem.message.toData())
        listener?.didSendMessageError(sendingItem.message)
    }

    private suspend fun finishSendMessage() {
        currentSendingMessage = null
        isSendingMessage = false
        trySendMessageFromQueue()
    }

    private fun getMessageItemByMessageId(messageId: String): MessageSendingItem? {
        // Only the in-flight item can match, so a late callback or a timeout for a message that is
        // already settled gets null and is ignored.
        return if (currentSendingMessage?.message?.id == messageId) currentSendingMessage else null
    }

    private fun startSendingMessageTimer() {
        Log.d(TAG, "startSendingMessageTimer")
        timer = Timer()
        // The id is read now: when the timer fires, the message may be done and cleared.
        val messageId = currentSendingMessage!!.message.id
        val timeoutTask = object : TimerTask() {
            override fun run() {
                // A timeout goes through the same error path as a reported failure and counts
                // toward the retry limit.
                didSendMessageError(messageId, SendMessageError.unknown)
            }

        }
        // SEND_TIMEOUT_MILLIS is 20 * 1000, which is 20000 ms.
        timer!!.schedule(timeoutTask, SEND_TIMEOUT_MILLIS.toLong())
    }

    private fun stopSendingMessageTimer() {
        Log.d(TAG, "stopSendingMessageTimer")
        // The null check lets this run when no timer is active, for example a second time for the
        // same item.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    override fun didSendMessage(messageId: String) {
        Log.d(TAG, "didSendMessage: messageId: $messageId")
        // Transfer callbacks are moved onto the Default dispatcher before the repositories are
        // touched, and handled one at a time under mutex.
        scope.launch {
            mutex.withLock {
                // A callback for any message other than the in-flight one returns here, without
                // touching the timer or the queue.
                val message: MessageSendingItem = getMessageItemByMessageId(messageId) ?: return@launch
                stopSendingMessageTimer()
                message.sendingStatus = MessageStatus.SENT
                messageRepo.updateMessageItemEntity(message.message.toData())
                listener?.didSendMessage(message.message)
                // This runs while the lock is still held, so the next send starts inside the same
                // critical section.
                finishSendMessage()
            }
        }
    }

    override fun didSendMessageError(messageId: String, error: SendMessageError) {
        Log.d(TAG, "didSendMessageError: messageId: $messageId, error: $error")
        scope.launch {
            mutex.withLock { handleSendMessageError(messageId) }
        }
    }

    internal suspend fun handleSendMessageError(messageId: String) {
        val message: MessageSendingItem = getMessageItemByMessageId(messageId) ?: return
        stopSendingMessageTimer()
        // For example, an item whose count starts at 0 is requeued after its first, second and
        // third errors, and is marked FAILED on the fourth.
        if (message.sendErrorTimes < 3) {
            message.sendErrorTimes++
            message.sendingStatus = MessageStatus.UNSEND
            // The item is only requeued here and is not saved; its UNSEND status is saved only if
            // it later fails or is sent.
            messageSendingQueue.addMessageToHead(message)
        } else {
            message.sendingStatus = MessageStatus.FAILED
            messageRepo.updateMessageItemEntity(message.message.toData())
            listener?.didSendMessageError(message.message)
        }
        // This frees the slot, so the item put back at the head is picked up again at once when
        // connected.
        finishSendMessage()
    }

    override fun didReceiveMessage(from: String, message: Message) {
        Log.d(TAG, "didReceiveMessage")
        // Started at once (stamped as it arrives), recorded one at a time in arrival order.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val activeMessage = ActiveMessage(message)
            // When targetJidStr is null, every direct message is recorded with a true flag. The
            // listener is called after the lock is released.
            mutex.withLock { messageHistory.recordReceivedMessage(activeMessage.toData(), contactRepo.getUserFromRoster(from), from != targetJidStr) }
            listener?.didReceiveMessage(activeMessage)
        }
    }

    override fun didReceiveGroupMessage(from: String, source: String, message: Message) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                val jabberId = loginManager.jabberId
                // Ignore messages echoed back from the current user
                if (TextUtils.equals(jabberId, from)) return@withLock
                // A group message without a stanza id or a thread is dropped without being
                // recorded.
                if (TextUtils.isEmpty(message.stanzaId) || TextUtils.isEmpty(message.thread)) {
                    return@withLock
                }
                val activeMessage = ActiveMessage(message)
                // This case is recorded with a false flag and never reaches the listener.
                if (jabberId.startsWith(source)) {
                    messageHistory.recordReceivedMessage(activeMessage.toData(), groupRepo.getGroupByRoomId(from)?.group, false)
                } else if (listener != null && from == targetJidStr) {
                    val isValidGroup = messageHistory.recordReceivedMessage(activeMessage.toData(), groupRepo.getGroupByRoomId(from)?.group, false)
                    // The listener is told only when recordReceivedMessage returns true for this
                    // group.
                    if (isValidGroup) {
                        listener!!.didReceiveGroupMessage(activeMessage)
                    }
                } else {
                    // Every other group message, including any that arrive while no listener is
                    // set, is recorded with a true flag.
                    messageHistory.recordReceivedMessage(activeMessage.toData(), groupRepo.getGroupByRoomId(from)?.group, true)
                }
            }
        }
    }

    fun setMessageTransferManagerListener(listener: MessageTransferManagerListener?) {
        this.listener = listener
    }

    fun setTargetJidStr(targetJidStr: String?) {
        this.targetJidStr = targetJidStr
    }

    companion object {
        private const val TAG = "ActiveChat: MessageTransferManager"
        /**
         * The timeout is 20 seconds for each send attempt, including every retry.
         */
        private const val SEND_TIMEOUT_MILLIS: Int = 20 * 1000
    }
}
