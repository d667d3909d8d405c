/*
 * Tests ContactRepo against the backend stub served by BackendRule, each time over an in-memory
 * ChatDatabase. repo builds the repository for one user. completion and api turn the repository's
 * two callback styles into blocking calls limited to 10 seconds, so each result can be checked in
 * line. The tests cover listing and profiles, removing local data, pending requests, search and
 * add, and the local list that leaves out stored non-contacts.
 */
package com.pelvivio.lib.chat

import androidx.room.Room
import com.google.gson.reflect.TypeToken
import com.pelvivio.lib.chat.ChatTesting.io
import com.pelvivio.lib.chat.ChatTesting.jid
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.common.repo.JFNetworkCookie
import com.pelvivio.lib.chat.contacts.ContactApi
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.contacts.repo.model.Contact
import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.contacts.repo.model.ContactProfile
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contacts of the chat (ContactRepo over the chat API stand-in and the chat database). */
@RunWith(RobolectricTestRunner::class)
class ContactRepoTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Each call makes a new in-memory database, so two repositories in one test share the backend
     * but no local data.
     */
    private fun repo(userId: Long): Pair<ContactRepo, ChatDatabase> {
        // The base URL is set on every call so the contact API reaches this test's stub.
        JFNetworkCookie.baseUrl = backend.stub.baseUrl
        val db = Room.inMemoryDatabaseBuilder(AppDriver.app, ChatDatabase::class.java).build()
        // The database is returned too, so a test can build message and history repositories over
        // the same data.
        return ContactRepo(db, ContactApi(AppDriver.app), RecentMessageRepo(db), MessageRepo(db), LoginManager(userId, jid(userId))) to db
    }

    /**
     * Callback.completion is generic per call, so its result is cast to T unchecked; a wrong T
     * fails only where the caller uses the value. The result comes back as a (result, error) pair,
     * and get throws a TimeoutException if no callback arrives within 10 seconds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> completion(call: (Callback) -> Unit): Pair<T?, ACError?> {
        val done = CompletableFuture<Pair<T?, ACError?>>()
        call(object : Callback {
            override fun <R> completion(result: R?, error: ACError?) {
                // Only the first completion counts, because a CompletableFuture ignores any later
                // complete call.
                done.complete(result as T? to error)
            }
        })
        return done.get(10, TimeUnit.SECONDS)
    }

    private fun <T> api(call: (APIRespCallback<T>) -> Unit): T {
        val done = CompletableFuture<T>()
        call(object : APIRespCallback<T> {
            override fun onSuccess(result: T) {
                done.complete(result)
            }

            override fun onError(error: String) {
                // The error becomes an AssertionError, which get rethrows wrapped in an
                // ExecutionException, so the test fails with the server's message.
                done.completeExceptionally(AssertionError(error))
            }
        })
        return done.get(10, TimeUnit.SECONDS)
    }

    private fun names(repo: ContactRepo) =
        completion<List<ContactItem>> { io { repo.fetchContactsList(it) } }.first!!.map { it.displayName }

    @Test
    fun listProfileAndLocalRemoval() {
        val (alex, db) = repo(5001)
        assertEquals(listOf("Sam Rivera"), names(alex))
        // Polled rather than asserted, because the contact may count as one only some time after
        // the list call returns.
        AppDriver.idleUntil { io { alex.isContact(5101) } }
        assertEquals("Sam", api<ContactProfile> { alex.fetchContactProfile(5101, it) }.firstName)

        val history = MessageHistoryRepo(MessageRepo(db), RecentMessageRepo(db))
        val message = ActiveMessage.outgoing("Hi", jid(5001), jid(5101), false)
        // A sent message to sam is recorded with sam's roster entry, so there is a conversation
        // and a stored message for the removal to delete.
        io { history.recordSentMessage(message.toData(), alex.getUserFromRoster(jid(5101))) }
        // Takes the contact's jid first and then the user's own jid; the asserts below check that
        // the contact, the conversation list and the session's messages are all gone.
        io { alex.removeLocalContactAndAllRelativeData(jid(5101), jid(5001)) }
        assertFalse(io { alex.isContact(5101) })
        assertTrue(io { RecentMessageRepo(db).recentMessages() }.isEmpty())
        assertTrue(io { MessageRepo(db).messages(message.chatSessionId) }.isEmpty())
    }

    @Test
    fun requestsSearchAddAndDelete() {
        val (alex) = repo(5001)
        val requests = completion<List<Contact>> { alex.getContactPendingRequests(it) }.first!!
        // In the seeded data, user 6101 is alex's only pending request.
        assertEquals(listOf(6101L), requests.map { it.userId })
        // The accept callback only fails on an error; success is checked by polling the contact
        // list for the accepted user.
        alex.acceptRequest(6101, object : Callback {
            override fun <T> completion(result: T?, error: ACError?) { if (error != null) throw AssertionError(error.message) }
        })
        AppDriver.idleUntil { names(alex) == listOf("Lee Chen", "Sam Rivera") }

        // The deletion's answer is ignored, but api still fails the test on onError.
        api<String> { alex.deleteContact(5101, it) }
        assertEquals(listOf("Lee Chen"), names(alex))
        // The TypeToken carries the generic list type that the search result is parsed into.
        val found = api<List<Contact>> { alex.searchContact("sam", object : TypeToken<List<Contact>>() {}, it) }
        assertEquals(listOf(5101L), found.map { it.contactInfo?.userId })
        // The request sent here is the one sam finds pending below.
        api<String> { alex.addContact(5101, object : TypeToken<String>() {}, it) }

        val (sam) = repo(5101)
        assertEquals(listOf(5001L), completion<List<Contact>> { sam.getContactPendingRequests(it) }.first!!.map { it.userId })
        // Ignored with a reason; the next line polls until nothing is pending any more.
        sam.ignoreRequest(5001, "not now", object : Callback {
            override fun <T> completion(result: T?, error: ACError?) { if (error != null) throw AssertionError(error.message) }
        })
        AppDriver.idleUntil { completion<List<Contact>> { sam.getContactPendingRequests(it) }.first!!.isEmpty() }
        // nothing is pending any more: accepting reports the accept error (code 3)
        assertEquals(3, completion<Any> { sam.acceptRequest(5001, it) }.second!!.code)
    }

    @Test
    fun searchTextWithASpaceIsSentWhole() {
        val (sam) = repo(5101)
        // no one is named so; cut short at the space, the text would find Lee Chen
        assertTrue(api<List<Contact>> { sam.searchContact("Lee Rivera", object : TypeToken<List<Contact>>() {}, it) }.isEmpty())
    }

    @Test
    fun localListLeavesOutStoredNonContacts() {
        val (alex) = repo(5001)
        // The two rows differ in several fields, among them 2 against 1 and true against false;
        // only the first should be listed.
        io { alex.insert(ContactEntity(5101, "Sam", "Rivera", "Member", jid(5101), "", null, null, 2, true, "")) }
        io { alex.insert(ContactEntity(6101, "Lee", "Chen", "Coach", jid(6101), "", null, null, 1, false, "Tennis")) }
        // The overload without a callback reads the local database and returns the list directly,
        // so it runs inside io.
        assertEquals(listOf("Sam Rivera"), io { alex.fetchContactsList() }.map { it.displayName })
    }
}
