/*
 * Keeps the logged-in user's contact list in an in-memory list and a local database, both filled
 * from a remote contacts API. The remote fetch rebuilds contactItems from the API result. It
 * writes every named contact to the database in background coroutines and keeps only approved ones
 * in memory. Reads use the cached list first and fall back to the database when the list is empty
 * or the remote call fails. Request, search, profile, add and delete calls go straight to the API
 * with the logged-in user's id, and the remove path clears a JID's contact row, recent-message
 * entry and chat messages.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.pelvivio.lib.chat.contacts.repo

import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.contacts.ContactApi
import com.pelvivio.lib.chat.contacts.repo.model.Contact
import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.contacts.repo.model.ContactProfile
import com.pelvivio.lib.chat.contacts.repo.model.ContactStatusId
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContactRepo(database: ChatDatabase,
                  private val contactApi: ContactApi,
                  private val recentMessageRepo: RecentMessageRepo,
                  private val messageRepo: IMessageRepo,
                  private val loginManager: LoginManager) {
    /**
     * Both fetch paths replace this with a new list instead of clearing it, so a caller still
     * holding a list from an earlier fetch keeps the old contents.
     */
    var contactItems: MutableList<ContactItem> = mutableListOf()
    private val contactDBStore = ContactDBStore(database)

    suspend fun setup() {
        // No callback is passed, so the list is filled but never sorted, and a remote error is
        // dropped silently.
        fetchRemoteContacts(null)
    }

    private suspend fun fetchRemoteContacts(callback: Callback?) {
        contactApi.getContacts(loginManager.getUserId(),
                object: TypeToken<List<Contact>>(){},
                object: APIRespCallback<List<Contact>> {
                    override fun onSuccess(result: List<Contact>) {
                        // The list is reset only on success, so a failed fetch leaves the previous
                        // items in place.
                        contactItems = mutableListOf()
                        result.forEach { contact ->
                            contact.contactInfo?.let { contactInfo ->
                                // trims control characters and spaces (chars <= ' ')
                                val firstName = contactInfo.firstName?.trim { it <= ' ' } ?: ""
                                val lastName = contactInfo.lastName?.trim { it <= ' ' } ?: ""
                                // A contact whose names are both blank after trimming is neither
                                // stored nor listed; for example, firstName " " and lastName null
                                // both become "" and the contact is skipped.
                                if (firstName.isNotEmpty() || lastName.isNotEmpty()) {
                                    // The status id is compared with the enum's ordinal, so this
                                    // depends on the declaration order of ContactStatusId matching
                                    // the server's numeric ids.
                                    val isContact = contact.statusId  == ContactStatusId.Approved.ordinal

                                    // store all contact into database
                                    val contactEntity = ContactEntity(
                                            contactInfo.userId ?: 0L,
                                            firstName,
                                            lastName,
                                            contactInfo.userType,
                                            contactInfo.jabberId,
                                            "",
                                            contactInfo.email,
                                            contactInfo.headshotUrl,
                                            contact.statusId,
                                            isContact,
                                            contactInfo.sport)
                                    // Each insert runs in its own GlobalScope coroutine and is not
                                    // awaited, so the callback below can run before the rows are
                                    // written; a null userId is stored as 0.
                                    GlobalScope.launch {
                                        contactDBStore.insert(contactEntity)
                                    }

                                    // build contact items
                                    if (isContact) {
                                        // The names are always joined by one space, so an empty
                                        // first name gives a leading space, for example "" + " " +
                                        // "Lee" gives " Lee".
                                        val displayName = firstName + " " + lastName
                                        val contactItem = ContactItem(contactInfo.userId,
                                                displayName,
                                                false,
                                                contactInfo.headshotUrl,
                                                contactInfo.jabberId,
                                                contactInfo.userType,
                                                contactInfo.sport,
                                                contactInfo.email
                                                )
                                        contactItems.add(contactItem)
                                    }
                                }
                            }
                        }
                        // Sorting happens only when a callback is given. The key is just the
                        // lowercased first character, and since sortBy is stable, names with the
                        // same initial keep their API order. A name like " Lee" sorts before
                        // letters, and displayName[0] cannot fail because the space makes it
                        // non-empty.
                        callback?.let {
                            contactItems.sortBy { p -> p.displayName[0].toString().lowercase(Locale.getDefault()) }
                            callback.completion(contactItems, null)
                        }
                    }

                    override fun onError(error: String) {
                        // On failure contactItems is left untouched, and the caller gets a null
                        // result with the error.
                        callback?.completion(null, fetchRemoteContactsError())
                    }
                }
        )
    }

    private suspend fun fetchLocalContacts(): List<ContactItem> {
        val contacts = contactDBStore.allContacts()
        // If the store returns null, contactItems is left as it was and returned unchanged.
        contacts?.let {
            contactItems = mutableListOf()
            // Like the remote path, this keeps only the rows with isContact set, but does not sort.
            contacts.filter { it.isContact }.forEach { contact ->
                val displayName = contact.firstName + " " + contact.lastName
                val contactItem = ContactItem(contact.userId,
                        displayName,
                        false,
                        contact.headshotUrl,
                        contact.jabberId,
                        contact.userType,
                        contact.sport,
                        contact.email)
                contactItems.add(contactItem)
            }
        }
        return contactItems
    }

    /**
     * The database is read only when the cache is empty, so a user with no approved contacts hits
     * the database on every call.
     */
    suspend fun fetchContactsList(): List<ContactItem> {
        if (contactItems.isEmpty()) {
           return fetchLocalContacts()
        }

        return contactItems
    }

    suspend fun isContact(userId: Long): Boolean {
       // This is false both when no row exists for the id and when the row is not approved.
       return contactDBStore.findContactBy(userId)?.isContact == true
    }

    /**
     * A remote failure is hidden from the caller: it gets the unsorted local list with a null
     * error from a GlobalScope coroutine, while on success it gets the sorted remote list.
     */
    suspend fun fetchContactsList(callback: Callback) {
        fetchRemoteContacts(object : Callback {
            override fun <T> completion(result: T?, error: ACError?) {
                if (error == null) {
                    callback.completion(result, null)
                } else {
                    GlobalScope.launch {
                        val contacts = fetchLocalContacts()
                        callback.completion(contacts, null)
                    }
                }
            }
        })
    }

    fun fetchContactProfile(friendId: Long, callback: APIRespCallback<ContactProfile>) {
        // This passes straight through; the profile result and any error go directly to the
        // caller's callback.
        contactApi.getContactProfile(loginManager.getUserId(),
                                     friendId,
                                     object: TypeToken<ContactProfile>(){},
                                     callback)
    }

    /**
     * This scans every stored row linearly and returns the first jabberId match without checking
     * isContact, so pending or unapproved rows are also found.
     */
    suspend fun getUserFromRoster(jidStr: String): ContactItem? {
        val contacts = contactDBStore.allContacts()
        contacts?.let {
            contacts.forEach{ contact ->
                if (contact.jabberId == jidStr) {
                    return ContactItem(contact)
                }
            }
        }

        return null
    }

    /**
     * Only the in-memory list is searched, so this returns null until a fetch has filled it, and
     * it finds only approved contacts.
     */
    fun getValidUserFromRoster(userId: Long): ContactItem? {
        if (contactItems.isNotEmpty()) {
            for (item in contactItems) {
                if (item.userId == userId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Search, add and delete are direct API calls and do not touch contactItems or the database,
     * so the list reflects these changes only after the next fetch.
     */
    fun searchContact(queryText: String,
                      token: TypeToken<List<Contact>>,
                      callback: APIRespCallback<List<Contact>>) {
        contactApi.searchContact(loginManager.getUserId(), queryText, token, callback)
    }

    fun addContact(contactUserId: Long,
                      token: TypeToken<String>,
                      callback: APIRespCallback<String>) {
        contactApi.addContact(loginManager.getUserId(), contactUserId, token, callback)
    }

    fun deleteContact(contactUserId: Long, callback: APIRespCallback<String>) {
        contactApi.deleteContact(loginManager.getUserId(), contactUserId, callback)
    }

    fun getContactPendingRequests(callback: Callback) {
        contactApi.getPendingRequests(loginManager.getUserId(),
                object: TypeToken<List<Contact>>(){},
                object: APIRespCallback<List<Contact>> {
                    // Pending requests are passed on as the raw Contact list, unfiltered and not
                    // stored.
                    override fun onSuccess(result: List<Contact>) {
                        callback.completion(result, null)
                    }

                    override fun onError(error: String) {
                        callback.completion(null, fetchPendingRequestsError())
                    }
                })
    }

    fun acceptRequest(contactUserId: Long?, callback: Callback) {
        // A null contactUserId throws at the !! before any request is sent.
        contactApi.approveRequest(loginManager.getUserId(), contactUserId!!, object: TypeToken<String>(){},
                object : APIRespCallback<String> {
                    // On success contactItems is refetched without a callback and left unsorted,
                    // and the caller's callback gets the result with a null error.
                    override fun onSuccess(result: String) {
                        GlobalScope.launch {
                            fetchRemoteContacts(null)
                        }
                        callback.completion(result, null)
                    }
                    override fun onError(error: String) {
                        callback.completion(null, acceptRequestError())
                    }
                })
    }

    fun ignoreRequest(contactUserId: Long?, comments: String?, callback: Callback) {
        // As in acceptRequest, a null id throws before the API call, while a null comments value
        // is passed through as is.
        contactApi.denyRequest(loginManager.getUserId(), contactUserId!!, comments, object: TypeToken<String>(){},
                object : APIRespCallback<String> {
                    override fun onSuccess(result: String) {
                        GlobalScope.launch {
                            fetchRemoteContacts(null)
                        }
                        callback.completion(result, null)
                    }
                    override fun onError(error: String) {
                        callback.completion(null, ignoreRequestError())
                    }
                })
    }

    /**
     * This does nothing if either JID is empty. Otherwise it deletes in this order: the contact
     * row, the recent-message entry, and the messages of the session id built from both JIDs.
     */
    suspend fun removeLocalContactAndAllRelativeData(bareJidStr: String, selfJid: String) {
        if (bareJidStr.isEmpty() || selfJid.isEmpty()) {
            return
        }

        // step 1: remove from contacts
        contactDBStore.removeContactBy(bareJidStr)

        // step 2: remove recent message records
        recentMessageRepo.deleteRecentMessage(bareJidStr)

        // step 3: remove messages of the chat session
        val chatSessionId = ChatSessionIdUtils.buildChatSessionId(bareJidStr, selfJid)
        messageRepo.removeMessages(chatSessionId)
    }

    suspend fun addLocalContactAndAllRelativeData(bareJidStr: String?, selfJid: String?) {
        // Unlike the remove path, this accepts nullable JIDs and only adds the contact row; recent
        // messages and chat history are left alone.
        if (bareJidStr.isNullOrEmpty() || selfJid.isNullOrEmpty()) {
            return
        }

        // step 1: add to contacts
        contactDBStore.addContactBy(bareJidStr)
    }

    /**
     * Writes go straight to the store, so contactItems does not change until the next fetch
     * rebuilds it.
     */
    suspend fun insert(contact: ContactEntity) {
        contactDBStore.insert(contact)
    }


    /**
     * The lookup is by JID here and by userId in the overload below; both return null when no row
     * matches.
     */
    suspend fun findContactBy(bareJidStr: String): ContactEntity? {
       return contactDBStore.findContactBy(bareJidStr)
    }

    suspend fun findContactBy(userId: Long): ContactEntity? {
        return contactDBStore.findContactBy(userId)
    }
}
