package com.pelvivio.link.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app's activities as Android would: an intent is resolved through the manifest and
 * the activity it names is created and resumed.
 */
object AppDriver {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The launcher activity, from the manifest's MAIN/LAUNCHER filter. */
    fun launch(): Activity = start(requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)))

    fun start(intent: Intent): Activity {
        val info = requireNotNull(app.packageManager.resolveActivity(intent, 0)) { "nothing resolves $intent" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<out Activity>
        return Robolectric.buildActivity(type, Intent(intent).setClassName(app, type.name)).setup().get()
    }

    /** Runs the main looper until the app starts another activity, and starts that one. */
    fun awaitNext(timeoutMs: Long = 15_000): Activity = start(awaitIntent(timeoutMs))

    fun awaitIntent(timeoutMs: Long = 15_000): Intent {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("no activity was started within $timeoutMs ms")
    }

    /** Runs the main looper until [done] holds (background work posts its results there). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            idle()
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
