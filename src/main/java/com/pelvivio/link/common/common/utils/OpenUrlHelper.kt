/*
 * Opens a URL with whichever app handles ACTION_VIEW for it.
 */
package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object OpenUrlHelper {
    /** Opens [url] in the browser. */
    fun openUrl(url: String, context: Context) {
        // Throws ActivityNotFoundException when no app handles the URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
