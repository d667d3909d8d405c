/*
 * Data classes for family members' memberships as returned by the family-memberships request. The
 * status stays a raw string and is turned into MembershipStatus each time it is read.
 */
package com.pelvivio.link.user.repo.domain

/** One membership (pass) of a family member. */
data class MembershipEntity(
    val membershipId: Long,
    val passNo: String,
    val name: String,
    val status: String,
    val passHolders: List<PassHolder>,
    val remainingNumberOfUsesLeft: Int?,
    val totalNumberOfUses: Int?,
    val expirationDate: Long?,
    val renewUrl: String?
) {
    /**
     * Computed on every access and not a constructor property, so data-class equality and copy go
     * by status alone.
     */
    val statusEnum: MembershipStatus
        get() = MembershipStatus.from(status)
}

data class PassHolder(val fullName: String)

/** A family member's memberships. */
data class FamilyMembershipEntity(val encryptedCustomerId: String, val memberships: List<MembershipEntity>)
