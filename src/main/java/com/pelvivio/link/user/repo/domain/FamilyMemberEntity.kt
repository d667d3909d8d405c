/*
 * Holds one family member's identifiers and names as a Parcelable data class, with equality and
 * hashing based only on encryptedCustomerId, so entries differing in name or code still compare
 * equal.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMemberEntity(
    val sourceId: String = "",
    val encryptedCustomerId: String,
    val firstName: String,
    val lastName: String = "",
    val code: String = ""
) : Parcelable {
    /**
     * Joins the names with a space, so the default empty lastName leaves a trailing space, e.g.
     * "Ann ".
     */
    fun displayName(): String {
        return "$firstName $lastName"
    }

    // Identity is the encrypted customer id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of another class never matches.
        if (other?.javaClass != javaClass) return false

        other as FamilyMemberEntity

        if (encryptedCustomerId != other.encryptedCustomerId) return false

        return true
    }

    /**
     * Hashes the single field that equals compares, so equal entities hash alike.
     */
    override fun hashCode(): Int {
        return encryptedCustomerId.hashCode()
    }

}
