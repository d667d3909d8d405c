package com.pelvivio.link.common.feature.utils

import android.util.Log

/** Writes security-relevant events (such as the user's answer to a permission request) to the log. */
object SecurityLoggerUtil {
    private const val TAG = "SecurityLogger"

    enum class Permission {
        FIND_CENTER_NEARBY;

        fun log(granted: Boolean) {
            Log.i(TAG, "permission $name ${if (granted) "granted" else "denied"}")
        }
    }
}
