/*
 * Lets every list screen reuse one row layout. Each screen passes a bind lambda that fills a
 * RowHolder from its item, and the adapter only inflates rows and hands each one, with its item,
 * to that lambda.
 */
package com.quarolor.facility.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.R
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter

/** The rows (facility_list_cell_facility) of the facility, favourite, equipment type and slot lists. */
internal class RowAdapter<T>(private val bind: (RowHolder, T) -> Unit) : LoadMoreAdapter<T>() {
    override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(inflater.inflate(R.layout.facility_list_cell_facility, parent, false))

    /**
     * The cast holds because onCreateCellViewHolder only ever creates RowHolder. Rows are
     * recycled, so bind must set every view it touches.
     */
    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind(holder as RowHolder, getDataList()[position])
}

internal class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.name)
    val detail: TextView = view.findViewById(R.id.detail)
    val status: TextView = view.findViewById(R.id.status)
}
