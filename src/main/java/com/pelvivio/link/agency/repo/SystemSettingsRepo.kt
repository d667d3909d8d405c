/*
 * Keeps the system settings as JSON under a cache key built by the item preferences, and reads
 * them back with the shared Gson instance.
 */
package com.pelvivio.link.agency.repo

import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance

/** Keeps the system settings fetched at login, backed by preferences. */
class SystemSettingsRepo(private val preferences: ItemSharedPreferences) : ISystemSettingsRepo {

    /**
     * Reads under the same generated key that saveItem writes to; when nothing is stored, the
     * default string is what gets parsed.
     */
    override fun getCachedData(): SystemSettingsEntity? = GsonInstance.gson.fromJson(
        preferences.preferences.getString(preferences.generateCacheKey(AgencyCache.KEY_CURRENT_SYSTEM_SETTING), ""),
        SystemSettingsEntity::class.java
    )

    override fun setCachedData(data: SystemSettingsEntity?) {
        // null removes the stored settings instead of writing them as JSON.
        if (data == null) preferences.clear(AgencyCache.KEY_CURRENT_SYSTEM_SETTING)
        else preferences.saveItem(AgencyCache.KEY_CURRENT_SYSTEM_SETTING, data)
    }
}
