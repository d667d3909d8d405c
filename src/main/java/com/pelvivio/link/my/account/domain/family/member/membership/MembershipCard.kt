/*
 * Wraps a MembershipEntity for display. It exposes the entity's fields along with formatted uses
 * and expiry text, and each subclass supplies the background colors for the vertical and
 * horizontal layouts. The nested factory picks the subclass from the entity's statusEnum, so every
 * card's colors follow its status, while the text logic shared here reads the entity on each
 * access.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity
import com.pelvivio.link.user.repo.domain.MembershipStatus
import com.pelvivio.link.user.repo.domain.PassHolder

abstract class MembershipCard(private val membershipEntity: MembershipEntity) {

  abstract fun bgColorVertical(context: Context): Int

  abstract fun bgColorHorizontal(context: Context): Int

  /**
   * Computed once at construction from renewUrl's getter, which reads the constructor property, so
   * a null renewUrl gives false.
   */
  val canRenew = renewUrl.isNotEmpty()

  val passNo: String
    get() = membershipEntity.passNo

  val passNoWithSharpPrefix: String
    get() = "#${membershipEntity.passNo}"

  val name: String
    get() = membershipEntity.name

  val passHolders: List<PassHolder>
    get() = membershipEntity.passHolders

  val membershipId: Long
    get() = membershipEntity.membershipId

  val statusEnum: MembershipStatus
    get() = membershipEntity.statusEnum

  /**
   * Parses the raw status field through MembershipStatus.from, unlike statusEnum, which is taken
   * from the entity as is.
   */
  internal val status: MembershipStatus
    get() = MembershipStatus.from(membershipEntity.status)

  /**
   * Shows the unlimited text when either count is null; otherwise remaining over total, e.g. 3
   * left of 10 gives "3/10".
   */
  fun usesFrom(context: Context): String = if (membershipEntity.remainingNumberOfUsesLeft == null || membershipEntity.totalNumberOfUses == null) {
    unify(context.getString(R.string.myaccount_unlimited_uses))
  } else {
    "${membershipEntity.remainingNumberOfUsesLeft}/${membershipEntity.totalNumberOfUses}"
  }

  fun expirationDateFrom(
    timezone: String,
    context: Context
  ): String = if (membershipEntity.expirationDate == null) {
    unify(context.getString(R.string.myaccount_never_expires))
  } else {
    DateHelper.orgDateStringFromTimestamp(timezone, membershipEntity.expirationDate!!, "MMM d, yyyy")
  }

  val renewUrl: String
    get() = membershipEntity.renewUrl ?: ""

  class MembershipCardFactory {
    companion object {
      /**
       * Renewing and Active both yield the valid card; the when has no else branch, so a new
       * status value needs a branch here.
       */
      fun createMembershipCard(entity: MembershipEntity): MembershipCard = when (entity.statusEnum) {
        MembershipStatus.Renewing,
        MembershipStatus.Active -> MembershipCardValid(entity)
        MembershipStatus.Expired -> MembershipCardExpired(entity)
        MembershipStatus.Suspended -> MembershipCardSuspended(entity)
      }
    }
  }
}
