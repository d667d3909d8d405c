/*
 * Holds the app version name, Android release and default locale language, each taken from the
 * running device unless passed in.
 */
package com.pelvivio.link.common.version

import android.os.Build
import com.pelvivio.link.common.BuildConfig
import java.util.Locale

data class VerInfo(
    val appVersion: String = BuildConfig.VERSION_NAME,
    val androidVersion: String = Build.VERSION.RELEASE,
    val language: String = Locale.getDefault().language
)
