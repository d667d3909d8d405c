package com.pelvivio.link.common.common.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvivio.link.common.common.livedata.SingleEventLiveData

/** How a page request shows that it is under way. */
enum class PageLoadingType {
    CONTENT_LOADING,
    SWIPE_LOADING,
    LOAD_MORE
}

/** A page with one of four states: loading, content shown, empty, or error (replacing the content). */
abstract class ContentPageViewModel : ViewModel() {
    private val _contentLoading = MutableLiveData(false)
    private val _contentShow = MutableLiveData(false)
    private val _contentEmpty = MutableLiveData(false)
    private val _contentError = MutableLiveData(false)

    val contentLoading: LiveData<Boolean> = _contentLoading
    val contentShow: LiveData<Boolean> = _contentShow
    val contentEmpty: LiveData<Boolean> = _contentEmpty
    val contentError: LiveData<Boolean> = _contentError

    /** Starts the page's first request (and a retry after an error). */
    abstract fun initializeRequest()

    fun showContentLoading() = showState(loading = true)

    fun showContent(hasData: Boolean) = showState(show = hasData, empty = !hasData)

    @Suppress("UNUSED_PARAMETER")
    fun showContentError(t: Throwable) = showState(error = true)

    protected open fun showState(loading: Boolean = false, show: Boolean = false, empty: Boolean = false, error: Boolean = false) {
        _contentLoading.set(loading)
        _contentShow.set(show)
        _contentEmpty.set(empty)
        _contentError.set(error)
    }

    /** At once on the main thread, else posted to it. */
    protected fun <T> MutableLiveData<T>.set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}

/**
 * A content page that can also be refreshed by a swipe: the swipe's loading and errors show over
 * the content shown ([swipeLoading], [foregroundError]) instead of replacing it.
 */
abstract class SwipePageViewModel : ContentPageViewModel() {
    private val _swipeLoading = MutableLiveData(false)
    val swipeLoading: LiveData<Boolean> = _swipeLoading
    val foregroundError = SingleEventLiveData<Throwable>()

    abstract fun doOnRefresh()

    fun showLoading(type: PageLoadingType) {
        when (type) {
            PageLoadingType.CONTENT_LOADING -> showContentLoading()
            PageLoadingType.SWIPE_LOADING -> _swipeLoading.set(true)
            PageLoadingType.LOAD_MORE -> Unit
        }
    }

    /** A request has ended with or without data. */
    fun updateLoadingState(isEmpty: Boolean) = showContent(!isEmpty)

    fun postForegroundError(t: Throwable) {
        _swipeLoading.set(false)
        foregroundError.set(t)
    }

    override fun showState(loading: Boolean, show: Boolean, empty: Boolean, error: Boolean) {
        _swipeLoading.set(false)
        super.showState(loading, show, empty, error)
    }
}
