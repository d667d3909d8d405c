package com.quarolor.facility.view.center

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.model.CenterEntity

/** One page of the centers by distance from lat/lng (by name without them); empty on error. */
internal suspend fun ICenterRepo.requestCentersWithLocation(lat: Double?, lng: Double?, page: Int): List<CenterEntity> =
    requestCenterList(page, lat = lat, lng = lng).records()

/** One page of the centers matching [searchTerm]; empty on error. */
internal suspend fun ICenterRepo.requestCentersWithSearchTerm(searchTerm: String, page: Int): List<CenterEntity> =
    requestCenterList(page, searchTerm).records()

private fun Result<RecordsEntity<CenterEntity>>.records() =
    (this as? Result.Success)?.data?.records ?: emptyList()
