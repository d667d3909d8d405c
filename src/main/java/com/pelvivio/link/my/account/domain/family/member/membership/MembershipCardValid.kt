/*
 * Card for Active or Renewing memberships: the vertical background is the white resource, while
 * the horizontal one comes from the app theme's primary color and ignores the context.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity
import com.pelvivio.theme.Theme

class MembershipCardValid(membershipEntity: MembershipEntity) : MembershipCard(membershipEntity) {

  override fun bgColorVertical(context: Context): Int = context.getColor(R.color.white)

  override fun bgColorHorizontal(context: Context): Int = Theme.colorTheme.colorPrimaryLightness90Tran10
}
