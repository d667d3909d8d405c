package com.pelvivio.lib.chat.login.repo

/** The signed-in chat user: the app's user id and the bare JID of the XMPP account. */
class LoginManager(private val userId: Long, val jabberId: String) {
    fun getUserId(): Long = userId
}
