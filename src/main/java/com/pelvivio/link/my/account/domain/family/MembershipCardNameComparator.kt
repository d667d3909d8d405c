/*
 * Orders membership cards by name with compareValues; equal names give zero, so a stable sort
 * keeps their order.
 */
package com.pelvivio.link.my.account.domain.family

import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard

class MembershipCardNameComparator : Comparator<MembershipCard> {
  override fun compare(a: MembershipCard, b: MembershipCard): Int = compareValues(a.name, b.name)
}
