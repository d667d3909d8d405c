/*
 * Exercises shared helpers under Robolectric without a backend: error texts, the error and confirm
 * dialogs, scoped item storage, time-zone formatting, initials, click throttling,
 * SwipePageViewModel state and the language picker. Dialogs are read through ShadowDialog after
 * the main looper is idled so that posted work has run. The language test changes process-wide
 * LocalizationManager state and restores English and the agency flag at its end.
 */
package com.pelvivio.link.common

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.pelvivio.link.common.common.bindingadapter.bindCrossDaysByTimezone
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.extentions.nameInitial
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonHelpersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Robolectric's main looper is paused, so queued tasks such as dialog showing and click
     * handling run only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Applies errorText to a fresh TextView and reads back the text it set.
     */
    private fun errorTextOf(t: Throwable?) = TextView(context).apply { errorText(t) }.text.toString()

    @Test
    fun errorTextNamesEachNetworkError() {
        // A BizException shows its own message; the other exceptions map to string resources, and
        // the server one formats its status code, here 503, into the text.
        assertEquals("Closed today", errorTextOf(BizException("Closed today")))
        assertEquals(context.getString(R.string.network_error_server, 503), errorTextOf(ServerException(503)))
        assertEquals(context.getString(R.string.network_error_no_connection), errorTextOf(NetworkException(IOException())))
        assertEquals(context.getString(R.string.network_error_session_out), errorTextOf(SessionOutException()))
        // A null throwable still gets a text, the no-data string.
        assertEquals(context.getString(R.string.network_error_no_data), errorTextOf(null))
    }

    @Test
    fun errorHelperAndAlertDialogShowAndCallBack() {
        // ChangeLanguageActivity only serves as a live activity to host the dialogs.
        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        ErrorHelper(activity, ServerException(500)).showError()
        idle()
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.network_error_server, 500), error.findViewById<TextView>(android.R.id.message)!!.text.toString())

        var ok = 0
        // The dialog is non-cancelable with both labels given; only the positive action is
        // counted.
        ActiveAlertDialog.show(activity, viewTitle = "Sure?", cancelable = false, viewOk = "Yes", actionOk = { ok++ }, viewCancel = "No")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, ok)
        // The positive button both runs actionOk once and dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun itemsAreKeptPerScope() {
        val sp = context.getSharedPreferences("items", Context.MODE_PRIVATE)
        val alice = ItemSharedPreferences(sp, "alice")
        val bob = ItemSharedPreferences(sp, "bob")
        // The map is stored as JSON under a key generated from the scope and the name, so the same
        // name under bob reads back empty.
        alice.saveItem("center", mapOf("id" to 7))
        assertEquals("{\"id\":7}", sp.getString(alice.generateCacheKey("center"), ""))
        assertEquals("", sp.getString(bob.generateCacheKey("center"), ""))
        alice.clear("center")
        assertFalse(sp.contains(alice.generateCacheKey("center")))
    }

    @Test
    fun datesFollowTheTimeZone() {
        val ts = 1_700_000_000_000L // 2023-11-14 22:13 UTC
        // The same instant prints eight hours behind in Los Angeles and nine hours ahead, on the
        // next day, in Tokyo.
        assertEquals("2023-11-14 14:13", DateHelper.orgDateStringFromTimestamp("America/Los_Angeles", ts, "yyyy-MM-dd HH:mm"))
        assertEquals("2023-11-15 07:13", DateHelper.orgDateStringFromTimestamp("Asia/Tokyo", ts, "yyyy-MM-dd HH:mm"))
        val view = TextView(context)
        // Three hours later crosses a midnight in UTC, so the text reads +1; in Los Angeles both
        // ends fall on one day, so the view is set to GONE.
        view.bindCrossDaysByTimezone("UTC", ts, ts + 3 * 3_600_000L)
        assertEquals("+1", view.text.toString())
        view.bindCrossDaysByTimezone("America/Los_Angeles", ts, ts + 3 * 3_600_000L)
        assertEquals(View.GONE, view.visibility)
        // 2024-03-10 22:00 to 2024-03-11 01:00 PDT: that day had 23 hours, one midnight crossed
        view.bindCrossDaysByTimezone("America/Los_Angeles", 1_710_133_200_000L, 1_710_144_000_000L)
        // The result counts midnights crossed, not elapsed 24-hour spans, and the visibility must
        // turn back to VISIBLE after the GONE above.
        assertEquals("+1" to View.VISIBLE, view.text.toString() to view.visibility)
    }

    @Test
    fun stringHelpers() {
        assertEquals("JS", "john smith".nameInitial())
        // A null receiver gives an empty string rather than an exception.
        assertEquals("", null.nameInitial())
    }

    @Test
    fun throttledClickIgnoresARepeat() {
        var clicks = 0
        val view = View(context)
        // Passing true turns on throttling, so two clicks in the same instant run the block once.
        view.setOnClickListener(true) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun swipeErrorShowsOverTheContent() {
        // An anonymous subclass supplies the two hooks, each only switching on one loading flag.
        val vm = object : SwipePageViewModel() {
            override fun initializeRequest() = showLoading(PageLoadingType.CONTENT_LOADING)
            override fun doOnRefresh() = showLoading(PageLoadingType.SWIPE_LOADING)
        }
        vm.initializeRequest()
        assertTrue(vm.contentLoading.value!!)
        vm.showContent(true)
        vm.doOnRefresh()
        assertTrue(vm.swipeLoading.value!!)
        // After showContent(true), a foreground error during a swipe refresh stops the spinner but
        // keeps the content shown and raises no error page.
        vm.postForegroundError(IOException())
        assertFalse(vm.swipeLoading.value!!)
        assertTrue(vm.contentShow.value!!)
        assertFalse(vm.contentError.value!!)
    }

    @Test
    fun changeLanguageStoresTheChoiceAndScreensFollow() {
        LocalizationManager.init(context)
        // LocalizationManager state outlives this test, so the agency source is switched on here
        // and off again at the end.
        LocalizationManager.updateAgencySource(true)
        val controller = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup()
        val list = controller.get().findViewById<ListView>(R.id.common_language_list)
        assertEquals(2, list.adapter.count)
        // Row 1 is French; picking it stores the choice and finishes the activity.
        shadowOf(list).performItemClick(1)
        assertTrue(controller.get().isFinishing)
        assertEquals(Locale.FRENCH, LocalizationManager.currentLocale())
        // A newly created activity applies the stored locale to its resources configuration.
        val next = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        assertEquals("fr", next.resources.configuration.locales[0].language)
        LocalizationManager.changeLanguage(Locale.ENGLISH)
        LocalizationManager.updateAgencySource(false)
    }
}
