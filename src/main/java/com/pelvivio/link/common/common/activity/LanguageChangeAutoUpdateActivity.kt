/*
 * Wraps the screen's context in the locale from LocalizationManager and records the locale shown
 * at creation. On each resume it compares that locale with the current one, and a change, such as
 * one made in ChangeLanguageActivity, recreates the screen.
 */
package com.pelvivio.link.common.common.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import java.util.Locale

/** A screen shown in the app's chosen language, made again when that language changes. */
open class LanguageChangeAutoUpdateActivity : AppCompatActivity() {

    private var shownLocale: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        // init must come first so that wrap reads the saved choice; init returns at once on later
        // calls.
        LocalizationManager.init(newBase)
        super.attachBaseContext(LocalizationManager.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        shownLocale = LocalizationManager.currentLocale()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (shownLocale != LocalizationManager.currentLocale()) recreate()
    }
}
