package com.pelvivio.lib.chat.history

import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity

interface IMessageRepo {
    suspend fun removeMessages(chatSessionId: String)
}

/** The stored messages of each chat session. */
class MessageRepo(private val database: ChatDatabase) : IMessageRepo {
    private val dao get() = database.messageEntityDao()

    suspend fun messages(chatSessionId: String): List<MessageEntity> = dao.messages(chatSessionId)

    suspend fun updateMessageItemEntity(message: MessageEntity) {
        dao.updateStatus(message.id, message.status)
    }

    override suspend fun removeMessages(chatSessionId: String) = dao.removeMessages(chatSessionId)

    /** false when a message with this id is stored already (a room's echo or history). */
    internal fun insertNew(message: MessageEntity): Boolean =
        (dao.count(message.id) == 0).also { if (it) dao.insert(message) }
}

/** The conversation list: the last message of each contact and room, with its unread count. */
class RecentMessageRepo(private val database: ChatDatabase) {
    private val dao get() = database.recentMessageEntityDao()

    suspend fun recentMessages(): List<RecentMessageEntity> = dao.all()

    suspend fun deleteRecentMessage(bareJid: String) = dao.delete(bareJid)

    suspend fun markRead(bareJid: String) = dao.markRead(bareJid)

    suspend fun markAllRead() = dao.markAllRead()

    @Synchronized
    internal fun record(bareJid: String, title: String, message: MessageEntity, isGroup: Boolean, unread: Boolean) {
        val recent = dao.find(bareJid) ?: RecentMessageEntity().also { it.bareJid = bareJid }
        recent.title = title
        recent.lastText = message.text
        recent.timestamp = message.timestamp
        recent.isGroup = isGroup
        if (unread) recent.unreadCount++
        dao.insert(recent)
    }
}

/** Stores sent and received messages and keeps the conversation list up to date. */
class MessageHistoryRepo(private val messageRepo: MessageRepo, private val recentMessageRepo: RecentMessageRepo) {

    suspend fun recordSentMessage(data: MessageEntity, contact: ContactItem?) {
        messageRepo.insertNew(data)
        recentMessageRepo.record(data.receiver, contact?.displayName ?: data.receiver, data, false, false)
    }

    suspend fun recordSentMessage(data: MessageEntity, group: GroupEntity?) {
        messageRepo.insertNew(data)
        recentMessageRepo.record(data.receiver, roomTitle(data.receiver), data, true, false)
    }

    suspend fun recordReceivedMessage(data: MessageEntity, contact: ContactItem?, unread: Boolean) {
        if (messageRepo.insertNew(data)) {
            recentMessageRepo.record(data.sender, contact?.displayName ?: data.sender, data, false, unread)
        }
    }

    /** false when the room is not one of the user's groups (nothing is stored then). */
    suspend fun recordReceivedMessage(data: MessageEntity, group: GroupEntity?, unread: Boolean): Boolean {
        group ?: return false
        if (messageRepo.insertNew(data)) {
            recentMessageRepo.record(group.groupJid, roomTitle(group.groupJid), data, true, unread)
        }
        return true
    }

    private fun roomTitle(roomJid: String) = roomJid.substringBefore('@')
}
