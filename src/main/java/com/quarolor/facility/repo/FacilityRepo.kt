/*
 * Loads a center's facility products by page, the open status of several facilities at once, and
 * the user's favourites. Each call goes through a lazily created service and is wrapped by
 * request, which EquipmentRepo in this package also uses.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.repo.service.IFacilityService

/** Facilities of a center, their open status and the user's favourites. */
class FacilityRepo {
    private val service: IFacilityService by lazy { createFacilityService() }

    suspend fun fetchFacilityProductList(centerId: Long, page: Int): Result<RecordsEntity<FacilityProduct>> =
        request { service.getFacilityProducts(centerId, page) }

    /**
     * The ids go out as one query value, e.g. [3, 7, 12] becomes "3,7,12".
     */
    suspend fun fetchFacilityOpenStatusList(ids: List<Long>): Result<RecordsEntity<FacilityOpenStatus>> =
        request { service.getOpenStatus(ids.joinToString(",")) }

    suspend fun fetchFavoriteFacilityList(page: Int): Result<RecordsEntity<FacilityProduct>> =
        request { service.getFavorites(page) }
}

/** The call's envelope as a Result, as CenterRepo does it: any failure becomes an error Result. */
internal suspend fun <T> request(call: suspend () -> ResultEntity<T>): Result<T> = try {
    val res = call()
    // The raw envelope goes to the global result handler, if one is set, before it is unwrapped.
    CommonResultHandler.handler?.handleResult(res)
    res.handleSuccess()
} catch (e: Throwable) {
    // Any Throwable, including one from the handler or from handleSuccess, becomes an error
    // Result.
    e.handleException()
}
