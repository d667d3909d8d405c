/*
 * Registers a result launcher under key when the owner is created, and calls holder.onResultOk for
 * results with RESULT_OK.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface ResultOKObserverHolder {
    fun onResultOk()
}

/** Starts screens for a result (under [key]) and tells [holder] when one ends with RESULT_OK. */
class ResultOkObserver(
    private val key: String,
    private val holder: ResultOKObserverHolder,
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    /**
     * Set only in onCreate; launch before then throws UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // Registration is tied to the owner's lifecycle and must come before it is started.
        launcher = registry.register(key, owner, ActivityResultContracts.StartActivityForResult()) {
            // Cancelled and other result codes are ignored.
            if (it.resultCode == Activity.RESULT_OK) holder.onResultOk()
        }
    }

    fun launch(intent: Intent) = launcher.launch(intent)
}
