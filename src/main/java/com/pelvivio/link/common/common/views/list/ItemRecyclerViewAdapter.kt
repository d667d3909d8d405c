package com.pelvivio.link.common.common.views.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a list of items. */
abstract class ItemRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(dataList: List<T> = emptyList()) :
    RecyclerView.Adapter<VH>() {
    private val items = dataList.toMutableList()

    fun getDataList(): List<T> = items

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: List<T>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}

class BasicBindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * Rows of [layoutId] (a data-binding layout) bound by [onBindClicked], which runs on the row's
 * binding with the row's index and item.
 */
class BasicViewBindingAdapter<T, B : ViewDataBinding>(
    private val lifecycleOwner: LifecycleOwner,
    dataList: List<T>,
    @LayoutRes private val layoutId: Int,
    private val onBindClicked: B.(index: Int, item: T, adapter: ItemRecyclerViewAdapter<T, BasicBindingViewHolder<B>>) -> Unit
) : ItemRecyclerViewAdapter<T, BasicBindingViewHolder<B>>(dataList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BasicBindingViewHolder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BasicBindingViewHolder<B>, position: Int) {
        // The row's variables are set before the owner: a started owner runs the bindings at once.
        holder.binding.onBindClicked(position, getDataList()[position], this)
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.executePendingBindings()
    }
}
