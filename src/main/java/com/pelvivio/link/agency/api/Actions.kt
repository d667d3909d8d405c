/*
 * Holds one shared string constant, SELECT_AGENCY, that callers reference by name.
 */
package com.pelvivio.link.agency.api

object Actions {
    const val SELECT_AGENCY = "com.beltarix.abilitiescenter.org_select"
}
