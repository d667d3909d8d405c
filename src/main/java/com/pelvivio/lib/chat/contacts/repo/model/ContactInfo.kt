/*
 * Gson-mapped user details for a contact, with every field nullable and null by default. Note that
 * the sport property is read from the JSON key "sportName", not "sport".
 */
package com.pelvivio.lib.chat.contacts.repo.model

import com.google.gson.annotations.SerializedName

internal class ContactInfo {
    /**
     * User Essentials
     */
    @SerializedName("userId")
    var userId: Long? = null

    @SerializedName("jabberId")
    var jabberId: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("headshotUrl")
    var headshotUrl: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("userTypeId")
    var userTypeId: Int? = null

    @SerializedName("userType")
    var userType: String? = null

    @SerializedName("sportName")
    var sport: String? = null

    @SerializedName("token")
    var token: String? = null

    /**
     * Returns null when userType is null. If sport is non-empty it returns "userType, sport", for
     * example "Coach, Tennis". Otherwise, including when sport is null or blank-free empty, it
     * returns userType alone.
     */
    fun getDescription() = userType?.let {
        if (sport?.isNotEmpty() == true) "$userType, $sport"
        else it
    }
}
