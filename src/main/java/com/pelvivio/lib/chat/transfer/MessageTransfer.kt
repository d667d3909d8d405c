package com.pelvivio.lib.chat.transfer

import org.jivesoftware.smack.packet.Message

/** Sends chat messages over a connection and reports sends and arrivals to its listener. */
interface MessageTransfer {
    var messageTransferListener: MessageTransferListener?

    /** false when the message could not be handed to the connection (the listener hears an error too). */
    suspend fun sendMessage(text: String?, id: String, threadId: String?, receiver: String?, extJson: String?): Boolean

    suspend fun sendGroupMessage(text: String?, id: String, threadId: String?, receiver: String?, extJson: String?): Boolean
}

interface MessageTransferListener {
    fun didSendMessage(messageId: String)

    fun didSendMessageError(messageId: String, error: SendMessageError)

    /** [from]: the sender's bare JID. */
    fun didReceiveMessage(from: String, message: Message)

    /** [from]: the room's bare JID; [source]: the sender's nickname in the room. */
    fun didReceiveGroupMessage(from: String, source: String, message: Message)
}

interface MessageTransferManagerListener {
    fun isSendingMessage(message: ActiveMessage)

    fun didSendMessage(message: ActiveMessage)

    fun didSendMessageError(message: ActiveMessage)

    fun didReceiveMessage(message: ActiveMessage)

    fun didReceiveGroupMessage(message: ActiveMessage)
}

enum class SendMessageError {
    unknown
}

enum class MessageStatus {
    UNSEND,
    SENDING,
    SENT,
    FAILED
}
