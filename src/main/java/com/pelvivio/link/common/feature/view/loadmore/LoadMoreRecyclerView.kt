package com.pelvivio.link.common.feature.view.loadmore

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that asks for its next page ([onLoadMore]) when it is scrolled to its end, while its
 * [loadMoreState] lets it (idle/ready); the state also shows in the adapter's footer row.
 */
class LoadMoreRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    enum class LoadMoreViewState {
        STATE_IDLE,
        READY,
        STATE_NO_MORE,
        NO_MORE_READ_LIST,
        STATE_ERROR;

        val canLoadMore: Boolean get() = this == STATE_IDLE || this == READY
    }

    var onLoadMore: (() -> Unit)? = null

    private var loading = false

    var loadMoreState: LoadMoreViewState = LoadMoreViewState.STATE_IDLE
        set(value) {
            field = value
            loading = false
            (adapter as? LoadMoreAdapter<*>)?.footerState(value, false)
        }

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posted: this also runs inside a layout pass, where the footer's change would stop the list's redraw.
                if (!recyclerView.canScrollVertically(1)) post { loadMore() }
            }
        })
    }

    /** Asks for the next page unless one is under way or there is none (also the footer's retry). */
    fun loadMore() {
        if (loading || !(loadMoreState.canLoadMore || loadMoreState == LoadMoreViewState.STATE_ERROR)) return
        loading = true
        (adapter as? LoadMoreAdapter<*>)?.footerState(loadMoreState, true)
        onLoadMore?.invoke()
    }
}
