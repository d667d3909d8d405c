package com.pelvivio.link.common.common.localization

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: one of [supportLanguages] (English, plus French for CCM agencies), the
 * user's choice when it is supported, else the device's, else English. The choice and the agency
 * source are kept in the app's settings once [init] has run.
 */
object LocalizationManager {
    private const val PREFERENCES = "localization"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_CCM = "ccm"

    private var preferences: SharedPreferences? = null
    private var isCCM = false

    val supportLanguages: List<Locale>
        get() = if (isCCM) listOf(Locale.ENGLISH, Locale.FRENCH) else listOf(Locale.ENGLISH)

    fun init(context: Context) {
        if (preferences != null) return
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .also { isCCM = it.getBoolean(KEY_CCM, isCCM) }
    }

    fun updateAgencySource(isCCM: Boolean) {
        this.isCCM = isCCM
        preferences?.edit()?.putBoolean(KEY_CCM, isCCM)?.apply()
    }

    fun currentLocale(): Locale {
        val chosen = preferences?.getString(KEY_LANGUAGE, null)
        return supportLanguages.firstOrNull { it.language == chosen }
            ?: supportLanguages.firstOrNull { it.language == Locale.getDefault().language }
            ?: supportLanguages.first()
    }

    fun changeLanguage(locale: Locale) {
        preferences?.edit()?.putString(KEY_LANGUAGE, locale.language)?.apply()
    }

    /** [context] with its resources in [currentLocale]. */
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(currentLocale())
        return context.createConfigurationContext(configuration)
    }
}
