/*
 * Runs the invitation pop-up's four requests through repo: not interested, family members, accept
 * and read. Each runs in viewModelScope and posts its answer to its own LiveData, paired with the
 * card or challenge it answers where the observer needs to know which one. Nothing loads up front.
 * The factory hands the DI container to the view model, which resolves the user cache from it.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The requests of the invitation pop-up; each answer is posted for the activity to observe.
 */
class ChallengePopUpVM(di: DI) : ContentPageViewModel() {

    /**
     * Each request reads repo only when its coroutine runs, so a replacement must be set before
     * the call.
     */
    internal var repo: IChallengeRepo = ChallengeRepo()

    /**
     * Resolved from the container on first use, through loginUser.
     */
    private val userCache: IUserCache by di.instance()

    /**
     * Reads the cache on every access, so it follows changes to the logged-in user.
     */
    val loginUser get() = userCache.user()

    /**
     * The Throwable is null unless the request ended in Result.Error.
     */
    private val _markNotInterested = MutableLiveData<Pair<ChallengePopupPagerAdapter.PagerChallengeItem, Throwable?>>()
    val markNotInterested: LiveData<Pair<ChallengePopupPagerAdapter.PagerChallengeItem, Throwable?>> = _markNotInterested

    /**
     * Pairs the challenge with the result, success or error, so the observer knows which challenge
     * the members were asked for.
     */
    private val _familyMembers = MutableLiveData<Pair<Challenge, Result<RecordsEntity<ChallengeFamilyMember>>>>()
    val familyMembers: LiveData<Pair<Challenge, Result<RecordsEntity<ChallengeFamilyMember>>>> = _familyMembers

    private val _acceptChallengeResult = MutableLiveData<Result<Int>>()
    val acceptChallengeResult: LiveData<Result<Int>> = _acceptChallengeResult

    private val _readChallengeResult = MutableLiveData<ReqResult<Long, Boolean>>()
    val readChallengeResult: LiveData<ReqResult<Long, Boolean>> = _readChallengeResult

    /** Nothing is loaded up front: the cards come in the intent. */
    override fun initializeRequest() {}

    fun markNotInterested(item: ChallengePopupPagerAdapter.PagerChallengeItem) {
        viewModelScope.launch {
            // Uses the record id, challenge.id; requestFamilyMembers uses challenge.challengeId
            // instead.
            val result = repo.markNotInterested(item.challenge.id)
            _markNotInterested.value = Pair(item, (result as? Result.Error)?.throwable)
        }
    }

    fun requestFamilyMembers(challenge: Challenge) {
        viewModelScope.launch {
            _familyMembers.value = Pair(challenge, repo.requestFamilyMembers(challenge.challengeId))
        }
    }

    /**
     * An empty memberIds list is sent when no family member is given.
     */
    fun acceptChallenge(challenge: Challenge, memberIds: List<String> = emptyList()) {
        viewModelScope.launch {
            _acceptChallengeResult.value = repo.acceptChallenge(challenge, memberIds)
        }
    }

    fun readChallenge(challenge: Challenge) {
        viewModelScope.launch {
            _readChallengeResult.value = repo.readChallenge(challenge.id)
        }
    }

    class ChallengePopUpVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always returns a ChallengePopUpVM, whatever class is asked for.
            @Suppress("UNCHECKED_CAST")
            return ChallengePopUpVM(di) as T
        }
    }
}
