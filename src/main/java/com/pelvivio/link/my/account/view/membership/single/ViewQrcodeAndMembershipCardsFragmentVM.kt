/*
 * Turns input events into observable results for a membership screen: a chosen family member
 * becomes that member plus a QR bitmap, and a string-and-flag pair becomes membership cards
 * fetched through the activity's family use case. Both use switchMap, so a newer event replaces an
 * older one's work. Loading, content and error states go through the inherited content-page
 * methods.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.data.Result

class ViewQrcodeAndMembershipCardsFragmentVM(private val activityVM: MembershipActivityVM) : ContentPageViewModel() {

    val switchSingleMemberEvent = MutableLiveData<FamilyMemberEntity>()

    val switchSingleMemberResult: LiveData<Pair<FamilyMemberEntity, Bitmap>> = switchSingleMemberEvent.switchMap {
        liveData {
            // Returns without emitting when the bitmap is null, so observers get no result for
            // that member.
            val qrcode = it.code.generateQRCodeBitmap(600) ?: return@liveData
            emit(Pair(it, qrcode))
        }
    }

    val singleMembershipEvent = MutableLiveData<Pair<String, Boolean>>()

    val singleMembershipResult: LiveData<List<MembershipCard>> =
        singleMembershipEvent.switchMap { pair ->
            showContentLoading()
            liveData {
                val apiResult = activityVM.familyUseCase.requestAllFamilyMembers(pair.second)
                when (apiResult) {
                    is Result.Success -> {
                        val membership = activityVM.familyUseCase.getMembershipCardsBy(pair.first)

                        // An empty or null list emits nothing and passes false to showContent.
                        if (!membership.isNullOrEmpty())
                            emit(membership)
                        showContent(!membership.isNullOrEmpty())
                    }
                    is Result.Error -> {
                        showContentError(apiResult.throwable)
                    }
                }
            }
        }

    val currentMembershipCard = MutableLiveData<MembershipCard>()

    override fun initializeRequest() {
    }

    /**
     * Does nothing until a first pair has been set; otherwise repeats its string with the flag set
     * to true.
     */
    fun reloadSingle() {
        singleMembershipEvent.value?.let {
            singleMembershipEvent.postValue(Pair(it.first, true))
        }
    }


}
