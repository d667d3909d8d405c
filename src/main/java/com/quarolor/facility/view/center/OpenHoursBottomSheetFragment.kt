/*
 * Shows a center's opening hours in a bottom sheet. newInstance puts the list into the fragment
 * arguments, and onCreateView reads it back under the same key and adds one text line per entry to
 * the inflated layout.
 */
package com.quarolor.facility.view.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvivio.facility.R
import com.quarolor.facility.repo.model.CenterOpeningHoursEntity

/** A center's opening hours, one line a day range. */
class OpenHoursBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.facility_bottom_sheet_open_hours, container, false) as LinearLayout
        requireArguments().getParcelableArrayList<CenterOpeningHoursEntity>(KEY_OPEN_HOURS)?.forEach {
            // Missing parts print as empty, e.g. day "Monday" with no hours gives "Monday"
            // followed by three spaces.
            view.addView(TextView(requireContext()).apply { text = "${it.day.orEmpty()}   ${it.hours.orEmpty()}" })
        }
        return view
    }

    companion object {
        private const val KEY_OPEN_HOURS = "open_hours"

        fun newInstance(openHours: List<CenterOpeningHoursEntity>) = OpenHoursBottomSheetFragment().apply {
            // Arguments survive the sheet's recreation, unlike constructor parameters.
            arguments = bundleOf(KEY_OPEN_HOURS to ArrayList(openHours))
        }
    }
}
