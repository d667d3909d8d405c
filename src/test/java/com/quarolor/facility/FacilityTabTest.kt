/*
 * Robolectric tests of the facility tab container, hosted in a bare FragmentActivity. They check
 * which single child fragment it shows: the center picker when no center is cached, the facilities
 * home when one is. FacilityTestSupport seeds the cached center and the device location, which
 * order the picker's centers and trigger the nearby-center dialog. Searches are typed and
 * submitted through the IME search action. Rows are read with centerNamesOrEmpty, and what is
 * actually on screen with drawn.
 */
package com.quarolor.facility

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.R
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.view.ContainerFragmentFacilityTab
import com.quarolor.facility.view.center.CenterListFragment
import com.quarolor.facility.view.facility.FacilitiesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FacilityTabTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() = check(backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024").isSuccess)

    /**
     * commitNow attaches the tab synchronously so its childFragmentManager is filled before the
     * caller reads it. idle then runs whatever the tab posted on start.
     */
    private fun openTab(): ContainerFragmentFacilityTab {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ContainerFragmentFacilityTab.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        AppDriver.idle()
        return tab
    }

    @Test
    fun withoutCachedCenterThePickerShowsNearbyCentersAndSelectingOneSwapsInFacilities() {
        // The location is set before the tab opens, so the first center request already has it.
        FacilityTestSupport.locateAt(33.95, -117.40)
        val tab = openTab()
        val picker = tab.childFragmentManager.fragments.single() as CenterListFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.list)
        AppDriver.idleUntil { centerNamesOrEmpty(list).firstOrNull() == "Orchard Park Center" }
        // Once rows have arrived, the loading indicator must no longer be visible.
        assertTrue(picker.requireView().findViewById<android.view.View>(R.id.loading).visibility != android.view.View.VISIBLE)

        (list as com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView).loadMore()
        // 12 distinct names across both pages: the second page adds centers without repeating any.
        AppDriver.idleUntil { centerNamesOrEmpty(list).toSet().size == 12 }

        val search = picker.requireView().findViewById<android.widget.EditText>(R.id.search_input)
        search.setText("lake")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppDriver.idleUntil { centerNamesOrEmpty(list) == listOf("Lakeview Community Center") }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle()
        // Picking the search result caches center 103, and the tab replaces the picker, so it
        // still has exactly one child, now the facilities home.
        assertEquals(103L, FacilityTestSupport.centerRepo().getCachedCenter()?.id)
        assertTrue(tab.childFragmentManager.fragments.single() is FacilitiesFragment)
    }

    @Test
    fun withCachedCenterTheTabShowsFacilitiesAndOffersTheNearbyCenter() {
        FacilityTestSupport.cacheCenter(102, "Hillside Aquatic Center")
        FacilityTestSupport.locateAt(34.05, -118.25)
        val tab = openTab()
        val home = tab.childFragmentManager.fragments.single() as FacilitiesFragment
        // The cached center differs from the one nearest the set location, so the home offers a
        // switch in a dialog.
        AppDriver.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        // Accepting the dialog caches center 101, and the header then shows its name.
        assertEquals(101L, FacilityTestSupport.centerRepo().getCachedCenter()?.id)
        val header = home.requireView().findViewById<android.view.ViewGroup>(R.id.current_center_view)
        AppDriver.idle()
        assertEquals("Riverside Recreation Center", ((header.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun twoSearchesInARowEachDrawJustTheirRowsWithoutATouch() {
        val picker = openTab().childFragmentManager.fragments.single() as CenterListFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.list)
        val search = picker.requireView().findViewById<android.widget.EditText>(R.id.search_input)
        for (name in listOf("Lakeview Community Center", "Hillside Aquatic Center")) {
            // Searches by the first four characters of each name, one search right after the
            // other, with no touch between them.
            search.setText(name.take(4))
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            AppDriver.idleUntil { centerNamesOrEmpty(list) == listOf(name) }
            AppDriver.idle()
            // Only text actually shown counts. Rows left from the previous search would add a
            // second name ending in "Center".
            assertEquals(listOf(name), drawn(list).filter { it.endsWith("Center") })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCurrentCentersButtonsShowWholeWordsAt360dp() {
        FacilityTestSupport.cacheCenter(101, "Riverside Recreation Center")
        val home = openTab().childFragmentManager.fragments.single() as FacilitiesFragment
        val header = home.requireView().findViewById<android.view.ViewGroup>(R.id.current_center_view).getChildAt(0) as android.view.ViewGroup
        val buttons = header.getChildAt(2) as android.view.ViewGroup
        // Checks both that there are 5 buttons and that each label fits on 1 line.
        assertEquals(List(5) { 1 }, List(buttons.childCount) { (buttons.getChildAt(it) as TextView).lineCount })
    }

    /**
     * Walks the tree depth first and skips any view whose isShown is false, along with its whole
     * subtree. It collects text only from TextViews (EditTexts included); other leaf views add
     * nothing.
     */
    private fun drawn(v: android.view.View): List<String> =
        if (!v.isShown) emptyList() else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { drawn(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Returns an empty list while the adapter is still unset, so waits can poll it from the start.
     * Any row that is not a CenterEntity throws.
     */
    private fun centerNamesOrEmpty(list: RecyclerView): List<String?> =
        ((list.adapter as? com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter<*>)?.getDataList() ?: emptyList<Any>())
            .map { (it as CenterEntity).name }
}
