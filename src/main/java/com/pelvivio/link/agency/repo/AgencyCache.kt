/*
 * Keeps the selected agency in memory and in shared preferences, and applies that agency's
 * branding to the app theme. The agency is read as JSON through Gson at construction and again on
 * demand while none is held, and malformed JSON becomes null. Branding is stored under a key that
 * includes the selected agency's code, so saveBranding and getBranding act on whichever agency is
 * selected when they run. setupBranding applies the bundled resource theme first and then replaces
 * it with stored branding when there is some.
 */
package com.pelvivio.link.agency.repo

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.pelvivio.link.agency.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.theme.ColorTheme
import com.pelvivio.theme.SplashTheme
import com.pelvivio.theme.Theme
import com.google.gson.JsonSyntaxException

class AgencyCache(
    private val preferences: ItemSharedPreferences
) : IAgencyCache {

    /**
     * Stays null until a valid agency is loaded or saved, and only clearSelectedAgency sets it
     * back to null.
     */
    private var appAgency: AgencyEntity? = null

    init {
        val json = preferences.preferences.getString(preferences.generateCacheKey(KEY_APP_AGENCY), "")
        setAppAgency(
            try {
                GsonInstance.gson.fromJson(json, AgencyEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        )
    }

    companion object {
        const val TAG = "AgencyCache"
        const val BRANDING = "branding_"
        const val KEY_APP_AGENCY = "app_agency"
        const val KEY_CURRENT_SYSTEM_SETTING = "current_system_setting_"
        const val CCM = "CCM"
    }

    private fun getBrandingKey(): String {
        // The key follows the current selection, so switching agencies points branding reads and
        // writes at a different entry.
        val agencyCode = getSelectAgency()?.getAppAgencyCode() ?: ""
        return BRANDING + agencyCode
    }

    override fun setupBranding(context: Context) {
        // The resource theme goes first so that it stays in place when there is no stored branding
        // or when the branded update below fails.
        Theme.updateTheme(
            ColorTheme(
                context.getColor(R.color.PrimaryColor),
                context.getColor(R.color.PrimaryColorLightness110),
                context.getColor(R.color.PrimaryColorLightness90),
                context.getColor(R.color.PrimaryColorLightness80)
            ),
            SplashTheme(
                ContextCompat.getDrawable(context, R.drawable.bkg)?.toBitmap(),
                ContextCompat.getDrawable(context, R.mipmap.ic_launcher)?.toBitmap(),
                AgencyConfigure(context).isIncludeAppIcon()
            )
        )

        // Color.parseColor throws IllegalArgumentException on a malformed color string; the
        // exception is caught and logged, and the resource theme applied above remains.
        try {
            getBranding()?.let { branding ->
                Theme.updateTheme(
                    ColorTheme(
                        Color.parseColor(branding.themeColor),
                        Color.parseColor(branding.themeColor110),
                        Color.parseColor(branding.themeColor90),
                        Color.parseColor(branding.themeColor80)
                    ),
                    SplashTheme(
                        branding.splashImageBitMap,
                        branding.appIconBitMap,
                        branding.includeAppIcon
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "setup branding exception:$e")
        }
    }

    override fun saveBranding(branding: BrandingEntity) {
        preferences.saveItem(getBrandingKey(), branding)
    }

    override fun getBranding(): BrandingEntity? {
        // Branding is not held in memory, so each call reads the stored entry for the agency
        // selected at that moment.
        val json = preferences.preferences.getString(preferences.generateCacheKey(getBrandingKey()), "")
        return try {
            GsonInstance.gson.fromJson(json, BrandingEntity::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun getSelectAgency(): AgencyEntity? {
        // Because setAppAgency ignores null, a missing or unparsable stored agency leaves this
        // null, and preferences are read again on every call.
        if (appAgency == null) {
            val json = preferences.preferences.getString(preferences.generateCacheKey(KEY_APP_AGENCY), "")
            setAppAgency(
                try {
                    GsonInstance.gson.fromJson(json, AgencyEntity::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            )
        }
        Log.d(TAG, "select agency is: $appAgency")
        return appAgency
    }

    override fun getAgencyTimeZone(): String {
        // Without a selected agency, a fixed IANA zone ID is returned.
        return getSelectAgency()?.timeZone ?: "America/Los_Angeles"
    }

    override fun getAgencySource(): String {
        return getSelectAgency()?.source ?: ""
    }

    override fun getAgencyCode(): String {
        return getSelectAgency()?.code ?: ""
    }

    /**
     * This is an exact, case-sensitive comparison with the source string of the selected agency.
     */
    override fun isCCM(): Boolean {
        return getAgencySource() == CCM
    }

    override fun saveSelectedAgency(agencyEntity: AgencyEntity) {
        Log.d(TAG, "saveSelectedAgency:$agencyEntity")
        // The in-memory copy is updated before localization and storage, so later getters return
        // the new agency without reading preferences.
        setAppAgency(agencyEntity)
        LocalizationManager.updateAgencySource(agencyEntity.isCCM())
        preferences.saveItem(KEY_APP_AGENCY, agencyEntity)
    }

    override fun clearSelectedAgency() {
        Log.d(TAG, "clearSelectedAgency()")
        // setAppAgency ignores null, so the cached agency is reset directly
        appAgency = null
        preferences.clear(KEY_APP_AGENCY)
    }

    // Only non-null values replace the cached agency
    private fun setAppAgency(value: AgencyEntity?) {
        value?.let { this.appAgency = it }
    }
}
