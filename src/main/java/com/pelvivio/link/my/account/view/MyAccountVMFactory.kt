/*
 * Ignores modelClass and always builds a MyAccountViewModel from the given DI, cast unchecked to
 * T.
 */
package com.pelvivio.link.my.account.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class MyAccountVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MyAccountViewModel(di) as T
}
