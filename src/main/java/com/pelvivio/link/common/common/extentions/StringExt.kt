/*
 * Helpers that parse a color string with a fallback, build uppercase name initials, and cut a URL
 * down to its last two host labels.
 */
package com.pelvivio.link.common.common.extentions

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.net.URL

fun String.safeColorInt(defaultColor: Int = Color.Red.toArgb()): Int {
    return try {
        android.graphics.Color.parseColor(this)
    } catch (e: Exception) {
        Log.e("safeToColorInt", "color $this is invalid: $e")
        defaultColor
    }
}

fun String?.nameInitial(): String {
    // Two parts are taken before empty ones are dropped, so "ada lovelace" gives "AL" but "ada
    // lovelace" gives "A".
    return this?.split(" ")?.take(2)
        ?.filter { it.isNotEmpty() }
        ?.joinToString("") { String(Character.toChars(it.codePointAt(0))) }
        ?.uppercase() ?: ""
}

fun String.extractHost(): String? = try {
    val url = URL(this)
    val domainParts = url.host.split(".")
    if (domainParts.size >= 2) ".${domainParts[domainParts.size - 2]}.${domainParts[domainParts.size - 1]}"
    else null
} catch (e: Exception) {
    null
}
