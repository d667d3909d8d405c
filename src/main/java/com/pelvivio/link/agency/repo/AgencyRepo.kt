/*
 * Fetches agencies through an agency service that is created lazily, and stores the refreshed
 * selection and its branding in the agency cache. Every request goes through call, which hands the
 * raw response to the shared result handler before turning it into a Result.
 */
package com.pelvivio.link.agency.repo

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.service.IAgencyService
import com.pelvivio.link.agency.repo.service.createAgencyService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AgencyRepo(private val agencyCache: IAgencyCache) : IAgencyRepo {

    private val service: IAgencyService by lazy { createAgencyService() }

    override fun getOrganizations(): Flow<Result<List<AgencyEntity>>> = flow {
        emit(call { service.getOrganizations() })
    }

    override suspend fun refreshSelectedRealAgency(): Result<AgencyEntity> {
        // With no agency selected, an EmptyDataException error is returned and no request is made.
        val selected = agencyCache.getSelectAgency() ?: return Result.Error(EmptyDataException())
        val agency = call { service.getAgency(selected.getAppAgencyCode()) }
        if (agency is Result.Success) {
            // saved first: the branding key follows the selected agency
            agencyCache.saveSelectedAgency(agency.data)
            // A branding failure is not passed on: the refreshed agency is still returned as a
            // success.
            call { service.getBranding(agency.data.getAppAgencyCode()) }.onSuccess { agencyCache.saveBranding(it) }
        }
        return agency
    }
}

/**
 * Any throwable from the request or the handler becomes an error Result and does not escape.
 */
internal suspend fun <T> call(request: suspend () -> ResultEntity<T>): Result<T> = try {
    request().apply { CommonResultHandler.handler?.handleResult(this) }.handleSuccess()
} catch (e: Throwable) {
    e.handleException()
}
