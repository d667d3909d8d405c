/*
 * Keeps the selected center in scoped shared preferences and loads center lists from the remote
 * service. Network results are wrapped in Result instead of being thrown. requestNearbyCenter uses
 * the cached selection and a stored "last checked" day to decide whether to offer a nearby center,
 * at most once a day.
 */
package com.quarolor.facility.repo

import android.text.TextUtils
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.service.ICenterService
import com.google.gson.JsonSyntaxException
import java.util.Date

class CenterRepo(
        private val sp: ItemSharedPreferences,
        private val generator: ICacheKeyGenerator
) : ICenterRepo {

    /**
     * The service is created on first use, not when the repo is constructed.
     */
    private val service: ICenterService by lazy { createCenterService() }


    /**
     * The stored JSON is read under the generated form of the scoped key. Malformed JSON yields
     * null instead of throwing.
     */
    override fun getCachedCenter(): CenterEntity? {
        val key = cacheKey()
        return sp.preferences.getString(sp.generateCacheKey(key), "")?.run {
            try {
                GsonInstance.gson.fromJson(this, CenterEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }

    override fun cacheCenter(center: CenterEntity) {
        val key = cacheKey()
        sp.saveItem(key, center)
    }


    /**
     * The optional global handler sees the raw response first. Any throwable becomes a failure
     * Result through handleException.
     */
    override suspend fun requestCenterList(page: Int, searchTerm: String?, lat: Double?, lng: Double?): Result<RecordsEntity<CenterEntity>> {
        return try {
            val res = service.getCenterList(page, searchTerm, lat = lat, lng = lng)

            CommonResultHandler.handler?.handleResult(res)
            res.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    override suspend fun requestNearbyCenter(lat: Double?, lng: Double?): CenterEntity? {
        val result = try {
            val res = service.getCenterList(mode = 1, lat = lat, lng = lng)

            CommonResultHandler.handler?.handleResult(res)
            res.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }

        // This stays null unless every check below passes, so a failed request also gives null.
        var center: CenterEntity? = null
        if (result is Result.Success) {
            val records = result.data.records
            // A center is offered only when the response holds exactly one record.
            if (records != null && records.size == 1) {
                // The date has day precision, so comparing strings means "already checked today".
                val currentDate = DateHelper.format(Date(), "EEE, MMM d, yyyy")

                var lastAsk: String? = null
                // The last check day is stored as a JSON string. If it can't be parsed, it is
                // treated as never checked.
                sp.preferences.getString(sp.generateCacheKey(KEY_LOCATION_CHECKING_DATE), "")?.run {
                    lastAsk = try {
                        GsonInstance.gson.fromJson(this, String::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }

                val first = records[0]
                // Do not auto switch if the nearby center is 5 or more away, or if already checked today
                if (!(first.distance!! >= 5) && !TextUtils.equals(currentDate, lastAsk)) {
                    val cachedCenter = getCachedCenter()
                    // A center equal to the current selection is not offered, and then the day is
                    // not recorded, so a later call the same day can still check.
                    if (cachedCenter == null || cachedCenter.id != first.id) {
                        sp.saveItem(KEY_LOCATION_CHECKING_DATE, currentDate ?: "")

                        center = first
                    }
                }
            }
        }

        return center
    }

    /**
     * Each generator suffix gets its own selected-center entry.
     */
    private fun cacheKey(): String {
        return KEY_SELECTED_CENTER + generator.uniqueCacheKeySuffix
    }

    companion object {
        private const val KEY_SELECTED_CENTER = "KEY_SELECTED_CENTER_"
        private const val KEY_LOCATION_CHECKING_DATE = "KEY_LOCATION_CHECKING_DATE"
    }

}
