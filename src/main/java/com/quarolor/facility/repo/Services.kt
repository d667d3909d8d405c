/*
 * Builds the service implementations through the network module's generic createService, which
 * takes its type argument from each function's declared return type.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.createService
import com.quarolor.facility.repo.service.ICenterService
import com.quarolor.facility.repo.service.IEquipmentService
import com.quarolor.facility.repo.service.IFacilityService

internal fun createCenterService(): ICenterService = createService()

internal fun createFacilityService(): IFacilityService = createService()

internal fun createEquipmentService(): IEquipmentService = createService()
