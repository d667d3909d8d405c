/*
 * Stand-in for Google Play services' fused location provider (play-services-location), which
 * needs the Play services app and cannot run here. It answers getCurrentLocation from Android's
 * own android.location.LocationManager (the network provider, else GPS), whose location a run or
 * a test sets (Robolectric: ShadowLocationManager). Tasks and cancellation tokens are the real
 * play-services-tasks ones.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context.applicationContext)
}

object Priority {
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}

class FusedLocationProviderClient(private val context: Context) {

    /** One fix from the first enabled provider; null when none is enabled. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(priority: Int, token: CancellationToken): Task<Location?> {
        val source = TaskCompletionSource<Location?>(token)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).firstOrNull {
            manager.isProviderEnabled(it)
        }
        if (provider == null) {
            source.trySetResult(null)
        } else {
            val signal = CancellationSignal()
            token.onCanceledRequested { signal.cancel() }
            manager.getCurrentLocation(provider, signal, context.mainExecutor) { source.trySetResult(it) }
        }
        return source.task
    }
}
