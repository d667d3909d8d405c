/*
 * Wraps ChatDatabase's ContactEntityDao in suspend functions, so each call must run inside a
 * coroutine. Every method fetches the DAO again from the database and forwards its arguments
 * unchanged. Contacts can be looked up or deleted by userId, or looked up by bare JID string.
 */
package com.pelvivio.lib.chat.contacts.repo

import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.daos.ContactEntityDao
import com.pelvivio.lib.chat.database.entities.ContactEntity

internal class ContactDBStore(private val database: ChatDatabase) {

    private fun getDao(): ContactEntityDao = database.contactEntityDao()

    suspend fun insert(contact: ContactEntity) {
        getDao().insert(contact)
    }

    suspend fun allContacts(): List<ContactEntity> {
        return getDao().allContacts()
    }

    suspend fun findContactBy(userId: Long): ContactEntity? {
        return getDao().findContactBy(userId)
    }

    suspend fun findContactBy(bareJidStr: String): ContactEntity? {
        return getDao().findContactBy(bareJidStr)
    }

    suspend fun insertContactEntities(contacts: List<ContactEntity>) {
       getDao().insertContactEntities(contacts)
    }

    suspend fun deleteAllContacts() {
        getDao().deleteAllContacts()
    }

    suspend fun delete(contact: ContactEntity) {
        getDao().delete(contact)
    }

    suspend fun deleteContactBy(userId: Long) {
        getDao().deleteContactBy(userId)
    }

    /**
     * Does not delete the row; it clears the contact flag through updateContactBy, and the entity
     * stays stored.
     */
    suspend fun removeContactBy(bareJidStr: String) {
        updateContactBy(bareJidStr, false)
    }

    suspend fun addContactBy(bareJidStr: String) {
        updateContactBy(bareJidStr, true)
    }

    /**
     * Shared by removeContactBy (false) and addContactBy (true) to set the contact flag on the row
     * whose bare JID matches.
     */
    private suspend fun updateContactBy(bareJidStr: String, isContact: Boolean) {
        getDao().updateContactBy(bareJidStr, isContact)
    }

    suspend fun update(contact: ContactEntity) {
        getDao().update(contact)
    }
}
