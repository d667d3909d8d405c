package com.quarolor.facility.view.equipment

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.pelvivio.link.common.common.utils.DateHelper
import com.quarolor.facility.repo.model.EquipmentListReq

/**
 * Runs only when both attributes are bound. It shows text like "Mon, Jan 5,  9:00 AM - 10:00 AM"
 * in the given timezone.
 */
@BindingAdapter(value = [ "equipmentListReq", "timezone" ],
    requireAll = true)
fun TextView.bindEquipmentTimeInfo(equipmentListReq: LiveData<EquipmentListReq>, timezone: String) {
    // Text stays unchanged while no request is set.
    equipmentListReq.value?.let {
        text = DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "EEE,") +
                " ${DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "MMM d,")}  ${DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "h:mm a")} - ${DateHelper.orgDateStringFromTimestamp(timezone, it.endTime, "h:mm a")}"
    }

}
