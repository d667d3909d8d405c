package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.launch

/** Which challenges a list shows: home (open and running), invitations, or the accepted ones. */
enum class ChallengeListType {
    HOME, INVITATIONS, ACCEPTED;

    suspend fun request(repo: IChallengeRepo): Result<List<Challenge>> = when (this) {
        HOME -> repo.requestCustomerChallenges()
        INVITATIONS -> repo.requestCustomerNotAcceptedChallenges()
        ACCEPTED -> repo.requestCustomerAcceptedChallenges()
    }
}

/**
 * The challenges of a home or view-all list. A failed request keeps the list shown before.
 */
class ChallengeListVM : ViewModel() {

    internal var repo: IChallengeRepo = ChallengeRepo()

    private val _challenges = MutableLiveData<List<Challenge>>()
    val challenges: LiveData<List<Challenge>> = _challenges

    fun load(type: ChallengeListType) {
        viewModelScope.launch {
            when (val result = type.request(repo)) {
                is Result.Success -> _challenges.value = result.data
                is Result.Error -> if (_challenges.value == null) _challenges.value = emptyList()
            }
        }
    }
}
