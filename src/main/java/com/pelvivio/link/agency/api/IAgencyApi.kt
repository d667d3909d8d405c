package com.pelvivio.link.agency.api

import android.content.Context

/** What other areas may ask of the agency area. */
interface IAgencyApi {
    /** Opens the select / switch region screen; [appAgencyCode] is the agency in use. */
    fun startSelectRegion(context: Context, appAgencyCode: String)
}
