/*
 * Loads the membership cards of a chosen family member for the view-all screen, using the use case
 * held by the activity's view model. Posting a (member, forceRefresh) pair to allMembershipEvent
 * starts a new request, and switchMap delivers only the latest event's result. Loading, error and
 * content states are set along the way. A second event stream passes a switched member to
 * observers unchanged.
 */
package com.pelvivio.link.my.account.view.membership.multiple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.data.Result

class AllMembershipCardsFragmentVM(private val activityVM: MembershipActivityVM) :
    ContentPageViewModel() {

    /**
     * 显示allmembership
     * it == first -> FamilyMemberEntity
     * it == second -> true: 强制刷新 false 读取缓存（如果需要刷新）
     */
    val allMembershipEvent = MutableLiveData<Pair<FamilyMemberEntity, Boolean>>()
    val allMembershipResult: LiveData<List<MembershipCard>> = allMembershipEvent.switchMap {
        // This runs on each new event before the coroutine starts, so the loading state shows
        // right away.
        showContentLoading()
        liveData {
            // A true second value forces a refresh of the family members, and false allows cached
            // data.
            when (val result = activityVM.familyUseCase.requestAllFamilyMembers(it.second)) {
                is Result.Error -> showContentError(result.throwable)
                is Result.Success -> {
                    // Cards are looked up only after the member request succeeds, keyed by the
                    // member's encrypted customer id.
                    val memberships =
                        activityVM.familyUseCase.getMembershipCardsBy(it.first.encryptedCustomerId)
                    // A null or empty list emits nothing, so observers get no new value for that
                    // event.
                    memberships
                        ?.takeIf { list -> list.isNotEmpty() }
                        ?.let { list ->
                            emit(list)
                        }
                    // This passes false when no cards were found and true otherwise.
                    showContent(!memberships.isNullOrEmpty())
                }
            }
        }
    }

    /** 切换所选的membership Card  */
    val currentRenewMembershipCardInViewAll = MutableLiveData<MembershipCard>()

    /** 切换所选的membership成员  */
    val switchAllMemberEvent = MutableLiveData<FamilyMemberEntity>()

    /**
     * Each switched member is re-emitted as it is.
     */
    val switchAllMemberResult: LiveData<FamilyMemberEntity> = switchAllMemberEvent.switchMap {
        liveData {
            emit(it)
        }
    }

    override fun initializeRequest() {
        // do nothing
    }

    /** 强制刷新当前成员的全部membership  */
    fun reloadAll() {
        // If no member has been posted yet, there is nothing to reload.
        val value = allMembershipEvent.value ?: return
        // Reposting the same member with true re-runs the switchMap and forces a refresh.
        allMembershipEvent.postValue(Pair(value.first, true))  // 刷新会在通知view
    }

}
