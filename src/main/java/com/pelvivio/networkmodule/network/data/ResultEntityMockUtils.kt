/*
 * Builds ResultEntity values without a server: success helpers wrap the given data (lists inside
 * RecordsEntity) with code "000000" and true, error helpers pass null data, "900000", "Server
 * error" and false, each stamped with the current time.
 */
package com.pelvivio.networkmodule.network.data

fun <T> createSuccessResult(t: T): ResultEntity<T> {
    return ResultEntity(
        t, "000000", "",System.currentTimeMillis(),true)
}

fun <T> createErrorResult(): ResultEntity<T> {
    return ResultEntity(
        null, "900000", "Server error",System.currentTimeMillis(),false)
}

fun <T> createSuccessListResult(t:List<T>):ResultEntity<RecordsEntity<T>>{
    val recordsEntity=RecordsEntity(t)
    return ResultEntity(recordsEntity, "000000", "",System.currentTimeMillis(),true)
}

fun <T> createErrorListResult(): ResultEntity<RecordsEntity<T>> {
    return ResultEntity(null, "900000", "Server error",System.currentTimeMillis(),false)
}
