package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.CenterEntity

/**
 * It maintains centers, its cache, and data source
 */
interface ICenterRepo {

    /**
     * Retrieve cached center
     */
    fun getCachedCenter(): CenterEntity?

    /**
     * Cache a center
     */
    fun cacheCenter(center: CenterEntity)


    /**
     * Get a list of centers
     */
    suspend fun requestCenterList(page: Int, searchTerm: String? = null, lat: Double? = null, lng: Double? = null): Result<RecordsEntity<CenterEntity>>

    /**
     * Get the nearby center to switch to, or null if there is none
     */
    suspend fun requestNearbyCenter(lat: Double?, lng: Double?): CenterEntity?

}
