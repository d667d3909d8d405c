package com.pelvivio.lib.chat.utils

/** The id of a 1:1 chat session: both bare JIDs, in order, so each side builds the same id. */
object ChatSessionIdUtils {
    @JvmStatic
    fun buildChatSessionId(bareJid: String, selfJid: String): String =
        listOf(bareJid, selfJid).sorted().joinToString("_")
}
