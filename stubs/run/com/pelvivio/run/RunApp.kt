/*
 * The run command's driver (build/run-app.sh, Maven profile "run"): Robolectric hosts the app as
 * Android would. The backend stand-in is started and the app pointed at it, the Application comes
 * from the manifest, the launcher activity is the one the manifest's MAIN/LAUNCHER filter names, and
 * each screen the app then shows is saved as a PNG in target/run/. It walks the first start of a new
 * user: region picker, login with a seeded account, home and its tabs, My Account.
 */
package com.pelvivio.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.R
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @get:Rule
    val backend = BackendRule()

    private val out = File("target/run").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun run() {
        var screen = shoot(AppDriver.launch())
        screen = AppDriver.awaitNext()
        val list = screen.findViewById<RecyclerView>(R.id.agency_list)
        AppDriver.idleUntil { list.childCount > 0 }
        shoot(screen)
        list.getChildAt(0).performClick()

        screen = shoot(AppDriver.awaitNext())
        screen.findViewById<EditText>(R.id.login_username).setText(System.getProperty("run.user", "alex.morgan"))
        screen.findViewById<EditText>(R.id.login_password).setText(System.getProperty("run.password", "Sunrise#2024"))
        screen.findViewById<TextView>(R.id.login_sign_in).performClick()

        screen = AppDriver.awaitNext()
        AppDriver.idleUntil { screen.findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        shoot(screen)
        val tabs = screen.findViewById<BottomNavigationView>(R.id.nav_view)
        for (tab in listOf(R.id.nav_facilities, R.id.nav_messages)) {
            tabs.selectedItemId = tab
            Thread.sleep(1000)
            shoot(screen, screen.resources.getResourceEntryName(tab))
        }
        tabs.selectedItemId = R.id.nav_home
        AppDriver.idle()
        (screen.findViewById<View>(R.id.avatar).parent as View).performClick()
        screen = AppDriver.awaitNext()
        AppDriver.idleUntil { screen.findViewById<TextView>(R.id.username).text.isNotEmpty() }
        shoot(screen)
        println("run: ${shots} screenshots in ${out.absolutePath}")
    }

    /** Saves what [activity] shows now as target/run/NN-<Activity>.png. */
    private fun shoot(activity: Activity, name: String = activity.javaClass.simpleName): Activity {
        AppDriver.idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("run: ${activity.javaClass.name} -> $file")
        return activity
    }
}
