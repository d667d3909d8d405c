/*
 * Stand-in for Firebase Cloud Messaging's device token (FirebaseMessaging.getInstance().token).
 * Firebase cannot run here (no Google services set-up, no Play services), so this plain stand-in
 * makes the device token itself: a random id, made once and kept in the app's private settings,
 * so the same device keeps the same token across starts (in memory only until initialize runs).
 * It delivers no push messages.
 */
package com.google.firebase.messaging

import android.content.Context
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** The token lookup, already finished: listeners run at once. */
    class TokenTask(val result: String?) {
        val isSuccessful: Boolean get() = result != null
        fun addOnCompleteListener(listener: (TokenTask) -> Unit): TokenTask = apply { listener(this) }
    }

    val token: TokenTask
        get() = TokenTask(deviceToken())

    companion object {
        private const val PREFERENCES = "device_token"
        private var context: Context? = null
        private var memoryToken: String? = null
        private val instance = FirebaseMessaging()

        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        fun getInstance() = instance

        @Synchronized
        private fun deviceToken(): String {
            val sp = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val token = sp?.getString("token", null) ?: memoryToken ?: UUID.randomUUID().toString()
            memoryToken = token
            sp?.edit()?.putString("token", token)?.apply()
            return token
        }
    }
}
