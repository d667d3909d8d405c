/*
 * Retrofit maps upload to a POST whose body is the serialized batch of logs; the reply wraps an
 * Int.
 */
package com.pelvivio.track.tracklog.service

import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import retrofit2.http.Body
import retrofit2.http.POST

interface ITrackLogService {
    @POST("rest/tracklog/upload")
    suspend fun upload(@Body logs: List<ReqTrackLog>): ResultEntity<Int>
}
