/*
 * Drives the challenge screens under Robolectric as the signed-in seeded user: the completed
 * screen, the popup's leaderboard, and the path from the home list to the popup and the view-all
 * pager. AppDriver starts activities and returns the next activity or intent they start. Data
 * arrives asynchronously, so assertions first wait with idleUntil. Podium and list contents are
 * read by walking the view tree with the find and texts helpers.
 */
package com.pelvivio.link.challenge

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.home.ChallengeListFragment
import com.pelvivio.link.challenge.home.ViewAllChallengesActivity
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ChallengeScreensTest {
    @get:Rule val backend = BackendRule()

    /**
     * Runs before each test, so every screen loads as the seeded user.
     */
    @Before
    fun signIn() = backend.signIn()

    /**
     * Pairs the first text of each ChallengeLeaderBoardItemView, in layout order, with the adapter
     * count of the list under the podium; tests compare it against the podium names and the number
     * of remaining entries.
     */
    private fun podiumAndList(board: View): Pair<List<String>, Int> {
        val podium = find(board, ChallengeLeaderBoardItemView::class.java).map { texts(it).first() }
        return podium to board.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount
    }

    @Test
    fun completedScreenShowsTheChallengeFlipsToItsLeaderboardAndCloses() {
        val activity = AppDriver.start(Intent(AppDriver.app, ChallengeCompletedActivity::class.java)
            .putExtra(ChallengeCompletedActivity.CHALLENGE, challenges(7007)[0]))
        assertTrue(texts(activity.findViewById(R.id.detail_card_view)).containsAll(listOf("Winter Walk", "50,000 STEPS")))
        activity.findViewById<View>(R.id.view_leader_board).performClick()
        val board = activity.findViewById<View>(R.id.leader_board_card_view)
        // The leaderboard loads after the click, so this waits until every podium slot holds a
        // non-empty name.
        AppDriver.idleUntil { podiumAndList(board).first.all { it.isNotEmpty() } }
        // Podium order on screen: second, first, third.
        assertEquals(listOf("Jamie\nMorgan", "Alex\nMorgan", "Ava\nBrown") to 0, podiumAndList(board))
        activity.findViewById<View>(R.id.btn_got).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leaderboardShowsTheTopThreeAndTheRestFromThePopup() {
        // The popup takes the challenge list and a time zone id; the toggle below swaps its card
        // to the leaderboard.
        val activity = AppDriver.start(ChallengePopupActivity.intent(AppDriver.app, challenges(7005), "America/Los_Angeles"))
        activity.findViewById<View>(R.id.view_leader_board_or_detail).performClick()
        val board = activity.findViewById<View>(R.id.leader_board_card_view)
        // Waits on the list count of three, which the assertion below checks together with the
        // podium.
        AppDriver.idleUntil { podiumAndList(board).second == 3 }
        assertEquals(listOf("Priya\nShah", "Sam\nLee", "Diego\nRuiz") to 3, podiumAndList(board))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeListOpensThePopupForInvitationsAndViewAllShowsBothTabs() {
        AppDriver.launch()
        val home = AppDriver.awaitNext()
        val list = home.findViewById<View>(com.pelvivio.link.R.id.home_challenges).findViewById<RecyclerView>(R.id.list)
        AppDriver.idleUntil { list.adapter!!.itemCount > 0 }
        AppDriver.idle()
        // The home list holds HOME_LIMIT challenges plus one extra row, the view-all entry that is
        // clicked further down.
        assertEquals(ChallengeListFragment.HOME_LIMIT + 1, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf("10K Steps a Day", "Join")))
        // Each card shows its whole text: the status under a two-line title, the participant's name.
        val whole = { (0 until list.childCount).all { find(list.getChildAt(it), TextView::class.java).all { it.height >= it.layout.height } } }
        assertTrue(whole())

        list.getChildAt(1).performClick()
        // The tap does not open the popup in place; the started intent is captured and then
        // started by hand to read its index view.
        val popup = AppDriver.awaitIntent()
        assertEquals(ChallengePopupActivity::class.java.name, popup.component!!.className)
        // On the one tapped, among the open invitations 7001, 7002 and 7003.
        assertEquals("2/3", AppDriver.start(popup).findViewById<TextView>(R.id.index_view).text.toString())

        // The view-all row lies past the visible rows, so it is scrolled in and the cards are
        // checked again before it is clicked.
        list.scrollToPosition(ChallengeListFragment.HOME_LIMIT)
        AppDriver.idle()
        assertTrue(whole())
        list.findViewHolderForAdapterPosition(ChallengeListFragment.HOME_LIMIT)!!.itemView.performClick()
        val viewAll = AppDriver.awaitNext() as ViewAllChallengesActivity
        val pager = viewAll.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; this returns the
        // current page's list, or null while that page is not yet bound.
        val tab = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById<RecyclerView>(R.id.list) }
        // Each tab shows four rows: index 0 holds the open list and index 1 the accepted list.
        AppDriver.idleUntil { (tab()?.childCount ?: 0) == 4 }
        assertTrue(texts(tab()!!).contains("10K Steps a Day"))
        pager.currentItem = 1
        AppDriver.idleUntil { (tab()?.childCount ?: 0) == 4 }
        assertEquals(listOf(7005L, 7006, 7007, 7008), (tab()!!.adapter as com.pelvivio.link.challenge.home.ChallengeListAdapter).dataList.map { it.id })
        // Row 2 of the accepted tab is 7007, the completed challenge, so it opens the completed
        // screen instead of the popup.
        tab()!!.getChildAt(2).performClick()
        assertEquals(ChallengeCompletedActivity::class.java.name, AppDriver.awaitIntent().component!!.className)
    }
}
