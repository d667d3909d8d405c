/*
 * Expired membership card: both layouts use gray color resources, resolved through the given
 * context on every call.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity

class MembershipCardExpired(membershipEntity: MembershipEntity) : MembershipCard(membershipEntity) {

  override fun bgColorVertical(context: Context): Int = context.getColor(R.color.text_gray_dd)

  override fun bgColorHorizontal(context: Context): Int = context.getColor(R.color.bg_gray_F7F7F7)
}
