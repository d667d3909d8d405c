/*
 * Holds the items and adds one extra footer position after them, so getItemCount is always the
 * data size plus one. Subclasses create and bind the item cells. This class owns the footer:
 * LoadMoreRecyclerView sets its text through footerState, and a tap on it calls that list's
 * loadMore. addDataList announces only the inserted range, while setDataList replaces everything.
 */
package com.pelvivio.link.common.feature.view.loadmore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState

/**
 * The adapter of a [LoadMoreRecyclerView]: the cells of its items, then one footer row that tells
 * whether more is loading, there is no more, or loading failed (a tap on it tries again).
 */
abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataList = mutableListOf<T>()
    /**
     * A string resource id, or 0 for an empty footer.
     */
    private var footerText = 0

    abstract fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    fun getDataList(): List<T> = dataList

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addDataList(list: List<T>) {
        dataList.addAll(list)
        // The start index is the old size. With 10 items and 5 added, the size becomes 15 and the
        // range is 5 items from index 10.
        notifyItemRangeInserted(dataList.size - list.size, list.size)
    }

    internal fun footerState(state: LoadMoreViewState, loading: Boolean) {
        // Loading takes priority over the state. An idle or ready list shows no text, and both
        // no-more states show the no-more text.
        footerText = when {
            loading -> R.string.common_load_more_loading
            state == LoadMoreViewState.STATE_ERROR -> R.string.common_load_more_error
            state.canLoadMore -> 0
            else -> R.string.common_load_more_no_more
        }
        // The footer always sits at index dataList.size, right after the last item, so only that
        // row is refreshed.
        notifyItemChanged(dataList.size)
    }

    override fun getItemCount() = dataList.size + 1

    override fun getItemViewType(position: Int) = if (position == dataList.size) FOOTER else CELL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER) {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_list_cell_load_more, parent, false)) {}
        } else {
            onCreateCellViewHolder(LayoutInflater.from(parent.context), parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < dataList.size) return onBindCellViewHolder(holder, position)
        val footer = holder.itemView as TextView
        if (footerText == 0) footer.text = "" else footer.setText(footerText)
        // The list is the footer's parent only while the footer is attached. Otherwise the tap
        // does nothing.
        footer.setOnClickListener { (footer.parent as? LoadMoreRecyclerView)?.loadMore() }
    }

    companion object {
        private const val CELL = 0
        private const val FOOTER = -1
    }
}
