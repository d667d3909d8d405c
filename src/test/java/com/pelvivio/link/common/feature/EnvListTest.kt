/*
 * Checks the environment list that a long press on the region picker's title opens. A double tap
 * on a row must store that row's Env, so that NetworkConfig.setupEnv picks it up on the next
 * start. Touch events are built by hand. At the end the preferences are cleared and setupEnv runs
 * again, leaving the default environment for later tests.
 */
package com.pelvivio.link.common.feature

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.LinkApplication
import com.pelvivio.link.common.feature.view.EnvListActivity
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvListTest {

    /**
     * Sends two down/up pairs 150 ms apart at point (1,1); the second pair gets its own downTime,
     * as a real second tap would.
     */
    private fun doubleTap(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)
            .forEach { (dt, action) ->
                val downTime = if (dt < 150) t else t + 150
                view.dispatchTouchEvent(MotionEvent.obtain(downTime, t + dt, action, 1f, 1f, 0))
            }
    }

    @get:Rule
    val backend = BackendRule()

    @Test
    fun doubleTapOnARowKeepsItsEnvForTheNextStart() {
        // opened by a long press on the region picker's title, the first screen of a new install
        AppDriver.launch()
        AppDriver.awaitNext().findViewById<View>(com.pelvivio.link.agency.R.id.agency_title).performLongClick()
        val activity = AppDriver.awaitNext() as EnvListActivity
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // There is one row per Env entry, and row 0 is INT.
        assertEquals(Env.entries.size, list.adapter!!.itemCount)
        val intRow = list.getChildAt(0)
        assertEquals("INT", intRow.findViewById<TextView>(R.id.env_name).text.toString())

        doubleTap(intRow)
        // Runs the handling that the gesture posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val sp = activity.getSharedPreferences(LinkApplication.PREFERENCES, Context.MODE_PRIVATE)
        assertEquals("INT", sp.getString(NetworkConfig.KEY_ENV, null))
        // Reading the preferences back through setupEnv, as a start would, must yield Env.INT.
        NetworkConfig.setupEnv(sp)
        assertEquals(Env.INT, NetworkConfig.currentEnv)
        sp.edit().clear().commit()
        NetworkConfig.setupEnv(sp)
    }
}
