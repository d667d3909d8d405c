/*
 * Sends 1:1 and room messages over the account's Smack connection and reports sends, failures and
 * arrivals to messageTransferListener. Incoming chat-type messages with a body reach the listener
 * through one stanza listener that is registered at construction. Room messages reach it through
 * the listener that listenToXMPPRoom adds to each room. A room must be stored with saveXMPPRoom
 * before sendGroupMessage can use it. Both send paths go through send, which chooses between
 * reporting success on the server's acknowledgement and reporting it right after the write.
 */
package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import java.util.concurrent.ConcurrentHashMap
import org.jivesoftware.smack.filter.AndFilter
import org.jivesoftware.smack.filter.MessageTypeFilter
import org.jivesoftware.smack.filter.MessageWithBodiesFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jxmpp.jid.impl.JidCreate

/**
 * [MessageTransfer] over XMPP: 1:1 messages of type chat, group messages through the joined rooms.
 * A send counts as done when the server acknowledges the stanza (stream management), or when it
 * is written if the server offers no acknowledgement.
 */
class XMPPMessageTransfer(private val smackConnection: XMPPSmackConnection) : MessageTransfer {
    override var messageTransferListener: MessageTransferListener? = null
    /**
     * Rooms that can be sent to, keyed by room JID; only saveXMPPRoom fills it.
     */
    private val rooms = ConcurrentHashMap<String, MultiUserChat>()
    /**
     * Rooms whose message listener is already added, keyed by room JID and kept apart from rooms,
     * so listening can start before the join is stored.
     */
    private val listened = ConcurrentHashMap<String, MultiUserChat>()

    init {
        // If the connection is null at this point, no incoming 1:1 message is ever reported; the
        // filter admits only chat-type stanzas with a body, which the cast below relies on.
        smackConnection.connection?.addStanzaListener({ stanza ->
            val message = stanza as Message
            messageTransferListener?.didReceiveMessage(message.from.asBareJid().toString(), message)
        }, AndFilter(MessageTypeFilter.CHAT, MessageWithBodiesFilter.INSTANCE))
    }

    /** Adds the room's message listener once; called before the join, so the history it brings is received. */
    fun listenToXMPPRoom(roomJid: String, muc: MultiUserChat) {
        // put returns the previous room for the key, so a second call with the same instance adds
        // nothing, while a new instance for the same JID gets its own listener.
        if (listened.put(roomJid, muc) !== muc) {
            muc.addMessageListener { message ->
                messageTransferListener?.didReceiveGroupMessage(roomJid, message.from.resourceOrEmpty.toString(), message)
            }
        }
    }

    fun saveXMPPRoom(roomJid: String, muc: MultiUserChat) {
        rooms[roomJid] = muc
    }

    fun getXMPPRoom(roomJid: String): MultiUserChat? = rooms[roomJid]

    override suspend fun sendMessage(text: String?, id: String, threadId: String?, receiver: String?, extJson: String?): Boolean =
        send(id) {
            // A missing connection throws here, and send turns that into an error report and
            // false.
            val connection = smackConnection.connection!!
            connection.sendStanza(build(text, id, threadId, extJson)
                .ofType(Message.Type.chat).to(JidCreate.entityBareFrom(receiver)).build())
        }

    override suspend fun sendGroupMessage(text: String?, id: String, threadId: String?, receiver: String?, extJson: String?): Boolean =
        send(id) {
            // An unjoined room throws, which send reports as a failure and false.
            val muc = rooms[receiver] ?: throw IllegalStateException("room $receiver not joined")
            muc.sendMessage(build(text, id, threadId, extJson).to(muc.room).ofType(Message.Type.groupchat))
        }

    /**
     * The stanza id is the caller's message id, which send also uses to match the server's
     * acknowledgement.
     */
    private fun build(text: String?, id: String, threadId: String?, extJson: String?): MessageBuilder {
        val builder = StanzaBuilder.buildMessage(id).setBody(text).setThread(threadId)
        extJson?.let { builder.addExtension(StandardExtensionElement.builder(JSON, JSON_NAMESPACE).setText(it).build()) }
        return builder
    }

    companion object {
        /** The element that carries a message's extension JSON. */
        const val JSON = "json"
        const val JSON_NAMESPACE = "urn:xmpp:json:0"
    }

    /**
     * With stream management on, the acknowledgement listener for id is added before block writes
     * the stanza, so an early acknowledgement is not missed; without it, didSendMessage fires as
     * soon as block returns. On any exception, the listener is removed, the error is reported and
     * false is returned.
     */
    private fun send(id: String, block: () -> Unit): Boolean {
        val connection = smackConnection.connection
        return try {
            val acknowledged = connection != null && connection.isSmEnabled
            if (acknowledged) connection!!.addStanzaIdAcknowledgedListener(id) { messageTransferListener?.didSendMessage(id) }
            block()
            if (!acknowledged) messageTransferListener?.didSendMessage(id)
            true
        } catch (e: Exception) {
            connection?.removeStanzaIdAcknowledgedListener(id)
            messageTransferListener?.didSendMessageError(id, SendMessageError.unknown)
            false
        }
    }
}
