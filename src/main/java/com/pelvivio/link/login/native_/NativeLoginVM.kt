/*
 * Runs the sign-in and forgot requests in viewModelScope and publishes each Result to LiveData
 * that the activity observes. loading is true only while a login call is suspended, and both
 * forgot requests share forgetResult.
 */
package com.pelvivio.link.login.native_

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.login.native_.repo.IForgetRepo
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class NativeLoginVM(di: DI) : ViewModel() {
    private val loginRepo: INativeLoginInternalRepo by di.instance()
    private val forgetRepo: IForgetRepo by di.instance()

    val loading = MutableLiveData(false)
    val loginResult = MutableLiveData<Result<Boolean>>()
    val forgetResult = MutableLiveData<Result<Boolean>>()

    /**
     * loading returns to false once the repo answers; this screen always sends isGuest as 0.
     */
    fun login(username: String, password: String) = viewModelScope.launch {
        loading.value = true
        loginResult.value = loginRepo.login(username, password, isGuest = 0)
        loading.value = false
    }

    fun forgetPassword(email: String) = viewModelScope.launch { forgetResult.value = forgetRepo.forgetPassword(email) }

    fun forgetLoginName(email: String) = viewModelScope.launch { forgetResult.value = forgetRepo.forgetLoginName(email) }

    /**
     * Ignores modelClass and always builds a NativeLoginVM, so the cast holds only when that class
     * is the one requested.
     */
    class Factory(private val di: DI) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NativeLoginVM(di) as T
    }
}
