/*
 * Orders cards by their status enum's order value; applied after a stable name sort, tied statuses
 * keep name order.
 */
package com.pelvivio.link.my.account.domain.family

import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard

class MembershipCardStatusOrderComparator : Comparator<MembershipCard> {
  override fun compare(a: MembershipCard, b: MembershipCard): Int = compareValues(a.statusEnum.order, b.statusEnum.order)
}
