/*
 * DAO for the conversation list, with one row per bare JID.
 */
package com.pelvivio.lib.chat.database.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvivio.lib.chat.database.entities.RecentMessageEntity;

import java.util.List;

@Dao
public interface RecentMessageEntityDao {
    /**
     * REPLACE writes back the whole row. This is how a find, modify and insert sequence updates
     * the title, text and unread count.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentMessageEntity recent);

    @Query("SELECT * FROM recent_messages WHERE bareJid = :bareJid")
    RecentMessageEntity find(String bareJid);

    /**
     * Newest conversation first.
     */
    @Query("SELECT * FROM recent_messages ORDER BY timestamp DESC")
    List<RecentMessageEntity> all();

    /**
     * Clears the unread count but keeps the last message text and time.
     */
    @Query("UPDATE recent_messages SET unreadCount = 0 WHERE bareJid = :bareJid")
    void markRead(String bareJid);

    @Query("UPDATE recent_messages SET unreadCount = 0")
    void markAllRead();

    @Query("DELETE FROM recent_messages WHERE bareJid = :bareJid")
    void delete(String bareJid);
}
