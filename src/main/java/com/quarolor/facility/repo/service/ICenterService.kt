package com.quarolor.facility.repo.service

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.facility.repo.model.CenterEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface ICenterService {
    /**
     * Centers by name ([searchTerm]) or by distance from [lat]/[lng]; [mode] 1 asks for the
     * nearest one only.
     */
    @GET("rest/facility/centers")
    suspend fun getCenterList(
        @Query("page") page: Int = 1,
        @Query("searchTerm") searchTerm: String? = null,
        @Query("mode") mode: Int? = null,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null,
    ): ResultEntity<RecordsEntity<CenterEntity>>
}
