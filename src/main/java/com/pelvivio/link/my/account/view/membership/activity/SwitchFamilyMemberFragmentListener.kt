/*
 * Callback the member-switch sheet uses to report the tapped family member.
 */
package com.pelvivio.link.my.account.view.membership.activity

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

interface SwitchFamilyMemberFragmentListener {
  fun didSelectFamilyMember(familyMemberEntity: FamilyMemberEntity)
}
