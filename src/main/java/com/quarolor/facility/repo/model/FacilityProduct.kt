package com.quarolor.facility.repo.model

/** A bookable facility of a center. */
data class FacilityProduct(
    val id: Long,
    val name: String? = null,
    val centerId: Long = 0,
    val description: String? = null,
    val favorite: Boolean = false,
)

/** Whether a facility is open now, with the hours text to show. */
data class FacilityOpenStatus(val id: Long, val open: Boolean, val hours: String? = null)
