/*
 * Gson-mapped profile fetched by ContactApi.getContactProfile; all fields are nullable, and
 * address uses the Address type from this package.
 */
package com.pelvivio.lib.chat.contacts.repo.model

import com.google.gson.annotations.SerializedName

internal class ContactProfile {
    @SerializedName("userId")
    var userId: Long? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("headshotUrl")
    var headshotUrl: String? = null
    @SerializedName("address")
    var address: Address? = null

}
