/*
 * Pages a facility product list for the cached center. initializeRequest, doOnRefresh and loadMore
 * change one shared request object and post it. Each post starts a liveData coroutine that runs
 * loadFacilityList, which fetches the page, updates the load-more and page states and emits the
 * records. Every non-empty page then posts its product ids, and a second switchMap fetches their
 * open statuses. req holds the page being asked for and shownPage the last page that loaded; a
 * failure sets req back to shownPage.
 */
package com.quarolor.facility.view.facility.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct

import org.kodein.di.DI
import org.kodein.di.instance

class FacilityListVM(private val di: DI) : SwipePageViewModel() {
    private val repo by lazy { FacilityRepo() }

    /**
     * Built on first use from the DI container, the first time getCenterId runs.
     */
    private val centerRepo: CenterRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator: ICacheKeyGenerator by di.instance()
        CenterRepo(sp, generator)
    }

    private val _loadMoreState = MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState>()

    /**
     * The same instance goes out with every post. A refresh's reset is therefore seen by a
     * load-more still in flight, which loadFacilityList relies on.
     */
    private val req: FacilityProductListReq = FacilityProductListReq()
    private val _requestEvent: MutableLiveData<FacilityProductListReq> = MutableLiveData()

    /** The last page the list on screen holds. */
    private var shownPage = 1

    class FacilityProductListReq {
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

    /**
     * switchMap swaps to a fresh liveData block on each post, so an earlier request's block no
     * longer feeds requestResults.
     */
    val requestResults: LiveData<List<FacilityProduct>> = _requestEvent.switchMap { req ->
        showLoading(req.loadingType)
        liveData { loadFacilityList(req, false) }
    }

    private val _requestStatusEvent: MutableLiveData<List<Long>> = MutableLiveData()
    val requestStatusResults: LiveData<Result<List<FacilityOpenStatus>>> = _requestStatusEvent.switchMap { list ->
        liveData {
            emit(repo.fetchFacilityOpenStatusList(list).map { it.records!! })
        }
    }

    private val _loadMoreEvent: MutableLiveData<FacilityProductListReq> = MutableLiveData()
    val loadMoreResults: LiveData<List<FacilityProduct>> = _loadMoreEvent.switchMap { req ->
        liveData { loadFacilityList(req, true) }
    }

    fun getLoadMoreState(): LiveData<LoadMoreRecyclerView.LoadMoreViewState> {
        return _loadMoreState
    }

    private fun getCenterId(): Long {
        // With no cached center the fetch still goes out, with id 0.
        return centerRepo.getCachedCenter()?.id ?: 0
    }

    private suspend fun LiveDataScope<List<FacilityProduct>>.loadFacilityList(req: FacilityProductListReq, isLoadMore: Boolean) {
        // Read before the suspending fetch, so a reset made while it runs shows up as a different
        // req.page afterwards.
        val page = req.page
        val result = repo.fetchFacilityProductList(getCenterId(), req.page)
        if (isLoadMore && req.page != page) {
            // A refresh since this load-more was sent has reset the shared request: the page belongs
            // to the old list. Only the current load-more state is shown again, to end its loading.
            _loadMoreState.value = _loadMoreState.value
            return
        }
        if (result is Result.Success) {
            // With pages = 3, page 3 gives STATE_NO_MORE and page 2 with data gives STATE_IDLE. A
            // null pages counts as 0, so any page ends paging.
            if (req.page >= (result.data.pages ?: 0)) {
                _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
            } else {
                _loadMoreState.postValue(if (result.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
            }

            // Only first loads and swipe refreshes switch the page between content and empty;
            // load-more pages leave it as it is.
            if (!isLoadMore) {
                showContent(result.data.hasData())
            }
            val list = result.data.records ?: emptyList()
            // Updated only here, on success, so it always names a page that was emitted.
            shownPage = req.page
            emit(list)
            if (list.isNotEmpty()) {
                // The open-status lookup runs only for non-empty pages.
                _requestStatusEvent.postValue(list.map { it.id })
            }
        } else if (result is Result.Error) {
            // Back to the last page on screen, so the next loadMore() requests the page after it:
            // the failed page after a load-more, the page after the old list after a failed refresh.
            req.page = shownPage
            if (isLoadMore) {
                _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
            } else {
                when (req.loadingType) {
                    PageLoadingType.CONTENT_LOADING -> {
                        showContentError(result.throwable)
                        // After a failed first load, the footer offers no further pages.
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    }
                    PageLoadingType.SWIPE_LOADING -> {
                        postForegroundError(result.throwable)
                    }
                    else -> {
                        // noop
                    }
                }
            }
        }
    }

    override fun initializeRequest() {
        req.reset()
        _requestEvent.postValue(req)
    }

    override fun doOnRefresh() {
        req.reset()
        req.loadingType = PageLoadingType.SWIPE_LOADING
        _requestEvent.postValue(req)
    }

    fun loadMore() {
        req.loadingType = PageLoadingType.LOAD_MORE
        // After page 2 is shown this asks for 3; if 3 fails, the error branch sets page back to 2.
        req.nextPage()
        _loadMoreEvent.postValue(req)
    }

}
