package com.pelvivio.link.home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.contacts.repo.model.Contact
import com.pelvivio.lib.chat.contacts.repo.model.ContactItem
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import com.pelvivio.lib.chat.error.ACError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Messages tab: the conversations (and the contacts without one yet) on the Chats page, the
 * pending contact requests on the Notifications page; the search box finds people to add.
 */
class MessagesVM : ViewModel() {
    val conversations = MutableLiveData<List<RecentMessageEntity>>(emptyList())
    val contacts = MutableLiveData<List<ContactItem>>(emptyList())
    internal val requests = MutableLiveData<List<Contact>>(emptyList())
    internal val candidates = MutableLiveData<List<Contact>>(emptyList())
    val loading = MutableLiveData(false)

    fun refresh() {
        val chat = ChatManager.instance ?: return
        loading.postValue(true)
        GlobalScope.launch {
            conversations.postValue(chat.recentMessageRepo.recentMessages())
            chat.contactRepo.fetchContactsList(object : Callback {
                override fun <T> completion(result: T?, error: ACError?) {
                    @Suppress("UNCHECKED_CAST")
                    contacts.postValue(result as? List<ContactItem> ?: emptyList())
                    loading.postValue(false)
                }
            })
            chat.contactRepo.getContactPendingRequests(object : Callback {
                override fun <T> completion(result: T?, error: ACError?) {
                    @Suppress("UNCHECKED_CAST")
                    requests.postValue(result as? List<Contact> ?: emptyList())
                }
            })
        }
    }

    fun readAll() {
        val chat = ChatManager.instance ?: return
        GlobalScope.launch {
            chat.recentMessageRepo.markAllRead()
            conversations.postValue(chat.recentMessageRepo.recentMessages())
        }
    }

    /** The people (not yet contacts) whose name or email holds [text]; none for a blank text. */
    fun search(text: String) {
        val chat = ChatManager.instance ?: return
        if (text.isBlank()) return candidates.postValue(emptyList())
        chat.contactRepo.searchContact(text.trim(), object : TypeToken<List<Contact>>() {}, object : APIRespCallback<List<Contact>> {
            override fun onSuccess(result: List<Contact>) = candidates.postValue(result)
            override fun onError(error: String) = candidates.postValue(emptyList())
        })
    }

    /** Sends [candidate] a contact request; the candidate leaves the results. */
    internal fun add(candidate: Contact) {
        val chat = ChatManager.instance ?: return
        val userId = candidate.contactInfo?.userId ?: return
        chat.contactRepo.addContact(userId, object : TypeToken<String>() {}, object : APIRespCallback<String> {
            override fun onSuccess(result: String) = candidates.postValue(candidates.value.orEmpty() - candidate)
            override fun onError(error: String) = Unit
        })
    }

    /** Approves ([approve]) or denies a pending request, then reloads the pages. */
    internal fun answer(request: Contact, approve: Boolean) {
        val chat = ChatManager.instance ?: return
        // Both report when done; the pages are reloaded then and again after a short delay.
        val callback = object : Callback {
            override fun <T> completion(result: T?, error: ACError?) = refresh()
        }
        if (approve) chat.contactRepo.acceptRequest(request.userId, callback)
        else chat.contactRepo.ignoreRequest(request.userId, null, callback)
        requests.value = requests.value.orEmpty() - request
        GlobalScope.launch { delay(REFRESH_DELAY_MS); refresh() }
    }

    private companion object {
        const val REFRESH_DELAY_MS = 500L
    }
}
