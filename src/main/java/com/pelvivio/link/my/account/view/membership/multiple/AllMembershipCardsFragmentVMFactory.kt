/*
 * Builds a new AllMembershipCardsFragmentVM around the MembershipActivityVM given at construction
 * on each create call, whatever view model class is asked for.
 */
package com.pelvivio.link.my.account.view.membership.multiple

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM

class AllMembershipCardsFragmentVMFactory(private val activityVM: MembershipActivityVM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AllMembershipCardsFragmentVM(activityVM) as T
}
