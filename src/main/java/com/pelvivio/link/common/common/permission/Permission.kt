/*
 * Tells whether the given runtime permission is granted to the app.
 */
package com.pelvivio.link.common.common.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
