/*
 * Suspended membership card: one yellow color resource serves both layouts, since the horizontal
 * color delegates to the vertical one.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity

class MembershipCardSuspended(membershipEntity: MembershipEntity) : MembershipCard(membershipEntity) {

  override fun bgColorVertical(context: Context): Int = context.getColor(R.color.bg_yellow_FFEAE5)

  override fun bgColorHorizontal(context: Context): Int = bgColorVertical(context)
}
