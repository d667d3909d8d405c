package com.quarolor.facility.view.equipment

import androidx.lifecycle.LiveDataScope
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.IEquipmentRepo
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq

/** The equipment free for [req]; on error a reply without records (an empty list means none free). */
internal suspend fun LiveDataScope<EquipmentListResp>.loadEquipmentListResp(repo: IEquipmentRepo, req: EquipmentListReq?) {
    if (req == null) return
    emit((repo.fetchEquipmentList(req) as? Result.Success)?.data ?: EquipmentListResp())
}

/** The validation of the selected equipment's slot, with its id. */
internal suspend fun LiveDataScope<Pair<Long, Result<*>>>.loadValidateResult(repo: IEquipmentRepo, req: EquipmentValidateReq) {
    emit(req.id to repo.validate(req))
}
