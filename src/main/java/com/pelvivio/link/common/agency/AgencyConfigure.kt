package com.pelvivio.link.common.agency

import android.content.Context
import com.pelvivio.link.common.R

/** The app's bundled agency configuration (resources). */
class AgencyConfigure(private val context: Context) {
    fun isIncludeAppIcon(): Boolean = context.resources.getBoolean(R.bool.agency_include_app_icon)
}
