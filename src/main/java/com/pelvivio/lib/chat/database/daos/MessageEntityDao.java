/*
 * DAO for stored messages, keyed by message id and grouped by chat session.
 */
package com.pelvivio.lib.chat.database.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvivio.lib.chat.database.entities.MessageEntity;

import java.util.List;

@Dao
public interface MessageEntityDao {
    /**
     * REPLACE overwrites a stored message that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessageEntity message);

    /** 0 when the message was not stored before. */
    @Query("UPDATE messages SET status = :status WHERE id = :id")
    int updateStatus(String id, int status);

    /**
     * Oldest first; messages with equal timestamps have no fixed order.
     */
    @Query("SELECT * FROM messages WHERE chatSessionId = :chatSessionId ORDER BY timestamp")
    List<MessageEntity> messages(String chatSessionId);

    /**
     * Returns 0 or 1 because id is the primary key. MessageRepo.insertNew uses this to skip
     * duplicates before inserting.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE id = :id")
    int count(String id);

    @Query("DELETE FROM messages WHERE chatSessionId = :chatSessionId")
    void removeMessages(String chatSessionId);
}
