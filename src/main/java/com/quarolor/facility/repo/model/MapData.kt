package com.quarolor.facility.repo.model

/** Where a maps app should lead: the point and the label to show there. */
data class MapData(val latitude: Double, val longitude: Double, val name: String?, val address: String?)
