package com.pelvivio.link.common.common.activity

import androidx.core.view.WindowInsetsControllerCompat

/**
 * The app's plain screen base, in the app's chosen language: it switches the status bar between
 * light and dark looks.
 */
open class BaseActivity : LanguageChangeAutoUpdateActivity() {

    /** Dark status-bar icons, for a light page behind them. */
    fun displayLightMode() = setLightStatusBar(true)

    /** Light status-bar icons, for a dark or coloured page behind them. */
    fun displayDarkMode() = setLightStatusBar(false)

    private fun setLightStatusBar(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
