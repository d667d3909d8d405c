/*
 * Room DAO for the contacts table, which is keyed by userId. Contacts can be looked up by user id
 * or by Jabber id, and both insert methods replace an existing row with the same userId.
 */
package com.pelvivio.lib.chat.database.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvivio.lib.chat.database.entities.ContactEntity;

import java.util.List;

@Dao
public interface ContactEntityDao {
    /**
     * REPLACE overwrites the whole row when userIds clash, so any field left null in the new
     * entity clears the stored value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContactEntity contact);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContactEntities(List<ContactEntity> contacts);

    @Query("SELECT * FROM contacts")
    List<ContactEntity> allContacts();

    /** null when no row has this id. */
    @Query("SELECT * FROM contacts WHERE userId = :userId")
    ContactEntity findContactBy(long userId);

    /**
     * jabberId is not a key, so LIMIT 1 picks one of any duplicate rows, and which one is
     * unspecified. Returns null when no row matches.
     */
    @Query("SELECT * FROM contacts WHERE jabberId = :bareJid LIMIT 1")
    ContactEntity findContactBy(String bareJid);

    @Query("DELETE FROM contacts")
    void deleteAllContacts();

    @Delete
    void delete(ContactEntity contact);

    @Query("DELETE FROM contacts WHERE userId = :userId")
    void deleteContactBy(long userId);

    /**
     * Only rows whose jabberId matches exactly are changed; no row is created when none matches.
     */
    @Query("UPDATE contacts SET isContact = :isContact WHERE jabberId = :bareJid")
    void updateContactBy(String bareJid, boolean isContact);

    @Update
    void update(ContactEntity contact);
}
