package com.pelvivio.lib.chat.group

/** Told the local part of a room the user was invited to. */
interface GroupInvitationListener {
    fun didReceivedInvitation(roomLocalpart: String)
}

/** Told the bare JID of a joined room that was dismissed. */
interface GroupDestructionListener {
    suspend fun groupDismissed(roomJid: String)
}

/** Receives the user's own status changes in rooms (kicked, banned, …; Smack's defaults). */
interface GroupUserStatusListener

/** Receives other members' status changes in rooms (joined, left, …; Smack's defaults). */
interface GroupMemberStatusListener
