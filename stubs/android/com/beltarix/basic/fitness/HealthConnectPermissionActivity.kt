/*
 * Stand-in for the fitness module's Health Connect permission screen base. Health Connect (the
 * device's health data service) is not on this host, so the permission counts as granted and the
 * block runs at once.
 */
package com.beltarix.basic.fitness

import com.pelvivio.link.common.common.activity.ContentPageActivity

open class HealthConnectPermissionActivity : ContentPageActivity() {

    /** Runs [block] once the Health Connect permissions are granted: here, always and at once. */
    fun validateHealthConnectPermission(block: () -> Unit) {
        block()
    }
}
