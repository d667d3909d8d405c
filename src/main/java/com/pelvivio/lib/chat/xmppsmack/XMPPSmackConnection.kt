package com.pelvivio.lib.chat.xmppsmack

import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.impl.JidCreate

/**
 * The XMPP client connection (Smack over TCP) of one account. [host] is the server's address,
 * [userJid] the account's bare JID, whose domain is the XMPP service.
 */
class XMPPSmackConnection(
    private val host: String,
    private val port: Int,
    private val userJid: String,
    private val password: String,
) {
    var connection: XMPPTCPConnection? = null
        private set

    init {
        val jid = JidCreate.entityBareFrom(userJid)
        connection = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(jid.asDomainBareJid())
                .setHost(host)
                .setPort(port)
                .setUsernameAndPassword(jid.localpart.toString(), password)
                .setResource("app")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .build()
        ).apply { setUseStreamManagement(true) }
    }

    /** Connects and signs in, unless already signed in. Throws when the server refuses. */
    @Synchronized
    fun connect() {
        val c = connection ?: return
        if (!c.isConnected) c.connect()
        if (!c.isAuthenticated) c.login()
    }

    fun disconnect() {
        connection?.disconnect()
    }
}
