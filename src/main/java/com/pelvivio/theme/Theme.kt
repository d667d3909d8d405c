package com.pelvivio.theme

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils

/**
 * The colours the screens draw with.
 */
interface IColorTheme {
    val colorPrimary: Int
    val colorPrimaryLightness110: Int
    val colorPrimaryLightness90Tran10: Int
    val colorPrimaryLightness80: Int
    val bgPrimary: Int

    /** A new drawable on every read, so no two views share one. */
    val userProfileBg: Drawable
}

/**
 * An agency's colours: the primary colour and its lighter tones.
 */
class ColorTheme(
    override val colorPrimary: Int,
    override val colorPrimaryLightness110: Int,
    val colorPrimaryLightness90: Int,
    override val colorPrimaryLightness80: Int
) : IColorTheme {
    override val colorPrimaryLightness90Tran10: Int = ColorUtils.setAlphaComponent(colorPrimaryLightness90, 0xE6)
    override val bgPrimary: Int = colorPrimaryLightness90
    override val userProfileBg: Drawable
        get() = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorPrimary, colorPrimaryLightness110)
        )
}

/**
 * The splash image and app icon of an agency.
 */
class SplashTheme(val splashImage: Bitmap?, val appIcon: Bitmap?, val includeAppIcon: Boolean)

object Theme {
    /** A dark blue with light tints until an agency's branding is applied: white text stays readable on it. */
    var colorTheme: IColorTheme = ColorTheme(0xFF1565C0.toInt(), 0xFF1E88E5.toInt(), 0xFFE3F2FD.toInt(), 0xFFBBDEFB.toInt())
        private set
    var splashTheme: SplashTheme = SplashTheme(null, null, false)
        private set

    fun updateTheme(colorTheme: ColorTheme, splashTheme: SplashTheme) {
        this.colorTheme = colorTheme
        this.splashTheme = splashTheme
    }
}
