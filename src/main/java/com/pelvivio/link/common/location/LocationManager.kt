/*
 * Fetches one current location from the fused location provider, asking for location permission
 * first when neither fine nor coarse access is held. startLocate either calls requestLocation
 * directly or launches the system permission dialog. The dialog's callback reports the choice
 * through doAfterSelectPermission, then either requests the location or reports null through
 * doAfterLocate. The launcher is registered in the constructor, so an instance must be built
 * before its ActivityResultCaller is started.
 */
package com.pelvivio.link.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.pelvivio.link.common.common.permission.hasPermission
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

class LocationManager(
    private val context: Context,
    resultCaller: ActivityResultCaller,
    private val requirePermission: Boolean = true,
    private val doAfterSelectPermission: (Boolean) -> Unit,
    private val doAfterLocate: (Location?) -> Unit
) : ILocationManager {

    /**
     * One token is shared by every getCurrentLocation call, so a single cancel in stopLocate
     * aborts whichever request is pending.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    private val permissionResultLauncher =
        resultCaller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val permissionGranted =
                permissions.isNotEmpty() && permissions.any { entry -> entry.value }
            doAfterSelectPermission(permissionGranted)
            if (permissionGranted) {
                requestLocation()
            } else {
                doAfterLocate(null)
            }
        }
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    override fun startLocate() {
        val accessPermission =
            hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        if (accessPermission) {
            requestLocation()
        } else {
            // With requirePermission false and no permission held, neither doAfterSelectPermission
            // nor doAfterLocate is invoked.
            if (requirePermission) {
                permissionResultLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    private fun provideMockIFSLocation() {
        Handler(Looper.getMainLooper()).postDelayed({
            Location("mock")
                .apply {
                    latitude = 30.66770
                    longitude = 104.08880
                }
                .let { doAfterLocate(it) }
        }, 1_000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun stopLocate() {
        cancellationTokenSource.cancel()
    }


    override fun hasPermission(): Boolean =
        hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        )

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // When neither permission is granted this returns without calling doAfterLocate, so the
        // caller gets no result at all.
        if (ActivityCompat.checkSelfPermission(
                context.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context.applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Balanced power accuracy asks for a fresh fix rather than a cached last location, trading
        // precision for battery.
        fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            cancellationTokenSource.token
        ).addOnCompleteListener {
            // doAfterLocate runs only for a successful task with a non-null location; a failed
            // task or a null result produces no callback.
            if (it.isSuccessful) {
                val location = it.result
                if (location != null) {
                    Log.d("LocationManager", "Location: ${location.latitude}, ${location.longitude}")
                    doAfterLocate(location)
                }
            }
        }
    }

}
