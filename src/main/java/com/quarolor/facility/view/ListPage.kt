package com.quarolor.facility.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelvivio.facility.R
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView

/**
 * The views of facility_list_page (a titled, searchable, refreshable list with its loading, empty
 * and error states), shown from a page view model's states or set directly.
 */
internal class ListPage(inflater: LayoutInflater, parent: ViewGroup?) {
    val root: View = inflater.inflate(R.layout.facility_list_page, parent, false)
    val title: TextView = root.findViewById(R.id.title)
    val search: EditText = root.findViewById(R.id.search_input)
    val swipe: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh)
    val list: LoadMoreRecyclerView = root.findViewById<LoadMoreRecyclerView>(R.id.list).apply {
        layoutManager = LinearLayoutManager(context)
        // No next page before the first one has come.
        loadMoreState = LoadMoreRecyclerView.LoadMoreViewState.NO_MORE_READ_LIST
    }
    private val loading: ProgressBar = root.findViewById(R.id.loading)
    private val message: TextView = root.findViewById(R.id.message)

    /** Shows [vm]'s states; a tap on the error retries, a swipe refreshes a SwipePageViewModel. */
    fun observe(owner: LifecycleOwner, vm: ContentPageViewModel) {
        vm.contentLoading.observe(owner) { loading.isVisible = it }
        vm.contentEmpty.observe(owner) { if (it) showMessage(R.string.facility_no_data) }
        vm.contentError.observe(owner) { if (it) showMessage(R.string.facility_load_failed) { vm.initializeRequest() } }
        vm.contentShow.observe(owner) { if (it) message.isVisible = false }
        if (vm is SwipePageViewModel) {
            swipe.setOnRefreshListener { vm.doOnRefresh() }
            vm.swipeLoading.observe(owner) { swipe.isRefreshing = it }
            vm.foregroundError.observe(owner) { ErrorHelper(root.context, it).showError() }
        } else {
            swipe.isEnabled = false
        }
    }

    fun showLoading() {
        loading.isVisible = true
        message.isVisible = false
    }

    /** Ends loading: the list when [hasData], else the empty text, or on [error] the retry text. */
    fun showContent(hasData: Boolean, error: Boolean = false, retry: () -> Unit = {}) {
        loading.isVisible = false
        swipe.isRefreshing = false
        when {
            error -> showMessage(R.string.facility_load_failed, retry)
            !hasData -> showMessage(R.string.facility_no_data)
            else -> message.isVisible = false
        }
    }

    private fun showMessage(text: Int, onClick: (() -> Unit)? = null) {
        message.setText(text)
        message.isVisible = true
        message.setOnClickListener(onClick?.let { { _: View -> it() } })
    }
}
