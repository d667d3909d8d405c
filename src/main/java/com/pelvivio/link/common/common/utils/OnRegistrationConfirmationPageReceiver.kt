/*
 * Receiver that runs the given lambda for each ACTION broadcast. It works between register and
 * unregister, and send broadcasts ACTION to this app only.
 */
package com.pelvivio.link.common.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Hears that the registration (renewal) confirmation page was reached in the web view, which
 * sends [ACTION] within the app ([send]).
 */
class OnRegistrationConfirmationPageReceiver(private val onReceive: (Context?, Intent?) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) = onReceive.invoke(context, intent)

    fun register(context: Context) {
        val filter = IntentFilter(ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED exists from API 33; it keeps other apps' broadcasts out.
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    /**
     * Throws IllegalArgumentException if the receiver is not registered.
     */
    fun unregister(context: Context) = context.unregisterReceiver(this)

    companion object {
        const val ACTION = "com.beltarix.abilitiescenter.registration_confirmation_page"

        // setPackage limits delivery to this app's receivers.
        fun send(context: Context) = context.sendBroadcast(Intent(ACTION).setPackage(context.packageName))
    }
}
