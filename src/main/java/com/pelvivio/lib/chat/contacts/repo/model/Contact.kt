/*
 * Gson-mapped record of a contact entry, as returned by the contacts, search and pending-requests
 * calls. Every field is nullable and starts as null, so JSON keys that are absent leave it null.
 * Both contactInfo and user hold ContactInfo.
 */
package com.pelvivio.lib.chat.contacts.repo.model

import com.google.gson.annotations.SerializedName

internal class Contact {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("userId")
    var userId: Long? = null

    @SerializedName("friendId")
    var friendId: Long? = null

    @SerializedName("statusId")
    var statusId: Int? = null

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("createdOn")
    var createdOn: String? = null

    @SerializedName("actionDate")
    var actionDate: String? = null

    @SerializedName("contactInfo")
    var contactInfo: ContactInfo? = null

    @SerializedName("user")
    var user: ContactInfo? = null


}
