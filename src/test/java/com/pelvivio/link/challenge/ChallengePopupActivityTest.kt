/*
 * Tests ChallengePopupActivity, a pager of challenge cards built from challenges with the given
 * ids, against the backend stub; backend.status reads each challenge's stored status. A user is
 * signed in before each test. Exceptions on the app's main thread are collected through the
 * default uncaught exception handler, and noCrash fails the test if any were caught. card idles
 * first so the pager has bound the item, and dialog returns the most recent dialog.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChallengePopupActivityTest {
    @get:Rule val backend = BackendRule()

    /** Crashes on the app's main thread (observers run there), which the test thread does not see. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun signIn() {
        // Installed before sign-in, so crashes during sign-in are also caught.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        backend.signIn()
    }

    @After
    fun noCrash() {
        // Reset before the assert, so a failing test does not leave the handler in place for later
        // tests.
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun open(vararg ids: Long, hideAfterAccept: Boolean = true): Activity =
        AppDriver.start(ChallengePopupActivity.intent(AppDriver.app, challenges(*ids), "America/Los_Angeles", hideAfterAccept))

    private val Activity.pager get() = findViewById<ViewPager2>(R.id.pager)

    private fun Activity.card(position: Int): View {
        AppDriver.idle()
        // A ViewPager2's first child is its internal RecyclerView; a position that is not bound
        // yields null, and !! then fails.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun readOnShowAndJoinWithInvitationCode() {
        val activity = open(7003)
        // Showing a card marks its challenge READ.
        AppDriver.idleUntil { backend.status(7003) == ChallengeStatus.READ.value }

        activity.card(0).findViewById<View>(R.id.btn_main).performClick()
        dialog().findViewById<EditText>(R.id.input_code)!!.setText("WRONG")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idleUntil { !activity.findViewById<View>(R.id.loading_view).isShown }
        // A wrong code leaves the status at READ once loading ends.
        assertEquals(ChallengeStatus.READ.value, backend.status(7003))

        activity.card(0).findViewById<View>(R.id.btn_main).performClick()
        dialog().findViewById<EditText>(R.id.input_code)!!.setText("climb24")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idleUntil { activity.isFinishing }
        assertEquals(ChallengeStatus.ONGOING.value, backend.status(7003))
        // The correct code makes the challenge ONGOING and finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun notInterestedOnTheLastCardKeepsTheOtherOne() {
        val activity = open(7001, 7003)
        activity.pager.currentItem = 1
        activity.card(1).findViewById<View>(R.id.btn_not_interested).performClick()
        // The dismissed card is removed from the adapter, leaving one item.
        AppDriver.idleUntil { activity.pager.adapter!!.itemCount == 1 }
        assertEquals(ChallengeStatus.NOT_INTERESTED.value, backend.status(7003))
        assertEquals("1/1", activity.findViewById<TextView>(R.id.index_view).text.toString())
        // The remaining card is the first one's.
        assertTrue(texts(activity.card(0)).contains("10K Steps a Day"))
    }

    @Test
    fun acceptingTheLastCardShowsAndReadsTheOneBefore() {
        val activity = open(7004, 7003, 7001)
        // Jumps to the last of three cards without animation.
        activity.pager.setCurrentItem(2, false)
        activity.card(2).findViewById<View>(R.id.btn_main).performClick()
        AppDriver.idleUntil { activity.pager.adapter!!.itemCount == 2 }
        assertEquals(ChallengeStatus.ONGOING.value, backend.status(7001))
        // "2/2" means the card before the accepted one, 7003, is now shown; the next wait checks
        // that it is then marked READ.
        AppDriver.idleUntil { activity.findViewById<TextView>(R.id.index_view).text.toString() == "2/2" }
        AppDriver.idleUntil { backend.status(7003) == ChallengeStatus.READ.value }
        assertEquals(activity.getString(R.string.challenge_you_have_been_challenged),
            activity.findViewById<TextView>(R.id.challenged_title).text.toString())
    }

    @Test
    fun mainButtonOfAJoinedCardEndsWithoutAnError() {
        // hideAfterAccept is false, so the card stays after the main button is clicked.
        val activity = open(7005, hideAfterAccept = false)
        activity.card(0).findViewById<View>(R.id.btn_main).performClick()
        AppDriver.idleUntil { !activity.findViewById<View>(R.id.loading_view).isShown }
        // No dialog, and so no error dialog, appeared.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun familyChallengeJoinsTheChosenMembers() {
        val activity = open(7002, hideAfterAccept = false)
        activity.card(0).findViewById<View>(R.id.btn_main).performClick()
        AppDriver.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val list = dialog().findViewById<RecyclerView>(R.id.member_list)!!
        AppDriver.idle()
        // Member rows, with empty texts left out, in list order.
        assertEquals(listOf("Alex Morgan (myself)", "Jamie Morgan", "Riley Morgan"), texts(list).filter { it.isNotEmpty() })
        // The positive button stays disabled until a member is chosen.
        assertTrue(!dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        // Chooses the second member row.
        list.getChildAt(1).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idleUntil { backend.status(7002) == ChallengeStatus.ONGOING.value }
        val record = backend.stub.data.getAsJsonObject("challenges").getAsJsonArray("records")
            .map { it.asJsonObject }.first { it.get("id").asLong == 7002L }
        // The chosen member is stored in the challenge record by this source id.
        assertEquals("C-5002", record.getAsJsonArray("joinedSourceIds")[0].asString)
        AppDriver.idleUntil { texts(activity.card(0)).contains("Accepted by Alex Morgan") }
        assertTrue(texts(activity.card(0)).contains("Jamie Morgan"))
    }
}
