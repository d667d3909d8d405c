/*
 * The two states of the XMPP link as the app reports them.
 */
package com.pelvivio.lib.chat.connections

enum class MessageConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
