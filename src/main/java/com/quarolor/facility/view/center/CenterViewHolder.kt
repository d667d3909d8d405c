/*
 * Binds one center row through data binding. The hours, directions and website clicks fire only
 * when the center has that data, while the phone click always passes the parsed numbers, possibly
 * none.
 */
package com.quarolor.facility.view.center

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellCenterBinding
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.model.CenterOpeningHoursEntity
import com.quarolor.facility.repo.model.MapData

internal class CenterViewHolder(private val binding: FacilityListCellCenterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: CenterEntity,
        selected: Boolean,
        onPhoneClicked: (List<String>) -> Unit,
        onOpenHoursClicked: (List<CenterOpeningHoursEntity>) -> Unit,
        onDirectionClicked: (View, MapData) -> Unit,
        onWebClicked: (String) -> Unit,
        onCenterClicked: (CenterEntity) -> Unit,
    ) {
        binding.data = data
        binding.selected = selected
        // phoneNumbers splits on commas, e.g. "123, 456," gives ["123", "456"].
        binding.setOnPhoneClicked { onPhoneClicked(data.phoneNumbers()) }
        binding.setOnOpenHoursClicked { data.openHours?.let(onOpenHoursClicked) }
        binding.setOnDirectionClicked { v -> data.directionInfo()?.let { onDirectionClicked(v, it) } }
        binding.setOnWebClicked { data.webSite?.let(onWebClicked) }
        binding.setOnCenterClicked { onCenterClicked(data) }
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous center's data.
        binding.executePendingBindings()
    }
}
