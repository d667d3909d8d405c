package com.pelvivio.link.agency.api.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * An agency's branding as the server gives it and the agency cache stores it (Gson): colours as
 * "#RRGGBB" strings, images as Base64 data, decoded on each read.
 */
data class BrandingEntity(
    val themeColor: String,
    val themeColor110: String,
    val themeColor90: String,
    val themeColor80: String,
    val splashImage: String? = null,
    val appIcon: String? = null,
    val includeAppIcon: Boolean = false
) {
    val splashImageBitMap: Bitmap?
        get() = splashImage?.decodeBitmap()

    val appIconBitMap: Bitmap?
        get() = appIcon?.decodeBitmap()

    private fun String.decodeBitmap(): Bitmap? =
        Base64.decode(this, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
