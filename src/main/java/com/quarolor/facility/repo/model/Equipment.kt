package com.quarolor.facility.repo.model

/** A type of equipment a center lends, e.g. tennis rackets. */
data class EquipmentType(val id: Long, val name: String? = null, val description: String? = null)

/** One piece of equipment free for the slot [start]..[end] (epoch millis), with how many are free. */
data class Equipment(val id: Long, val name: String? = null, val start: Long, val end: Long, val available: Int = 0)

/** The slot asked for: a type at a center, from [startTime] for [duration] minutes, [qty] pieces. */
data class EquipmentListReq(
    val centerId: Long,
    val typeId: Long,
    var startTime: Long,
    var duration: Int,
    var qty: Int,
) {
    val endTime: Long get() = startTime + duration * 60_000L
}

data class EquipmentListResp(val records: List<Equipment>? = null)

data class EquipmentValidateReq(val id: Long, val start: Long, val end: Long, val qty: Int)
