/*
 * Bitmap rotation and per-window brightness helpers.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Returns a new, filtered bitmap; a 90-degree turn swaps width and height.
 */
fun Bitmap.rotate(degrees: Float): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)

/** Screen brightness while the activity is shown, 0 to 1. */
fun Activity.setBrightness(value: Float) {
    // Reassigning attributes makes the window apply the new brightness.
    window.attributes = window.attributes.apply { screenBrightness = value }
}
