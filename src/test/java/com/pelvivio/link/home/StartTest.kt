/*
 * Walks the app from launch. A new user passes through splash, the region list and login to home;
 * a user already signed in through BackendRule lands directly on home, where the bottom navigation
 * drives the pager. AppDriver.awaitNext returns each activity the previous one started, so the
 * asserted order of screens is the order in which the app opens them.
 */
package com.pelvivio.link.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.R
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.login.native_.NativeLoginActivity
import com.pelvivio.link.my.account.view.MyAccountActivity
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun launcherLeadsANewUserThroughRegionAndLoginToHome() {
        assertTrue(AppDriver.launch() is SplashActivity)

        val region = AppDriver.awaitNext() as SelectRegionActivity
        val list = region.findViewById<RecyclerView>(R.id.agency_list)
        // Agency rows load asynchronously, and the row is then picked by its name rather than its
        // position.
        AppDriver.idleUntil { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.agency_name).text == "Riverside Rec" }
        row.performClick()

        val login = AppDriver.awaitNext() as NativeLoginActivity
        login.findViewById<EditText>(R.id.login_username).setText("alex.morgan")
        login.findViewById<EditText>(R.id.login_password).setText("Sunrise#2024")
        login.findViewById<TextView>(R.id.login_sign_in).performClick()

        val home = AppDriver.awaitNext() as MainActivity
        // The home header fills after the profile loads, so the test waits for a non-empty name.
        AppDriver.idleUntil { home.findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        assertEquals("Alex Morgan", home.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Riverside Rec", home.findViewById<TextView>(R.id.agency_name).text.toString())
    }

    @Test
    fun aSignedInUserStartsOnHomeWithItsTabs() {
        backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024")
        AppDriver.launch()
        val home = AppDriver.awaitNext() as MainActivity
        val tabs = home.findViewById<BottomNavigationView>(R.id.nav_view)
        val pager = home.findViewById<ViewPager2>(R.id.view_pager)
        // Selecting a bottom tab moves the pager: facilities to page 1, messages to page 2.
        tabs.selectedItemId = R.id.nav_facilities
        AppDriver.idle()
        assertEquals(1, pager.currentItem)
        tabs.selectedItemId = R.id.nav_messages
        AppDriver.idle()
        assertEquals(2, pager.currentItem)
        // the profile header opens My Account
        pager.currentItem = 0
        AppDriver.idle()
        // The click goes to the avatar's parent, the header that handles it; only the intent it
        // starts is checked.
        home.findViewById<View>(R.id.avatar).let { (it.parent as View).performClick() }
        assertEquals(MyAccountActivity::class.java.name, AppDriver.awaitIntent().component?.className)
    }
}
