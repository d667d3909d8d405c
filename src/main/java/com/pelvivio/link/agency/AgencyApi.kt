/*
 * Opens the region selection screen in this app's own package through the agency action, passing
 * the agency code in use as the screen's extra.
 */
package com.pelvivio.link.agency

import android.content.Context
import android.content.Intent
import com.pelvivio.link.agency.api.Actions
import com.pelvivio.link.agency.api.IAgencyApi

class AgencyApi : IAgencyApi {
    override fun startSelectRegion(context: Context, appAgencyCode: String) {
        context.startActivity(
            Intent(Actions.SELECT_AGENCY).setPackage(context.packageName)
                .putExtra(SelectRegionActivity.KEY_APP_AGENCY_CODE, appAgencyCode)
        )
    }
}
