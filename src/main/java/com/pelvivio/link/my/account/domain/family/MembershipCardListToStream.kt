/*
 * Function object that gives a Java stream over a card list, the same per-member mapping
 * FamilyUseCase passes to flatMap.
 */
package com.pelvivio.link.my.account.domain.family

import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard

import java.util.stream.Stream

internal object MembershipCardListToStream : Function1<List<MembershipCard>, Stream<out MembershipCard>> {
  override fun invoke(memCards: List<MembershipCard>): Stream<out MembershipCard> = memCards.stream()
}
