/*
 * Builds a new ViewQrcodeAndMembershipCardsFragmentVM around the MembershipActivityVM given at
 * construction on each create call, whatever class the modelClass argument names.
 */
package com.pelvivio.link.my.account.view.membership.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM

class ViewQrcodeAndMembershipCardsFragmentVMFactory(private val activityVM: MembershipActivityVM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewQrcodeAndMembershipCardsFragmentVM(activityVM) as T
}
