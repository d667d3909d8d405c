package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import java.util.UUID
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.delay.packet.DelayInformation
import org.jivesoftware.smack.packet.StandardExtensionElement

/**
 * A chat message as the app handles it. [sender] is a bare JID, or the sender's nickname in a group;
 * the chat session is the pair of 1:1 JIDs or the room's JID.
 */
class ActiveMessage(
    val id: String,
    val text: String?,
    val threadId: String?,
    val messageExtensionJsonString: String?,
    val sender: String,
    val receiver: String,
    val chatSessionId: String,
    val timestamp: Long,
    val outgoing: Boolean,
    var status: MessageStatus,
) {
    /** A received message (groupchat: from the room). */
    constructor(message: Message) : this(
        message.stanzaId ?: UUID.randomUUID().toString(),
        message.body,
        message.thread,
        (message.getExtension(XMPPMessageTransfer.JSON, XMPPMessageTransfer.JSON_NAMESPACE) as? StandardExtensionElement)?.text,
        if (message.type == Message.Type.groupchat) message.from.resourceOrEmpty.toString() else message.from.asBareJid().toString(),
        message.to?.asBareJid()?.toString() ?: "",
        if (message.type == Message.Type.groupchat) message.from.asBareJid().toString()
        else ChatSessionIdUtils.buildChatSessionId(message.from.asBareJid().toString(), message.to?.asBareJid()?.toString() ?: ""),
        DelayInformation.from(message)?.stamp?.time ?: System.currentTimeMillis(),
        false,
        MessageStatus.SENT,
    )

    fun toData(): MessageEntity = MessageEntity().also {
        it.id = id
        it.chatSessionId = chatSessionId
        it.sender = sender
        it.receiver = receiver
        it.text = text
        it.threadId = threadId
        it.extJson = messageExtensionJsonString
        it.timestamp = timestamp
        it.status = status.ordinal
        it.outgoing = outgoing
    }

    companion object {
        /** A new message from [selfJid] to a contact's or a room's bare JID. */
        fun outgoing(text: String, selfJid: String, receiver: String, isGroup: Boolean): ActiveMessage {
            val session = if (isGroup) receiver else ChatSessionIdUtils.buildChatSessionId(receiver, selfJid)
            return ActiveMessage(UUID.randomUUID().toString(), text, session, null, selfJid, receiver, session,
                System.currentTimeMillis(), true, MessageStatus.UNSEND)
        }

        fun from(data: MessageEntity) = ActiveMessage(data.id, data.text, data.threadId, data.extJson, data.sender,
            data.receiver, data.chatSessionId, data.timestamp, data.outgoing, MessageStatus.entries[data.status])
    }
}
