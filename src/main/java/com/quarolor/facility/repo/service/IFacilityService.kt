/*
 * Declares the facility and equipment HTTP endpoints as suspending Retrofit calls. Each annotation
 * gives the relative path and the query or body parts, and each call returns the server's
 * ResultEntity envelope, which the repos unwrap through request.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentType
import com.quarolor.facility.repo.model.EquipmentValidateReq
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IFacilityService {
    @GET("rest/facility/products")
    suspend fun getFacilityProducts(@Query("centerId") centerId: Long, @Query("page") page: Int): ResultEntity<RecordsEntity<FacilityProduct>>

    /** [ids] comma separated. */
    @GET("rest/facility/openStatus")
    suspend fun getOpenStatus(@Query("ids") ids: String): ResultEntity<RecordsEntity<FacilityOpenStatus>>

    @GET("rest/facility/favorites")
    suspend fun getFavorites(@Query("page") page: Int): ResultEntity<RecordsEntity<FacilityProduct>>
}

/**
 * The equipment endpoints form a separate interface, built by its own createEquipmentService.
 */
interface IEquipmentService {
    @GET("rest/equipment/types")
    suspend fun getEquipmentTypes(@Query("centerId") centerId: Long): ResultEntity<RecordsEntity<EquipmentType>>

    /**
     * The slot is sent as a start time, a duration in minutes and a quantity, matching the fields
     * of EquipmentListReq.
     */
    @GET("rest/equipment/slots")
    suspend fun getEquipmentList(
        @Query("centerId") centerId: Long,
        @Query("typeId") typeId: Long,
        @Query("startTime") startTime: Long,
        @Query("duration") duration: Int,
        @Query("qty") qty: Int,
    ): ResultEntity<EquipmentListResp>

    /**
     * The request is sent as the body, not as query parameters.
     */
    @POST("rest/equipment/validate")
    suspend fun validate(@Body req: EquipmentValidateReq): ResultEntity<Boolean>
}
