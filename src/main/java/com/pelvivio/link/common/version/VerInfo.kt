package com.pelvivio.link.common.version

import android.os.Build
import java.util.Locale

/**
 * The OS release and default locale language are read each time an instance is built.
 */
data class VerInfo(
    val appVersion: String = "3.16.0",
    val androidVersion: String = Build.VERSION.RELEASE,
    val language: String = Locale.getDefault().language
)
