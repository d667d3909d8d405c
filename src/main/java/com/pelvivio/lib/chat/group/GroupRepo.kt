/*
 * Repository for the user's group rooms, built on GroupEntityDao. Lookups wrap the stored entity
 * in a GroupItem, and a room that is not found gives null.
 */
package com.pelvivio.lib.chat.group

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity

/** A stored group room. */
class GroupItem(val group: GroupEntity)

/** The user's group rooms, kept in the chat database. */
class GroupRepo(private val database: ChatDatabase) {
    /**
     * A getter rather than a stored value, so each use calls database.groupEntityDao() again.
     */
    private val dao get() = database.groupEntityDao()

    suspend fun getGroupByRoomId(roomJid: String): GroupItem? = dao.findGroupBy(roomJid)?.let { GroupItem(it) }

    suspend fun allGroups(): List<GroupEntity> = dao.allGroups()

    /**
     * The time is taken now, but the DAO's IGNORE keeps an already stored row. For a known room,
     * the returned entity's joinedOn then differs from the stored one.
     */
    suspend fun addGroup(roomJid: String): GroupEntity =
        GroupEntity(roomJid, System.currentTimeMillis()).also { dao.insert(it) }

    suspend fun removeGroup(roomJid: String) = dao.deleteGroupBy(roomJid)
}
