/*
 * Declares the agency endpoints as suspend Retrofit calls, each wrapping its payload in a
 * ResultEntity, and builds the client through createService.
 */
package com.pelvivio.link.agency.repo.service

import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity
import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import com.pelvivio.networkmodule.network.createService
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET
import retrofit2.http.Path

/** The backend's agency (organization) service. */
interface IAgencyService {
    @GET("rest/agencies")
    suspend fun getOrganizations(): ResultEntity<List<AgencyEntity>>

    @GET("rest/agencies/{code}")
    suspend fun getAgency(@Path("code") code: String): ResultEntity<AgencyEntity>

    @GET("rest/agencies/{code}/branding")
    suspend fun getBranding(@Path("code") code: String): ResultEntity<BrandingEntity>

    @GET("rest/agencies/{code}/system-settings")
    suspend fun getSystemSettings(@Path("code") code: String): ResultEntity<SystemSettingsEntity>

    /**
     * Feature names come back as a plain string list.
     */
    @GET("rest/agencies/{code}/features")
    suspend fun getFeatures(@Path("code") code: String): ResultEntity<List<String>>
}

/**
 * The service type is inferred from the declared return type.
 */
fun createAgencyService(): IAgencyService = createService()
