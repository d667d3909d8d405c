/*
 * DAO for the groups table, keyed by room JID.
 */
package com.pelvivio.lib.chat.database.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvivio.lib.chat.database.entities.GroupEntity;

import java.util.List;

@Dao
public interface GroupEntityDao {
    /**
     * IGNORE keeps the existing row, so adding the same room again leaves its first joinedOn time.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(GroupEntity group);

    @Query("SELECT * FROM groups")
    List<GroupEntity> allGroups();

    /**
     * Returns null when the room is not stored.
     */
    @Query("SELECT * FROM groups WHERE groupJid = :groupJid")
    GroupEntity findGroupBy(String groupJid);

    @Query("DELETE FROM groups WHERE groupJid = :groupJid")
    void deleteGroupBy(String groupJid);
}
