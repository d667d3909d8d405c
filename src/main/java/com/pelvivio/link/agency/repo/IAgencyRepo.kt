package com.pelvivio.link.agency.repo

import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.flow.Flow

interface IAgencyRepo {
    /** The agencies (organizations) a user may pick, US and CA. */
    fun getOrganizations(): Flow<Result<List<AgencyEntity>>>

    /** Fetches the selected agency's real (app) agency and its branding and stores both. */
    suspend fun refreshSelectedRealAgency(): Result<AgencyEntity>
}
