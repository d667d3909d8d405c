package com.pelvivio.link.my.account.domain.family.member.membership

/** A way to renew a membership. */
interface MembershipRenewable {
    fun renewMembership()
}
