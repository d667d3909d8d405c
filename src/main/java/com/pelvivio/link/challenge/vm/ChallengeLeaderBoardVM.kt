/*
 * Loads a challenge's leaderboard for a swipe-refreshable page. requestAttendees(id) stores the id
 * and posts a trigger with CONTENT_LOADING, and doOnRefresh posts the stored id with
 * SWIPE_LOADING. Each trigger goes through switchMap into a new liveData block that calls the
 * repo, updates the page state and emits the current attendee's id together with the list. Until
 * requestAttendees is called, triggers carry the id -1.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.common.common.livedata.SingleEventLiveData
import com.pelvivio.link.common.common.livedata.switchMap
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.networkmodule.network.data.Result

class ChallengeLeaderBoardVM: SwipePageViewModel() {

    private var challengeId: Long = -1

    internal val repo: IChallengeRepo = ChallengeRepo()

    private val _requestAttendees = SingleEventLiveData<Pair<Long, PageLoadingType>>()
    /**
     * The loading state is shown before the fetch, using the loading type carried in the trigger.
     */
    val requestAttendees: LiveData<Pair<Long, List<ChallengeAttendee>>> = _requestAttendees.switchMap {
        showLoading(it.second)
        liveData {
            var data: ChallengeAttendeeResp? = null
            var resultList: List<ChallengeAttendee> = emptyList()
            when (val ret = repo.requestAttendees(it.first)) {
                is Result.Success -> {
                    // If the attendees are [A, B] and the current user is C, the list becomes [A,
                    // B, C], while a current user A leaves it unchanged. A null or empty attendees
                    // list gives an empty result even when a current attendee exists.
                    resultList = if (!ret.data.attendees.isNullOrEmpty()) {
                        if (ret.data.currentAttendee == null) {
                            ret.data.attendees ?: emptyList()
                        } else {
                            val attendees = ret.data.attendees ?: emptyList()
                            val user = ret.data.currentAttendee!!
                            // Append the current attendee when missing from the leaderboard
                            if (attendees.any { attendee -> attendee.id == user.id }) {
                                attendees
                            } else {
                                attendees.toMutableList().apply { add(user) }
                            }
                        }
                    } else {
                        emptyList()
                    }
                    showContent(resultList.isNotEmpty())
                    data = ret.data
                }
                is Result.Error -> {
                    showContentError(ret.throwable)
                }
            }
            // On an error nothing is emitted, so observers keep the previous value. With no
            // current attendee, the emitted id is -1.
            if (data != null) {
                emit(Pair(data.currentAttendee?.id ?: -1L, resultList))
            }
        }
    }

    override fun initializeRequest() {
        _requestAttendees.postValue(Pair(challengeId, PageLoadingType.CONTENT_LOADING))
    }

    override fun doOnRefresh() {
        _requestAttendees.postValue(Pair(challengeId, PageLoadingType.SWIPE_LOADING))
    }

    /**
     * The id is stored before triggering, so later refreshes reuse it.
     */
    fun requestAttendees(challengeId: Long) {
        this.challengeId = challengeId
        this.initializeRequest()
    }

    class ChallengeLeaderBoardVMFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is built by reflection from a no-argument constructor, so it
            // only works for view models that declare one.
            return modelClass.getDeclaredConstructor().newInstance() as T
        }
    }
}
