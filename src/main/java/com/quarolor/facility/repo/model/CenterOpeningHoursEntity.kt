package com.quarolor.facility.repo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One line of a center's opening hours, e.g. "Monday" / "6:00 AM - 10:00 PM". */
@Parcelize
data class CenterOpeningHoursEntity(val day: String? = null, val hours: String? = null) : Parcelable
