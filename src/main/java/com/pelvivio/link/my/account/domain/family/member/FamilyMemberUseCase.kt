/*
 * Reads the entity once, at construction: its encrypted customer id and one MembershipCard per
 * membership.
 */
package com.pelvivio.link.my.account.domain.family.member

import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.user.repo.domain.FamilyMembershipEntity

/** One family member's membership cards. */
class FamilyMemberUseCase(entity: FamilyMembershipEntity) {
    val encryptedCustomerId: String = entity.encryptedCustomerId

    /**
     * map keeps order and size; no memberships gives an empty list.
     */
    val allMembershipCards: List<MembershipCard> =
        entity.memberships.map { MembershipCard.MembershipCardFactory.createMembershipCard(it) }
}
