/*
 * Loads the member challenge lists for the badge screen and exposes them as LiveData, driven by
 * the loading type posted through the swipe-refresh base class. Each post to the trigger shows the
 * matching loading indicator, starts a new repository call in a coroutine, and reports once it
 * returns whether the result was empty.
 */
package com.pelvivio.link.my.account.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DI
import org.kodein.di.instance

class BadgeListVM(di: DI) : SwipePageViewModel() {
  /**
   * Created on first use, not injected, unlike the caches below.
   */
  private val repo: IChallengeRepo by lazy { ChallengeRepo(privateMode = true) }

  private val _memberList = MutableLiveData<PageLoadingType>()

  private val agencyCache: IAgencyCache by di.instance()
  fun timeZone(): String = agencyCache.getAgencyTimeZone()

  private val userCache: IUserCache by di.instance()

  val loginUserSourceId: String
    get() = userCache.user()?.sourceId.orEmpty()

  val userSourceId: String
    get() = userCache.user()?.sourceId.orEmpty()

  /**
   * A thrown error becomes null, so nothing is emitted and observers keep the previous list, yet
   * updateLoadingState still gets true, as it does for an empty list.
   */
  val memberList: LiveData<List<MemberChallenges>> = Transformations.switchMap(_memberList) {
    showLoading(it)
    liveData {
      val displayList = kotlin.runCatching {
        repo.getMemberChallengesList(loginUserSourceId, userSourceId)
      }.getOrNull()

      if (displayList != null) {
        emit(displayList)
      }
      updateLoadingState(displayList.isNullOrEmpty())
    }
  }

  override fun doOnRefresh() {
    _memberList.postValue(PageLoadingType.SWIPE_LOADING)
  }

  override fun initializeRequest() {
    _memberList.postValue(PageLoadingType.CONTENT_LOADING)
  }

  class BadgeListVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Requires the ViewModel class to declare a constructor taking only DI; otherwise
      // getDeclaredConstructor throws NoSuchMethodException.
      val constructor = modelClass.getDeclaredConstructor(DI::class.java)
      return constructor.newInstance(di)
    }
  }
}
