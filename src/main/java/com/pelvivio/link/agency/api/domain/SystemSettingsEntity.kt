package com.pelvivio.link.agency.api.domain

/** The agency's system settings that decide which account rows and screens show. */
data class SystemSettingsEntity(
    val licenceMem: Boolean? = null,
    val enableQrCode: Boolean? = null,
    val enableQrCodeAndMembership: Boolean? = null,
    val allowActivityWishlist: Boolean? = null
)
