/*
 * Builds view models reflectively through their constructor that takes a DI, passing in the shared
 * container.
 */
package com.quarolor.facility.view.facility.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class FacilitiesVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(DI::class.java).newInstance(di)
}
