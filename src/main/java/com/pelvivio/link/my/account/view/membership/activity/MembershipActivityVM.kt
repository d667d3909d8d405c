/*
 * Loads the user's family members for a membership screen and exposes feature flags read from
 * cached system settings. Calling initializeRequest posts to a trigger LiveData.
 * familyMembersResult switches on that trigger: it shows the loading state, then runs a coroutine
 * that asks FamilyUseCase for the members, sets the page to content or error, and emits the list
 * on success. The three flags read the cached settings on every access and are false when nothing
 * is cached.
 */
package com.pelvivio.link.my.account.view.membership.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.FamilyUseCase
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.EmptyDataException

import org.kodein.di.DI
import org.kodein.di.instance

class MembershipActivityVM(di: DI) : ContentPageViewModel() {

  val agencyCache: IAgencyCache by di.instance()
  val userCache: IUserCache by di.instance()
  val systemSettingsRepo: ISystemSettingsRepo by di.instance()
  /**
   * Built on first use from a UserRepo over the injected user cache.
   */
  val familyUseCase: FamilyUseCase by lazy { FamilyUseCase((UserRepo(userCache))) }
  var isQrcode: Boolean = false

  override fun initializeRequest() {
    // The null payload carries no data; only the change matters. postValue also makes this
    // callable off the main thread.
    familyMembersEvent.postValue(null)
  }

  private val familyMembersEvent: MutableLiveData<Void?> = MutableLiveData()
  /**
   * Runs only while observed. Each post replaces the previous inner liveData, so a new request
   * supersedes an older one.
   */
  val familyMembersResult: LiveData<List<FamilyMemberEntity>> = familyMembersEvent.switchMap {
    showContentLoading()
    liveData {
      val result = familyUseCase.requestFamilyMembers()

      when (result) {
        is Result.Success -> {
          // An empty list shows the error state, yet the empty list is still emitted below.
          if (result.data.isEmpty()) {
            showContentError(EmptyDataException())
          }
          else {
            showContent(true)
          }

          emit(result.data)
        }
        is Result.Error -> showContentError(result.throwable)
      }
    }
  }

  val hasMemberships: Boolean
    get() = systemSettingsRepo.cachedData?.licenceMem ?: false
  
  val hasQrCode: Boolean
      get() = systemSettingsRepo.cachedData?.enableQrCode ?: false

  val hasBoth: Boolean
      get() = systemSettingsRepo.cachedData?.enableQrCodeAndMembership ?: false


}
