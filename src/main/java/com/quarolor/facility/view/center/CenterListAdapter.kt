/*
 * Shows centers in a load-more list that allows one selection. The checked row is tracked by
 * adapter position in selectedPosition, and it is first set from checkedCenterId when the matching
 * row is bound. All row actions go straight through CenterViewHolder to the constructor callbacks,
 * except the center click, which first moves the selection.
 */
package com.quarolor.facility.view.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.facility.databinding.FacilityListCellCenterBinding
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.model.CenterOpeningHoursEntity
import com.quarolor.facility.repo.model.MapData

internal class CenterListAdapter(
    private var checkedCenterId: Long?,
    private val onPhoneClicked: (List<String>) -> Unit,
    private val onOpenHoursClicked: (List<CenterOpeningHoursEntity>) -> Unit,
    private val onDirectionClicked: (View, MapData) -> Unit,
    private val onWebClicked: (String) -> Unit,
    private val onCenterClicked: (CenterEntity) -> Unit
) : LoadMoreAdapter<CenterEntity>() {

    /**
     * A value of -1 means no row is selected yet.
     */
    private var selectedPosition: Int = -1
    override fun onCreateCellViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = FacilityListCellCenterBinding.inflate(inflater, parent, false)
        return CenterViewHolder(binding)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getDataList()[position]
        // Until the user picks one, mark the initially checked center as selected
        if (selectedPosition == -1 && checkedCenterId != null && checkedCenterId == data.id) {
            selectedPosition = position
        }
        (holder as CenterViewHolder).bind(
            data, selectedPosition == position,
            onPhoneClicked,
            onOpenHoursClicked,
            onDirectionClicked,
            onWebClicked,
        ) { center ->
            val previousPos = selectedPosition
            // The position is captured at bind time. For example, with 3 selected, clicking row 5
            // sets 5 and rebinds row 3, so it renders unchecked.
            selectedPosition = position
            // Only the previously selected row is refreshed here. If it is the clicked row itself,
            // that row is rebound.
            if (previousPos != -1) {
                notifyItemChanged(previousPos)
            }
            onCenterClicked(center)
        }
    }
}
