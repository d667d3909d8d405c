/*
 * Builds a new MembershipActivityVM from the DI container on each create call, whatever view model
 * class is asked for.
 */
package com.pelvivio.link.my.account.view.membership.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class MembershipActivityVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MembershipActivityVM(di) as T
}
