package com.quarolor.facility.repo.model

/**
 * A center as the center list serves it; it is also cached as JSON once selected.
 * [distance] is set when the list was asked for with a location.
 */
data class CenterEntity(
    val id: Long,
    val name: String? = null,
    val address: String? = null,
    /** One or more numbers, comma separated. */
    val phone: String? = null,
    val distance: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val openHours: List<CenterOpeningHoursEntity>? = null,
    val webSite: String? = null,
) {
    fun phoneNumbers(): List<String> =
        phone?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    fun directionInfo(): MapData? =
        if (latitude != null && longitude != null) MapData(latitude, longitude, name, address) else null
}
