/*
 * Supplies profile data and account settings to the account screen. refreshProfile posts to a
 * trigger that refetches the user, and avatarUrl and fullName are mapped from that result; the
 * other values read the agency and system-settings caches on each access.
 */
package com.pelvivio.link.my.account.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DI
import org.kodein.di.instance

class MyAccountViewModel(di: DI) : ViewModel() {

  companion object {
    /**
     * Appended to the passport server's a3webUrl to form deleteMyAccountUrl.
     */
    const val DELETE = "/claim?q=del"
  }

  private val userCache: IUserCache by di.instance()
  /**
   * Built here around the injected user cache rather than taken from DI.
   */
  private val userRepo: IUserRepo = UserRepo(userCache)
  private val agencyCache: IAgencyCache by di.instance()
  private val systemSettingsRepo: ISystemSettingsRepo by di.instance()
  private val _user = MutableLiveData<Void>()

  fun refreshProfile() {
    // The posted value is only a signal; the switchMap reruns the fetch on every post.
    _user.postValue(null)
  }

  private val user: LiveData<UserEntity> = Transformations.switchMap(_user) {
    liveData {
      // A failed fetch emits nothing, so avatarUrl and fullName keep their last values.
      kotlin.runCatching {
        userRepo.getUser()
      }.getOrNull()?.let {
        emit(it)
      }
    }
  }

  val agencySource: String
    get() = agencyCache.getAgencySource()

  val isCCM: Boolean
    get() = agencyCache.isCCM()

  /**
   * has membership info setting
   */
  val hasMembership: Boolean
    get() = systemSettingsRepo.cachedData?.licenceMem ?: false

  /**
   * has qrcode setting
   */
  val hasQrCode: Boolean
    get() = systemSettingsRepo.cachedData?.enableQrCode ?: false

  val avatarUrl = Transformations.map(user) {
    it?.photo
  }

  val fullName = Transformations.map(user) {
    it.fullName
  }

  /**
   * deactivate(delete) my account
   */
  val deleteMyAccountUrl: String
    get() = "${NetworkConfig.server.passportServerConfig().a3webUrl()}$DELETE"
}
