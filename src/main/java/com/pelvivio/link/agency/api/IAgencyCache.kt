/*
 * Declares how the selected agency and its branding are stored and read back, and how that
 * branding is applied to a Context. getSelectAgency and getBranding may return null, so callers
 * handle the case where nothing is stored.
 */
package com.pelvivio.link.agency.api

import android.content.Context
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity

interface IAgencyCache {
    fun saveSelectedAgency(agencyEntity: AgencyEntity)

    fun clearSelectedAgency()

    fun saveBranding(branding: BrandingEntity)

    fun getSelectAgency(): AgencyEntity?

    fun getAgencyCode(): String

    fun getAgencySource(): String

    fun getAgencyTimeZone(): String

    fun isCCM(): Boolean

    fun getBranding(): BrandingEntity?

    fun setupBranding(context: Context)
}
