/*
 * Helpers shared by the facility tests. centerRepo builds a fresh CenterRepo over the app's
 * DI-provided preferences and cache-key generator, so centers cached here are stored in the same
 * preferences the app's own code is given. locateAt grants fine location, enables the network
 * provider and feeds one fix through Robolectric's LocationManager shadow.
 * FusedLocationProviderClient.getCurrentLocation tries the network provider first and returns null
 * when neither provider is enabled.
 */
package com.quarolor.facility

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.testing.AppDriver
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.model.CenterEntity
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf

/** Helpers of the facility tests: the app's own center cache, and the device's permission and place. */
object FacilityTestSupport {
    /**
     * A new instance on each call; the cached center lives in the preferences, not in this object.
     */
    fun centerRepo(): CenterRepo {
        val di = (AppDriver.app as DIAware).di.direct
        return CenterRepo(di.instance<ItemSharedPreferences>(), di.instance<ICacheKeyGenerator>())
    }

    fun cacheCenter(id: Long, name: String) = centerRepo().cacheCenter(CenterEntity(id, name))

    /** Grants location and puts the device at [lat]/[lng] (the fused-location stand-in reads it). */
    fun locateAt(lat: Double, lng: Double) {
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = AppDriver.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            // The fix carries current wall-clock and elapsed-realtime stamps rather than zeros.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }
}
