package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.Intent

/** Tells the app's screens that the room or conversation list changed (a group was dismissed, a message stored). */
object RoomUpdatedBroadcastSender {
    const val ACTION = "com.pelvivio.lib.chat.ROOM_UPDATED"

    @JvmStatic
    fun send(context: Context) {
        context.sendBroadcast(Intent(ACTION).setPackage(context.packageName))
    }
}
