package com.pelvivio.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.core.graphics.ColorUtils

/** Tints a (shape) drawable, such as a view's background, in place. */
fun overrideColor(drawable: Drawable?, color: Int) {
    drawable?.mutate()?.setTint(color)
}

fun ImageView.overrideTintColor(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/** This colour with the given alpha (0-255). */
fun Int.alpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)

fun Int.colorStateList(): ColorStateList = ColorStateList.valueOf(this)

@JvmName("colorStateListOf")
fun colorStateList(color: Int): ColorStateList = color.colorStateList()

fun colorDrawable(color: Int): Drawable = ColorDrawable(color)

@JvmName("colorDrawableOf")
fun Int.colorDrawable(): Drawable = colorDrawable(this)

/** Background of a top tab button: the primary colour when checked, clear otherwise. */
fun topNavColorStateList(): Drawable = StateListDrawable().apply {
    addState(intArrayOf(android.R.attr.state_checked), colorDrawable(Theme.colorTheme.colorPrimary))
    addState(intArrayOf(), colorDrawable(Color.TRANSPARENT))
}
