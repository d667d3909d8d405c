package com.pelvivio.link.common.location

import androidx.lifecycle.LifecycleObserver

/** Finds the device's current location once, asking for the location permission if needed. */
interface ILocationManager : LifecycleObserver {
    fun startLocate()

    fun stopLocate()

    fun hasPermission(): Boolean
}
