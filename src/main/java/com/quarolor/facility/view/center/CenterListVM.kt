/*
 * Loads pages of centers for a list screen, by search term or by location, and caches the center
 * the user picks. One mutable CenterListReq is shared by both pipelines. initializeRequest,
 * doOnRefresh and the two request helpers reset it and post it to _req, whose switchMap shows the
 * loader, fetches page 1 and emits the list. loadMore advances its page and posts the same object
 * to _loadMoreReq, which fetches that page and updates loadMoreState.
 */
package com.quarolor.facility.view.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.model.CenterEntity

import org.kodein.di.DI
import org.kodein.di.instance

class CenterListVM(val di: DI) : SwipePageViewModel() {
  /**
   * Built on first use from the DI container, so nothing is resolved until a request runs or the
   * cached center is read.
   */
  private val repo: ICenterRepo by lazy {
    val sp: ItemSharedPreferences by di.instance()
    val generator: ICacheKeyGenerator by di.instance()
    CenterRepo(sp, generator)
  }
  private val _loadMoreState = MutableLiveData<LoadMoreViewState>()
  val loadMoreState: LiveData<LoadMoreViewState>
    get() = _loadMoreState
  val req = CenterListReq()
  private val _req = MutableLiveData<CenterListReq>()
  val requestCenters: LiveData<List<CenterEntity>> = _req.switchMap {
    // Runs before the fetch starts and uses the loading type the caller set: CONTENT_LOADING after
    // reset, or SWIPE_LOADING from doOnRefresh.
    showLoading(it.loadingType)
    liveData {
      // Search by term when one is set, otherwise by location
      val searchTerm = it.searchTerm
      val centers = when {
        searchTerm.isNullOrBlank() -> {
          repo.requestCentersWithLocation(it.lat, it.lng, it.page).toList()
        }
        else -> {
          repo.requestCentersWithSearchTerm(searchTerm, it.page).toList()
        }
      }
      showContent(centers.isNotEmpty())
      emit(centers)
    }
  }
  private val _loadMoreReq = MutableLiveData<CenterListReq>()
  val loadMoreCenters: LiveData<List<CenterEntity>> = _loadMoreReq.switchMap {
    liveData {
      val searchTerm = it.searchTerm
      val page = it.page
      val loadMoreCenters = when {
        searchTerm.isNullOrBlank() -> {
          repo.requestCentersWithLocation(it.lat, it.lng, it.page).toList()
        }
        else -> {
          repo.requestCentersWithSearchTerm(searchTerm, it.page).toList()
        }
      }
      // A refresh or search since this load-more was sent has reset the shared request: the page
      // belongs to the old list, whose replacement sets the list's load-more state.
      if (it.page != page) return@liveData
      // A non-empty page keeps load-more READY, and an empty page switches it to
      // NO_MORE_READ_LIST.
      if (loadMoreCenters.isNotEmpty()) {
        _loadMoreState.postValue(
          LoadMoreViewState.READY
        )
      } else {
        _loadMoreState.postValue(
          LoadMoreViewState.NO_MORE_READ_LIST
        )
      }
      emit(loadMoreCenters)
    }
  }
  /**
   * Read once on first access, so later selectCenter calls cache a new center but do not change
   * this value.
   */
  val defaultSelectedCenter: CenterEntity? by lazy {
    repo.getCachedCenter()
  }

  fun selectCenter(center: CenterEntity) {
    repo.cacheCenter(center)
  }

  override fun initializeRequest() {
    req.reset()
    _req.postValue(req)
  }

  fun requestWithLocation(lat: Double, lng: Double) {
    // Only the coordinates change here, so a non-blank searchTerm left from an earlier search
    // still takes precedence in requestCenters.
    req.lat = lat
    req.lng = lng
    initializeRequest()
  }

  fun requestWithSearchTerm(searchTerm: String) {
    req.searchTerm = searchTerm
    initializeRequest()
  }

  override fun doOnRefresh() {
    req.reset()
    req.loadingType = PageLoadingType.SWIPE_LOADING
    _req.postValue(req)
  }

  fun loadMore() {
    req.loadingType = PageLoadingType.LOAD_MORE
    // The page advances before posting, for example from 1 to 2 after the first load, and a later
    // reset puts it back to 1.
    req.nextPage()
    _loadMoreReq.postValue(req)
  }

  class CenterListReq {
    var lat: Double? = null
    var lng: Double? = null
    var searchTerm: String? = null
    var loadingType: PageLoadingType = PageLoadingType.CONTENT_LOADING
    var page: Int = 1

    fun reset() {
      page = 1
      loadingType = PageLoadingType.CONTENT_LOADING
    }

    fun nextPage() {
      page++
    }

    fun previous() {
      page--
    }
  }
}
