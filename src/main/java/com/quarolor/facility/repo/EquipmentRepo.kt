/*
 * Fetches a center's equipment types, the pieces free for a slot, and the check of a picked slot.
 * EquipmentRepo sends each call through a lazily built service and the shared request wrapper, so
 * every method returns a Result instead of throwing.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentType
import com.quarolor.facility.repo.model.EquipmentValidateReq
import com.quarolor.facility.repo.service.IEquipmentService

interface IEquipmentRepo {
    suspend fun fetchEquipmentTypes(centerId: Long): Result<RecordsEntity<EquipmentType>>

    /** The equipment free for the request's slot and quantity. */
    suspend fun fetchEquipmentList(req: EquipmentListReq): Result<EquipmentListResp>

    suspend fun validate(req: EquipmentValidateReq): Result<Boolean>
}

class EquipmentRepo : IEquipmentRepo {
    /**
     * Built on first use, so creating the repo does no network setup.
     */
    private val service: IEquipmentService by lazy { createEquipmentService() }

    override suspend fun fetchEquipmentTypes(centerId: Long) = request { service.getEquipmentTypes(centerId) }

    override suspend fun fetchEquipmentList(req: EquipmentListReq) =
        request { service.getEquipmentList(req.centerId, req.typeId, req.startTime, req.duration, req.qty) }

    override suspend fun validate(req: EquipmentValidateReq) = request { service.validate(req) }
}
