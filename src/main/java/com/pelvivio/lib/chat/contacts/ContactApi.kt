/*
 * Builds REST paths under "api/users/{id}" for the contact operations and passes each one to
 * BaseAPIRepo's httpGet, httpPost, httpPut or httpDelete. The caller supplies a TypeToken naming
 * the expected response type, together with a callback of the same type, and both are handed
 * straight through. The one exception is deleteContact, which creates its own TypeToken<String>.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.pelvivio.lib.chat.contacts

import android.content.Context
import android.net.Uri

import com.pelvivio.lib.chat.common.repo.APIRespCallback
import com.pelvivio.lib.chat.common.repo.BaseAPIRepo
import com.pelvivio.lib.chat.contacts.repo.model.Contact
import com.pelvivio.lib.chat.contacts.repo.model.ContactProfile
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Chat Contact API
 */
@Deprecated("Will be deleted")
internal class ContactApi(context: Context) : BaseAPIRepo(context) {

    /**
     * The slashes are placed so that joining the parts gives single separators. API_USERS ends
     * with one, CONTACTS has one on each side, and the suffixes start with one, because they
     * directly follow an id.
     */
    companion object {
        private const val API_USERS = "api/users/"

        private const val CONTACTS = "/contacts/"
        /**
         * The search text is URL-encoded (Uri.encode) and appended after "search=".
         */
        private const val CONTACT_QUERY = "/candidate-contacts?search="
        private const val PROFILE = "/profile"
        private const val PENDING_REQUESTS = "/pending-requests"
        private const val APPROVE = "/approve"
        private const val DENY = "/deny"
    }

    fun getContacts(userId: Long, token: TypeToken<List<Contact>>, callback: APIRespCallback<List<Contact>>) {
        httpGet("$API_USERS$userId$CONTACTS", null, token, callback)
    }

    fun getContactProfile(userId: Long, friendId: Long, token: TypeToken<ContactProfile>,
                          callback: APIRespCallback<ContactProfile>) {
        httpGet("$API_USERS$userId$CONTACTS$friendId$PROFILE", null, token, callback)
    }

    fun searchContact(userId: Long, queryText: String, token: TypeToken<List<Contact>>, callback: APIRespCallback<List<Contact>>) {
        // Uri.encode escapes spaces and reserved characters, so "ann lee" becomes "ann%20lee" in
        // the query string.
        httpGet("$API_USERS$userId$CONTACT_QUERY${Uri.encode(queryText)}", null, token, callback)
    }

    fun addContact(userId: Long, contactUserId: Long, token: TypeToken<String>, callback: APIRespCallback<String>) {
        // Sends a POST with an empty JSON body to "api/users/{userId}/contacts/{contactUserId}".
        httpPost("$API_USERS$userId$CONTACTS$contactUserId", JsonObject(), token, callback)
    }

    fun getPendingRequests(userId: Long, token: TypeToken<List<Contact>>, callback: APIRespCallback<List<Contact>>) {
        httpGet("$API_USERS$userId$PENDING_REQUESTS", null, token, callback)
    }

    fun approveRequest(responserId: Long, requesterId: Long, token: TypeToken<String>, callback: APIRespCallback<String>) {
        // The requester's id comes first in the path and the responder's second. For example,
        // responserId 7 and requesterId 3 give "api/users/3/contacts/7/approve", so swapping the
        // arguments addresses a different request.
        httpPut("$API_USERS$requesterId$CONTACTS$responserId$APPROVE", JsonObject(), token, callback)
    }

    fun denyRequest(responserId: Long, requesterId: Long, comments: String?, token: TypeToken<String>, callback: APIRespCallback<String>) {
        val param = JsonObject()
        // Gson stores a null comments value as a JSON null member, so the key is still added.
        param.addProperty("comments", comments)
        httpPut("$API_USERS$requesterId$CONTACTS$responserId$DENY", param, token, callback)
    }

    fun deleteContact(userId: Long, contactUserId: Long, callback: APIRespCallback<String>) {
        // Sends a DELETE with an empty JSON body on the same path that addContact posts to.
        httpDelete("$API_USERS$userId$CONTACTS$contactUserId", JsonObject(),
            object: TypeToken<String>() {}, callback)
    }

}
