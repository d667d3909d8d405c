package com.pelvivio.link.common.common.extentions

import android.app.Activity
import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Clicks within this time of the last one taken are ignored by a throttled click listener. */
private const val THROTTLE_FIRST_MILLIS = 500L

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Shows the progress bar and keeps touches from the activity's window until [hideProgress]. */
fun ProgressBar.showProgress(activity: Activity) {
    visibility = View.VISIBLE
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun ProgressBar.hideProgress(activity: Activity) {
    visibility = View.GONE
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

@JvmName("showProgressOf")
fun showProgress(progressBar: ProgressBar, activity: Activity) = progressBar.showProgress(activity)

@JvmName("hideProgressOf")
fun hideProgress(progressBar: ProgressBar, activity: Activity) = progressBar.hideProgress(activity)

fun Activity.hideStatusBar() {
    WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
}

/** With [throttleFirst], a click soon after a taken one (a double tap, say) is ignored. */
fun View.setOnClickListener(throttleFirst: Boolean, listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (!throttleFirst || lastClick == 0L || now - lastClick >= THROTTLE_FIRST_MILLIS) {
            lastClick = now
            listener(view)
        }
    }
}
