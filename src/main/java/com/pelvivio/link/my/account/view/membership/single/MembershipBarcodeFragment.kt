/*
 * Shows the member's membership cards as a swipeable barcode pager and keeps the chosen card in
 * shared state. Both view models come from the activity, so the card list, the selected card, and
 * the loading and error flags are shared with anything else that activity hosts. Cards flow from
 * singleMembershipResult into the adapter and back out through currentMembershipCard, which is set
 * either by a page swipe or by the list observer. A receiver registered once the view exists
 * triggers a reload, and onDestroy unregisters it.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.link.common.common.views.HorizontalMarginItemDecoration
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentMembershipBarcodeBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideTintColor

import kotlin.math.abs

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class MembershipBarcodeFragment : BaseFragment(), DIAware {
    private lateinit var binding: MyaccountFragmentMembershipBarcodeBinding

    override val di: DI by closestDI()
    /**
     * Taken from the activity's ViewModelStore, so every fragment of the activity gets this same
     * instance; it supplies initializeRequest and the loading and error flags observed below.
     */
    private val activityViewModel: MembershipActivityVM by lazy {
        ViewModelProvider(requireActivity()).get(MembershipActivityVM::class.java)
    }

    /**
     * Scoped to the activity, not to a parent fragment, so the card list and the selection outlive
     * this fragment's view.
     */
    internal val parentFragmentViewModel: ViewQrcodeAndMembershipCardsFragmentVM by lazy {
        ViewModelProvider(requireActivity()).get(ViewQrcodeAndMembershipCardsFragmentVM::class.java)
    }

    /**
     * Any callback from the receiver, whatever its two arguments, reloads the card list through
     * reloadSingle.
     */
    private val renewResultReceiver: OnRegistrationConfirmationPageReceiver by lazy {
        OnRegistrationConfirmationPageReceiver { _, _ ->
            parentFragmentViewModel.reloadSingle()
        }
    }

    /**
     * Resolved on first use in onViewCreated by looking up IAgencyCache through the closest DI
     * container, then reused for the adapter.
     */
    private val timezone: String by lazy {
        val agencyCache: IAgencyCache by instance()
        agencyCache.getAgencyTimeZone()
    }

    /**
     * Finds the activity's NavHostFragment by its container id; the cast throws if that container
     * holds another kind of fragment.
     */
    private val navController: NavController by lazy {
        (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_membership) as NavHostFragment).navController
    }

    companion object {
        fun newInstance() = MembershipBarcodeFragment()
        const val TAG = "MembershipBarcodeFragment"
    }

    /**
     * Assigned in onViewCreated before the list observer is attached, so the observer can always
     * call update.
     */
    private lateinit var adapter: BarcodePagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyaccountFragmentMembershipBarcodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout, such as the parent view model's fields, refresh with
        // the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.parentFragmentViewModel = parentFragmentViewModel
        binding.emptyImageview.overrideTintColor(Theme.colorTheme.colorPrimaryLightness80)
        // Retry re-runs the activity view model's initial request, not reloadSingle.
        binding.setOnRetryClicked {
            activityViewModel.initializeRequest()
        }
        binding.setOnViewAllClicked {
            navController.navigate(R.id.all_membership_cards)
        }

        adapter = BarcodePagerAdapter(layoutInflater, timezone = timezone, context = requireContext())
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected:$position")
                // The selected card is published only once the list has loaded.
                parentFragmentViewModel.singleMembershipResult.value?.let {
                    // Indexes the same list the adapter was given, so a page position maps to the
                    // card shown on that page.
                    parentFragmentViewModel.currentMembershipCard.postValue(it[position])
                }
            }
        })
        setupViewPager(binding.pager)

        parentFragmentViewModel.singleMembershipResult.observe(viewLifecycleOwner) {
            adapter.update(it)
            val current = parentFragmentViewModel.currentMembershipCard.value
            // Keeps the same card selected across reloads by matching membershipId; with no card
            // selected yet the pager starts at the first one. A card no longer listed gives -1,
            // which the pager takes as the first page.
            val index = if (current != null) {
                // For example, a reload returning cards A, B and C while B is selected gives index
                // 1, and the pager moves to B.
                it.indexOfFirst {
                    it.membershipId == current.membershipId
                }
            } else {
                0
            }
            if (binding.pager.currentItem != index) {
                binding.pager.setCurrentItem(index)
            }
            // A pager already on the first page reports no page change, so the first card, if
            // any, is selected here.
            if (index == -1 && it.isNotEmpty()) {
                parentFragmentViewModel.currentMembershipCard.postValue(it[0])
            }
        }

        // Each non-null switch result asks for the cards of the first paired member's encrypted
        // customer id, with false as the second value.
        parentFragmentViewModel.switchSingleMemberResult.observe(viewLifecycleOwner) {
            it?.let {
                parentFragmentViewModel.singleMembershipEvent.postValue(Pair(it.first.encryptedCustomerId, false))
            }
        }

        // This flag only shows the spinner; hiding it comes from the parent view model's
        // contentLoading observer below.
        activityViewModel.contentLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.showProgress(
                    requireActivity()
                )
            }
        }

        parentFragmentViewModel.contentLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.showProgress(
                    requireActivity()
                )
            } else {
                binding.progressBar.hideProgress(requireActivity())
            }
        }
        // A failed activity request is passed on as a content error of the parent view model,
        // carrying the localized load-failure message.
        activityViewModel.contentError.observe(viewLifecycleOwner) {
            if (it) {
                parentFragmentViewModel.showContentError(
                    Throwable(unify(getString(R.string.myaccount_failed_to_load_membership_cards)))
                )
            }
        }

        parentFragmentViewModel.contentError.observe(viewLifecycleOwner) {
            // Reported only while the fragment is visible; errors that arrive earlier are picked
            // up in onResume.
            if (it && visible) showLoadError()
        }

        // Registered each time the view is created; onDestroy unregisters it.
        renewResultReceiver.register(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // An error delivered before the page was shown (at onStart) is reported once it is visible.
        if (parentFragmentViewModel.contentError.value == true) showLoadError()
    }

    private fun showLoadError() {
        ErrorHelper(
            requireActivity(),
            Throwable(unify(getString(R.string.myaccount_failed_to_load_membership_cards)))
        ).showError()
    }

    override fun onDestroy() {
        super.onDestroy()
        renewResultReceiver.unregister(requireContext())
    }

    private fun setupViewPager(pager: ViewPager2) {
        // Keeps one page built on each side, so the neighbours that peek in at the edges are
        // already laid out.
        pager.offscreenPageLimit = 1

        val nextItemVisibleDimension =
            resources.getDimension(R.dimen.myaccount_membership_barcode_next_item_visible)
        val itemHorizontalMarginDimension =
            resources.getDimension(R.dimen.myaccount_membership_barcode_item_horizontal_margin)
        // Sum of the peek width and the item margin. With a 40 px peek and a 16 px margin, a page
        // at position 1 is shifted left by 56 px.
        val offset = nextItemVisibleDimension + itemHorizontalMarginDimension

        // Pull neighbouring pages in so they peek at the edges, and shrink them vertically
        pager.setPageTransformer { page, position ->
            page.translationX = -offset * position
            // Scale falls with distance from the centre: position 0 gives 1, position 0.5 gives
            // 0.875 and position ±1 gives 0.75.
            page.scaleY = 1 - 0.25f * abs(position)
        }

        // Uses the same margin dimension that feeds offset, so the spacing between pages matches
        // the translation above.
        pager.addItemDecoration(
            HorizontalMarginItemDecoration(
                requireContext(),
                R.dimen.myaccount_membership_barcode_item_horizontal_margin
            )
        )
    }
}
