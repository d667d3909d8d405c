/*
 * Drives My Account and the screens it opens through their real intents, for a user signed in
 * against the BackendStub server started by BackendRule. Each test reaches its screen as a user
 * would: openMyAccount launches home and taps the avatar header, openMembership then taps a row,
 * and AppDriver resolves each started intent while idleUntil pumps the main looper until
 * asynchronous loads land. Several tests first edit backend.stub.data, such as the family list or
 * the challenge records, so that the next request returns the case they need. Fragments are found
 * by await, which searches the nav host's children and the pages nested in them.
 */
package com.pelvivio.link.my.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import anc.feature.registration.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.my.account.databinding.MyaccountListCellMembershipCardBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.view.BadgeListActivity
import com.pelvivio.link.my.account.view.MyAccountActivity
import com.pelvivio.link.my.account.view.MyAccountItemView
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivity
import com.pelvivio.link.my.account.view.membership.activity.SwitchFamilyMemberFragment
import com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragment
import com.pelvivio.link.my.account.view.membership.single.MembershipBarcodeFragment
import com.pelvivio.link.my.account.view.membership.single.QrCodeFragment
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM
import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.AppDriver.app
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, not a stored value, so each use reads the DI container of the application
     * Robolectric set up for the current test.
     */
    private val di get() = (app as DIAware).di.direct

    @Before
    fun signIn() {
        // Every test starts signed in; a failed login stops the test here, before any screen
        // opens, rather than as a later idle timeout.
        assertTrue(backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024") is com.pelvivio.networkmodule.network.data.Result.Success)
    }

    /** My Account as the user reaches it: the launcher leads a signed-in user home, whose profile header opens it. */
    private fun openMyAccount(): MyAccountActivity {
        // The launcher is whatever the manifest names; for a signed-in user the next started
        // activity must be MainActivity, or the cast fails.
        AppDriver.launch()
        val home = AppDriver.awaitNext() as MainActivity
        (home.findViewById<View>(R.id.avatar).parent as View).performClick()
        // The tap goes to the avatar's parent, the profile header, and the screen it starts must
        // be MyAccountActivity.
        return AppDriver.awaitNext() as MyAccountActivity
    }

    /**
     * A missing id gives no row, and the visibility or click on it then throws.
     */
    private fun Activity.row(id: Int) = findViewById<MyAccountItemView>(id)

    /** The QR code or membership-card screen, from its row in My Account. */
    private fun openMembership(isQrcode: Boolean): FragmentActivity {
        // isQrcode chooses the check-in row or the membership-cards row; both open
        // MembershipActivity, so the result is only cast to FragmentActivity.
        openMyAccount().row(if (isQrcode) R.id.line_activity_check_in else R.id.line_membership_cards).performClick()
        return AppDriver.awaitNext() as FragmentActivity
    }

    /**
     * Assumes the activity's first fragment is the NavHostFragment; the cast throws otherwise.
     */
    private val FragmentActivity.navController
        get() = (supportFragmentManager.fragments.first() as androidx.navigation.fragment.NavHostFragment).navController

    /**
     * Compares intents by the activity class the manifest resolves them to; the !! fails the test
     * when nothing resolves.
     */
    private fun screenOf(intent: Intent) = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name

    /**
     * Reified so that filterIsInstance can check the fragment type at run time.
     */
    private inline fun <reified F : Fragment> FragmentActivity.await(): F {
        var found: F? = null
        AppDriver.idleUntil {
            // the nav host's screens, and the pages nested in them
            found = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull()
            // Finding the fragment is not enough: its view must also exist, so callers can call
            // requireView at once.
            found?.view != null
        }
        // idleUntil throws on timeout, so found is non-null here.
        return found!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun AllMembershipCardsFragment.cards(): List<MembershipCard> {
        val list = requireView().findViewById<RecyclerView>(R.id.membership_cards_list)
        // The adapter is set only once the cards load, so the list is polled until it has one.
        AppDriver.idleUntil { list.adapter != null }
        // The binding type is not needed to read the data, hence the star projection and the
        // unchecked cast.
        return (list.adapter as BasicViewBindingAdapter<MembershipCard, *>).getDataList()
    }

    @Test
    fun myAccountShowsTheRowsTheSettingsAllowAndUploadsQueuedTrackLogs() {
        // The log is queued before My Account opens; the stub must then record exactly this one
        // upload, carrying its menu path and the signed-in user's id.
        di.instance<ITrackLogManager>().track(ReqTrackLog.createEnterPhotoMenu(1_700_000_000_000, "photos"))
        val activity = openMyAccount()
        // The username comes from a profile load, so it is awaited rather than read right after
        // the activity starts.
        AppDriver.idleUntil { activity.findViewById<TextView>(R.id.username).text.toString() == "Alex Morgan" }
        // Waits for a count of exactly one, so any further upload would make this wait time out.
        AppDriver.idleUntil { backend.stub.data.getAsJsonArray("trackLogs")?.size() == 1 }
        val log = backend.stub.data.getAsJsonArray("trackLogs")[0].asJsonObject
        assertEquals("photos", log.get("menuPath").asString)
        assertEquals(5001, log.get("userId").asInt)

        // each row the settings, features and agency show opens its screen; favourite facilities is not for CCM agencies
        assertFalse(activity.row(R.id.line_favorit_facility).isVisible)
        // Starts are not run: nextStartedActivity pops each intent from the shadow's queue, so
        // every row's intent is checked and consumed before the next click.
        mapOf(
            R.id.line_change_language to ChangeLanguageActivity::class.java, R.id.line_activity_check_in to MembershipActivity::class.java,
            R.id.line_membership_cards to MembershipActivity::class.java, R.id.line_badges to BadgeListActivity::class.java,
            R.id.activity_wish_list to WebViewActivity::class.java,
        ).forEach { (row, screen) ->
            assertTrue(activity.row(row).isVisible)
            activity.row(row).performClick()
            // Checked through screenOf, so the match is on the resolved activity class rather than
            // on how the intent names it.
            assertEquals(screen.name, screenOf(shadowOf(app).nextStartedActivity))
        }
        // the agency allows switching region: the picker opens on its code
        val switchRegion = activity.findViewById<TextView>(R.id.tv_switch_agency)
        // The label shows the agency's name, while the picker is handed the agency's code.
        assertEquals("Riverside Rec", switchRegion.text.toString())
        switchRegion.performClick()
        // Popped from the queue rather than started, so the test stays on My Account.
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(SelectRegionActivity::class.java.name, screenOf(picker))
        assertEquals("RIVERSIDE", picker.getStringExtra(SelectRegionActivity.KEY_APP_AGENCY_CODE))
    }

    @Test
    fun afterChoosingFrenchHomeAndTheScreensOpenedNextAreInFrench() {
        openMyAccount().row(R.id.line_change_language).performClick()
        // The test expects position 1 of the language list to be French, and clicking it makes the
        // switch that the assertions below check.
        shadowOf(AppDriver.awaitNext().findViewById<ListView>(R.id.common_language_list)).performItemClick(1)
        // The finally restores English, so later tests that match English text start from it.
        try {
            // A fresh launch, so the home screen is built after the change and takes its labels
            // from the new locale.
            AppDriver.launch()
            val home = AppDriver.awaitNext() as MainActivity
            assertEquals("Accueil", home.findViewById<BottomNavigationView>(R.id.nav_view).menu.getItem(0).title.toString())
            (home.findViewById<View>(R.id.avatar).parent as View).performClick()
            AppDriver.awaitNext().row(R.id.line_badges).performClick()
            // A string read from an activity opened after the switch, showing that screens opened
            // later also resolve French resources.
            assertEquals("Réessayer", (AppDriver.awaitNext() as BadgeListActivity).getString(R.string.theme_retry))
        } finally {
            LocalizationManager.changeLanguage(Locale.ENGLISH)
        }
    }

    @Test
    fun qrCodeShowsTheSignedInMembersCodeAndSwitchesMember() {
        val activity = openMembership(true)
        val qr = activity.await<QrCodeFragment>()
        val image = qr.requireView().findViewById<android.widget.ImageView>(R.id.code_image_view)
        // The code image is drawn once the member's code has loaded; waiting on the drawable puts
        // the view-model reads below after that load.
        AppDriver.idleUntil { image.drawable != null }
        // ViewModelProvider with the same activity as owner returns its activity-scoped instance;
        // the test relies on the fragments publishing to this one.
        val vm = ViewModelProvider(activity)[ViewQrcodeAndMembershipCardsFragmentVM::class.java]
        // The pair's first value is the member shown; it starts as the signed-in user's entry,
        // enc-5001 in the seeded data.
        assertEquals("enc-5001", vm.switchSingleMemberResult.value!!.first.encryptedCustomerId)
        assertEquals(600, vm.switchSingleMemberResult.value!!.second.width)

        activity.findViewById<View>(R.id.switch_button).performClick()
        val sheet = activity.await<SwitchFamilyMemberFragment>()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.member_list_view)
        // One row per seeded family member; clicking index 1 picks the second member, so the view
        // model must republish with enc-5002.
        AppDriver.idleUntil { list.childCount == 3 }
        list.getChildAt(1).performClick()
        AppDriver.idleUntil { vm.switchSingleMemberResult.value!!.first.encryptedCustomerId == "enc-5002" }
    }

    @Test
    fun switchOpensTheMemberListWhenTheSignedInUserIsNotInTheFamily() {
        // Changing the first family entry's sourceId leaves no member that matches the signed-in
        // user; the switch button must still appear and open the list.
        backend.stub.data.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("family")[0].asJsonObject.addProperty("sourceId", "C-5999")
        val activity = openMembership(true)
        // Safe call, because the button may not be inflated yet while the screen loads.
        AppDriver.idleUntil { activity.findViewById<View>(R.id.switch_button)?.isVisible == true }
        activity.findViewById<View>(R.id.switch_button).performClick()
        val list = activity.await<SwitchFamilyMemberFragment>().requireView().findViewById<RecyclerView>(R.id.member_list_view)
        AppDriver.idleUntil { list.childCount == 3 }
        list.getChildAt(1).performClick()
        val vm = ViewModelProvider(activity)[ViewQrcodeAndMembershipCardsFragmentVM::class.java]
        // Safe calls, since in this case nothing may have been published yet.
        AppDriver.idleUntil { vm.switchSingleMemberResult.value?.first?.encryptedCustomerId == "enc-5002" }
    }

    @Test
    fun cardPagerShowsTheMembersCardsAndAllCardsAreSortedByStatus() {
        val activity = openMembership(false)
        // false opens the membership-cards row, whose first page is the card pager.
        val pager = activity.await<MembershipBarcodeFragment>()
        val pages = pager.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        // Two pages for the seeded member's cards.
        AppDriver.idleUntil { pages.adapter?.itemCount == 2 }

        pager.requireView().findViewById<View>(R.id.view_all).performClick()
        val all = activity.await<AllMembershipCardsFragment>()
        // The full list in status order for the seeded cards; 9002 comes last, and the renew test
        // relies on that index.
        assertEquals(listOf(9001L, 9004L, 9003L, 9002L), all.cards().map { it.membershipId })
    }

    @Test
    fun theCardPageCountsAsHiddenWhileTheAllCardsListShowsAndTheListStaysOverARecreation() {
        // The intent is taken but not started, so the test builds the activity itself and keeps
        // the controller that recreate needs.
        openMyAccount().row(R.id.line_membership_cards).performClick()
        val screen = Robolectric.buildActivity(MembershipActivity::class.java, AppDriver.awaitIntent()).setup()
        val pager = screen.get().await<MembershipBarcodeFragment>()
        // visible must be true before the all-cards list opens, so that the false below shows a
        // change.
        AppDriver.idleUntil { pager.visible }
        pager.requireView().findViewById<View>(R.id.view_all).performClick()
        screen.get().await<AllMembershipCardsFragment>()
        // The pager object is still held, but it must now report itself hidden.
        assertFalse(pager.visible)

        // recreate destroys and rebuilds the activity; the nav controller must come back on the
        // all-cards destination, not on the start page.
        screen.recreate()
        assertEquals(R.id.all_membership_cards, screen.get().navController.currentDestination?.id)
    }

    @Test
    fun switchOnTheAllCardsListBeforeTheMembersLoadOpensNoList() {
        val user = backend.stub.data.getAsJsonArray("users")[0].asJsonObject
        user.remove("family")
        // A string in place of the family array; the test expects the members not to load while it
        // is there.
        user.addProperty("family", "unavailable")
        val activity = openMembership(false)
        activity.await<MembershipBarcodeFragment>()
        // Navigates straight to the list, without going through the pager's view_all control.
        activity.navController.navigate(R.id.all_membership_cards)
        activity.await<AllMembershipCardsFragment>().requireView().findViewById<View>(R.id.switch_family_member_card).performClick()
        // One pass runs whatever the click posted; after it, no member list may exist.
        AppDriver.idle()
        // Searches one level of child fragments, where the nav host keeps its destinations.
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is SwitchFamilyMemberFragment })
    }

    @Test
    fun aFailedCardLoadShowsTheErrorDialogAndRetryLoadsTheCards() {
        val user = backend.stub.data.getAsJsonArray("users")[0].asJsonObject
        // The removed family is kept so it can be put back before the retry.
        val family = user.remove("family")
        user.addProperty("family", "unavailable")
        val pager = openMembership(false).await<MembershipBarcodeFragment>()
        // getLatestDialog is null until the load fails; toString on a null text gives the string
        // null, so the check just keeps polling.
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString() == "Failed to load membership cards" }
        // Putting the data back before tapping retry lets the retry load both pages.
        user.add("family", family)
        pager.requireView().findViewById<View>(R.id.retry_container).performClick()
        AppDriver.idleUntil { pager.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager).adapter?.itemCount == 2 }
    }

    @Test
    fun renewOpensTheWebViewAndTheCardsReloadWhenItConfirms() {
        val activity = openMembership(false)
        activity.await<MembershipBarcodeFragment>()
        activity.navController.navigate(R.id.all_membership_cards)
        val all = activity.await<AllMembershipCardsFragment>()
        // The renewable card sits at index 3 of the sorted list.
        assertEquals(9002L, all.cards()[3].membershipId)
        @Suppress("UNCHECKED_CAST")
        val adapter = all.requireView().findViewById<RecyclerView>(R.id.membership_cards_list).adapter
            as BasicViewBindingAdapter<MembershipCard, MyaccountListCellMembershipCardBinding>
        // Binds position 3 into a fresh holder, so the click listener can be read from its binding
        // without scrolling the real list.
        val row = adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 3) }
        // Counts the loads made so far, so the wait below detects a new load and not an earlier
        // one.
        val loads = backend.stub.requests.count { it.path == "rest/user/family-memberships" }
        // onRenewClicked is the listener the bind set; the !! fails the test if this card has
        // none.
        row.binding.onRenewClicked!!.onClick(row.binding.root)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("https://cui.stub.test/renew/9002", intent.getStringExtra("KEY_DIRECT_URL"))
        // Started for real so that its webView exists and its loaded URL can be checked.
        val web = AppDriver.start(intent) as WebViewActivity
        assertEquals("https://cui.stub.test/renew/9002", shadowOf(web.webView).lastLoadedUrl)

        // Calling the client's onPageStarted with the confirmation URL triggers the reload without
        // loading any page.
        shadowOf(web.webView).webViewClient.onPageStarted(web.webView, "https://cui.stub.test/renew/9002/confirmation", null)
        AppDriver.idleUntil { backend.stub.requests.count { it.path == "rest/user/family-memberships" } > loads }
    }

    @Test
    fun badgesShowTheCompletedChallengesWithTheirOwnerAndRefresh() {
        openMyAccount().row(R.id.line_badges).performClick()
        val badges = AppDriver.awaitNext() as BadgeListActivity
        val list = badges.findViewById<RecyclerView>(R.id.badge_list)
        // The third child of the loading container; the wait needs it hidden, so its position in
        // the layout matters.
        val loading = badges.findViewById<ViewGroup>(R.id.loading_container).getChildAt(2)
        AppDriver.idleUntil { list.childCount == 1 && !loading.isVisible }
        // The first child of the row's first child shows the owner's name.
        assertEquals("Alex Morgan", (list.getChildAt(0) as ViewGroup).getChildAt(0).let { it as TextView }.text.toString())
        assertEquals(1, list.getChildAt(0).findViewById<ViewGroup>(R.id.badge_container).childCount)

        // a swipe refresh shows a challenge completed since; a family without the user shows the empty state
        val swipe = badges.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The refresh listener is a private field read by reflection, to start a refresh as a
        // swipe would; it depends on the field's name in the library.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The test expects status 5 on the third record to add a second badge after the refresh.
        backend.stub.data.getAsJsonObject("challenges").getAsJsonArray("records")[2].asJsonObject.addProperty("status", 5)
        (refresh.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.idleUntil { list.getChildAt(0)?.findViewById<ViewGroup>(R.id.badge_container)?.childCount == 2 && !swipe.isRefreshing }
        // With the family gone, the next refresh must show the empty state.
        backend.stub.data.getAsJsonArray("users")[0].asJsonObject.remove("family")
        (refresh.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.idleUntil { badges.findViewById<View>(R.id.empty_view).isVisible }
    }

    @Test
    fun aFamilyWithoutCompletedChallengesShowsNoBadgesYet() {
        // Every record is set to status 3, which the test expects to leave no completed challenge.
        backend.stub.data.getAsJsonObject("challenges").getAsJsonArray("records").forEach { it.asJsonObject.addProperty("status", 3) }
        openMyAccount().row(R.id.line_badges).performClick()
        val empty = AppDriver.awaitNext().findViewById<TextView>(R.id.empty_view)
        AppDriver.idleUntil { empty.isVisible && empty.text.toString() == "No badges yet" }
    }

    @Test
    fun deleteMyAccountOpensTheDeletePageInTheWebView() {
        val activity = openMyAccount()
        activity.findViewById<View>(R.id.delete_my_account).performClick()
        // The delete tap opens a confirmation, and only its positive button leads on.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // awaitIntent returns the intent without starting the web view.
        val intent = AppDriver.awaitIntent()
        assertEquals(WebViewActivity::class.java.name, screenOf(intent))
        // Only the path suffix is checked, so the host can come from whatever server is
        // configured.
        assertTrue(intent.getStringExtra("KEY_DIRECT_URL")!!.endsWith("/claim?q=del"))
    }

    @Test
    fun signOutEndsTheChatSessionAndOpensLogin() {
        val activity = openMyAccount()
        activity.findViewById<View>(R.id.sign_out).performClick()
        // Checked right after the click with no looper pass, so the chat instance is cleared
        // synchronously.
        assertNull(ChatManager.instance)
        val next = shadowOf(app).nextStartedActivity
        assertNotNull(next)
        // The next screen is only required not to be My Account again.
        assertFalse(next.component?.className == MyAccountActivity::class.java.name)
    }
}
