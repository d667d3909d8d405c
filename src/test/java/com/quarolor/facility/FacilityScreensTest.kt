/*
 * Robolectric tests that drive the facility screens and the facility list view model against the
 * backend that BackendRule serves, signed in before each test. The view-model tests subscribe to
 * its LiveData directly. They rebuild what a list would show from requestResults, which replaces
 * it, and loadMoreResults, which appends to it. To make product requests fail, they swap the
 * "facilities" seed entry for a plain string and later put the array back. The screen tests start
 * activities through AppDriver, read rows out of the LoadMoreAdapter with items(), and wait with
 * AppDriver.idleUntil before asserting on async results.
 */
package com.quarolor.facility

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.pelvivio.facility.R
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.view.center.CenterListActivity
import com.quarolor.facility.view.center.CenterListFragment
import com.quarolor.facility.view.equipment.EquipmentListActivity
import com.quarolor.facility.view.facility.FavorFacilityActivity
import com.quarolor.facility.view.facility.vm.FacilityListVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import com.pelvivio.link.my.account.api.IMyAccountApi
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FacilityScreensTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * check throws IllegalStateException when sign-in fails, so every test stops here instead of
     * failing later on an unrelated assertion.
     */
    @Before
    fun signIn() = check(backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024").isSuccess)

    /**
     * The adapter cast throws when the list has no adapter or another kind of adapter. The element
     * cast to T is unchecked, so a wrong T only fails where a caller uses an element as T, for
     * example by reading its id.
     */
    private fun <T> items(list: RecyclerView) = (list.adapter as LoadMoreAdapter<*>).getDataList().map {
        @Suppress("UNCHECKED_CAST")
        it as T
    }

    @Test
    fun facilityListPagesToTheEndAndAFailedRefreshDoesNotReloadAShownPage() {
        FacilityTestSupport.cacheCenter(101, "Riverside Recreation Center")
        val vm = FacilityListVM((AppDriver.app as DIAware).di)
        val shown = mutableListOf<FacilityProduct>()
        // Keeps shown in step with a displayed list: a fresh request replaces its contents, while
        // a page from loadMore is appended.
        vm.requestResults.observeForever { shown.clear(); shown.addAll(it) }
        vm.loadMoreResults.observeForever { shown.addAll(it) }
        vm.requestStatusResults.observeForever {}
        vm.foregroundError.observeForever {}
        vm.initializeRequest()
        // Pages hold 10 products, so the first page gives 10 and the first loadMore brings the
        // total to 20.
        AppDriver.idleUntil { shown.size == 10 }
        vm.loadMore()
        AppDriver.idleUntil { shown.size == 20 }

        // The removed array is kept, so it can be restored once the refresh has failed against the
        // string value.
        val facilities = backend.stub.data.remove("facilities")
        backend.stub.data.add("facilities", JsonPrimitive("unavailable"))
        vm.doOnRefresh()
        // Waits both for the refresh to end and for its request to have asked for page 1, so the
        // failure being observed is the refresh's own.
        AppDriver.idleUntil { vm.swipeLoading.value == false && backend.stub.requests.last().query["page"] == "1" }
        backend.stub.data.add("facilities", facilities)
        vm.loadMore()
        AppDriver.idleUntil { shown.size >= 23 }
        // After the failed refresh, loadMore must continue from the two pages still shown and ask
        // for page 3, not restart at page 2.
        assertEquals("3", backend.stub.requests.last { it.path.endsWith("products") }.query["page"])
        // 10 + 10 from the first two pages plus 3 from page 3 gives 23; a distinct-id count also
        // equal to 23 proves no page was shown twice.
        assertEquals(listOf(23, 23), listOf(shown.size, shown.map { it.id }.toSet().size))
    }

    @Test
    fun aLoadMoreFailingAfterTheUserRefreshedLeavesTheRefreshOnPageOne() {
        FacilityTestSupport.cacheCenter(101, "Riverside Recreation Center")
        val vm = FacilityListVM((AppDriver.app as DIAware).di)
        val shown = mutableListOf<FacilityProduct>()
        var statuses = 0
        vm.requestResults.observeForever { shown.clear(); shown.addAll(it) }
        vm.loadMoreResults.observeForever { shown.addAll(it) }
        // Counts completed requests: 1 after the first page, 2 after the first loadMore.
        vm.requestStatusResults.observeForever { statuses++ }
        vm.foregroundError.observeForever {}
        vm.initializeRequest()
        AppDriver.idleUntil { statuses == 1 }
        val pageOne = shown.map { it.id }
        vm.loadMore()
        AppDriver.idleUntil { statuses == 2 }

        val facilities = backend.stub.data.remove("facilities")
        backend.stub.data.add("facilities", JsonPrimitive("unavailable"))
        vm.loadMore()
        AppDriver.idle()
        // The page's failure is back, and waits on the main thread, when the user refreshes.
        repeat(1500) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(10) }
        backend.stub.data.add("facilities", facilities)
        vm.doOnRefresh()
        AppDriver.idleUntil { shown.size == 10 }
        // The late load-more failure must not replace or shift the refreshed list: the ids must
        // match the first page exactly.
        assertEquals(pageOne, shown.map { it.id })
    }

    @Test
    fun centerPickerKeepsOneListWhenRecreated() {
        val activity = Robolectric.buildActivity(CenterListActivity::class.java, CenterListActivity.intent(AppDriver.app)).setup().recreate().get()
        // A restored fragment plus a newly added one would give 2 here.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is CenterListFragment })
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun equipmentSlotIsSelectedAndValidatedForTheChosenQuantity() {
        val activity = AppDriver.start(EquipmentListActivity.intent(AppDriver.app, 101, 1)) as EquipmentListActivity
        val slots = activity.findViewById<RecyclerView>(R.id.slot_list)
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the wait
        // also covers the row about to be clicked.
        AppDriver.idleUntil { items<Equipment>(slots).size == 2 && slots.findViewHolderForAdapterPosition(1) != null }
        val message = activity.findViewById<TextView>(R.id.message)

        slots.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.validate_button).performClick()
        AppDriver.idleUntil { message.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.facility_slot_valid), message.text.toString())

        val qty = activity.findViewById<android.widget.NumberPicker>(R.id.qty_picker)
        // Calls the picker's listener directly, because NumberPicker.setValue does not notify it.
        // The listing is then expected to narrow to items that can supply quantity 2.
        shadowOf(qty).onValueChangeListener.onValueChange(qty, 1, 2)
        AppDriver.idleUntil { items<Equipment>(slots).map { it.name } == listOf("Adult Racket") }
        val nextDay = activity.dataSource.getCurrentSelectDate().plusDays(1)
        activity.dataSource.setSelectDate(nextDay)
        AppDriver.idleUntil {
            // Each slot's start is epoch milliseconds, so it is converted to a Los Angeles
            // calendar date before comparing it with the newly selected day.
            items<Equipment>(slots).firstOrNull()?.let { java.time.Instant.ofEpochMilli(it.start).atZone(java.time.ZoneId.of("America/Los_Angeles")).toLocalDate() } == nextDay &&
                slots.findViewHolderForAdapterPosition(0) != null
        }

        // Stock drops below the chosen quantity between listing and validating.
        slots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Edits the seed data in place, so only requests made from now on see quantity 1. The
        // expected message therefore comes from the validation request, not from the listed data.
        backend.stub.data.getAsJsonObject("equipment").getAsJsonArray("items")[0].asJsonObject.addProperty("quantity", 1)
        activity.findViewById<android.view.View>(R.id.validate_button).performClick()
        AppDriver.idleUntil { message.text.toString() == "Only 1 available for this time" }
    }

    @Test
    fun favouriteFacilitiesOpenFromMyAccountAndCentersAreTheUsersAgencys() {
        // Switches to a user of another agency; the result is not checked here, so a failed
        // sign-in shows up as a wrong list below.
        backend.signIn("LAKEVIEW", "sam.rivera", "Lakeside!88")
        (AppDriver.app as DIAware).di.direct.instance<IMyAccountApi>().openMyAccount(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        AppDriver.awaitNext().findViewById<android.view.View>(com.pelvivio.link.my.account.R.id.line_favorit_facility).performClick()
        val activity = AppDriver.awaitNext() as FavorFacilityActivity
        val list = activity.findViewById<RecyclerView>(R.id.list)
        AppDriver.idleUntil { items<FacilityProduct>(list).isNotEmpty() }
        // Only product 3001 is a favourite for this user.
        assertEquals(listOf(3001L), items<FacilityProduct>(list).map { it.id })
        val centers = AppDriver.start(CenterListActivity.intent(AppDriver.app)).findViewById<RecyclerView>(R.id.list)
        // Waits with items<Any> so the wait never casts; the typed read comes after the rows
        // exist.
        AppDriver.idleUntil { items<Any>(centers).isNotEmpty() }
        // The picker must list only this user's agency's center, 201, not the centers seen under
        // the first sign-in.
        assertEquals(listOf(201L), items<com.quarolor.facility.repo.model.CenterEntity>(centers).map { it.id })
    }

    @Test
    fun centerPickerActivityShowsItsListAndReturnsOkOnceTheCenterIsCached() {
        val activity = AppDriver.start(CenterListActivity.intent(AppDriver.app))
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The list sits four parents deep inside center_list_container, that is, the picker's
        // fragment view is hosted in that container.
        assertTrue(list.parent.parent.parent.parent === activity.findViewById(R.id.center_list_container))
        AppDriver.idleUntil { items<Any>(list).size == 10 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // Clicking the first row must cache exactly that row's center.
        assertEquals(items<com.quarolor.facility.repo.model.CenterEntity>(list)[0].id, FacilityTestSupport.centerRepo().getCachedCenter()?.id)
    }
}
