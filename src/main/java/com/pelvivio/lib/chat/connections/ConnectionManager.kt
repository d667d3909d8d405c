package com.pelvivio.lib.chat.connections

import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection

/** State of the XMPP connection, and a reconnect when it dropped. */
class ConnectionManager(private val smackConnection: XMPPSmackConnection) {

    fun connectionStatus(): MessageConnectionStatus =
        if (smackConnection.connection?.isAuthenticated == true) MessageConnectionStatus.CONNECTED
        else MessageConnectionStatus.DISCONNECTED

    fun tryRestoreConnection() {
        Thread { runCatching { smackConnection.connect() } }.start()
    }
}
