/*
 * Shows a member's QR code and membership cards in a two-page pager and lets the user switch which
 * family member is shown, with the state held in view models scoped to the activity. When the
 * activity view model reports both kinds, a tab bar flips the pager between page 0 (QR code) and
 * page 1 (membership cards); otherwise the bar is hidden and the page is fixed. Each load of the
 * family member list either picks a default member or re-posts the current one on the fragment's
 * view model, and that view model's result supplies the member bound to the layout. Picks made in
 * the switch dialog come back through didSelectFamilyMember and are posted to the same event.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentViewQrcodeAndMembershipCardsBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.my.account.view.membership.activity.SwitchFamilyMemberFragment
import com.pelvivio.link.my.account.view.membership.activity.SwitchFamilyMemberFragmentListener
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.topNavColorStateList

import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class ViewQrcodeAndMembershipCardsFragment : BaseFragment(), DIAware, SwitchFamilyMemberFragmentListener {
    override val di by closestDI()

    private lateinit var binding: MyaccountFragmentViewQrcodeAndMembershipCardsBinding
    private val activityVM by lazy { ViewModelProvider(requireActivity())[MembershipActivityVM::class.java] }
    /**
     * Scoped to the activity rather than this fragment, so the selected member outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[ViewQrcodeAndMembershipCardsFragmentVM::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentViewQrcodeAndMembershipCardsBinding.inflate(layoutInflater)
        binding.root.background = Theme.colorTheme.colorPrimary.colorDrawable()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = activityVM
        binding.lifecycleOwner = this
        binding.setOnBackClicked { requireActivity().finish() }

        binding.pager.adapter = QRAndBarcodeContainerPagerAdapter(childFragmentManager, lifecycle)
        // Swiping is off, so the page changes only through the tab bar or the choice made below.
        binding.pager.isUserInputEnabled = false
        binding.btnMembershipCards.background = topNavColorStateList()
        binding.btnQrCode.background = topNavColorStateList()
        binding.tabBarLayout.setCardBackgroundColor(Theme.colorTheme.colorPrimaryLightness110)

        if(activityVM.hasBoth) {
            binding.topBar.visibility = View.VISIBLE
            binding.pager.currentItem = if (activityVM.isQrcode) 0 else 1
            binding.topBar.check(if(activityVM.isQrcode) R.id.btn_qr_code else R.id.btn_membership_cards)
            // Registered after check(), so the initial selection does not fire it; the page was
            // already set two lines above.
            binding.topBar.setOnCheckedChangeListener { group, checkId ->
                if (checkId == R.id.btn_qr_code) {
                    binding.pager.currentItem = 0
                } else if (checkId == R.id.btn_membership_cards) {
                    binding.pager.currentItem = 1
                }
            }
        } else {
            binding.topBar.visibility = View.GONE
            // Without the bar, a user with memberships sees the cards page (1), and everyone else
            // sees the QR page (0).
            binding.pager.currentItem = if(activityVM.hasMemberships) 1 else 0
        }

        binding.setOnSwitchClicked {
            // The switch button only appears once the list has loaded. With no member selected yet
            // (the signed-in user is not listed) indexOf gives -1 and no entry is marked.
            val familyMembers = activityVM.familyMembersResult.value!!
            val selected = familyMembers.indexOf(viewModel.switchSingleMemberEvent.value)
            val instance = SwitchFamilyMemberFragment.instance(
                familyMembers,
                selected,
                this@ViewQrcodeAndMembershipCardsFragment
            )
            // The dialog reports back to this fragment through didSelectFamilyMember.
            instance.show(parentFragmentManager, "FamilyMemberListFragment")
        }
        activityVM.familyMembersResult.observe(viewLifecycleOwner) { familyMembers ->
            if (familyMembers.isEmpty()) {
                // An empty list shows the content error and leaves showSwitch as it was.
                viewModel.showContentError(EmptyDataException())
            } else {
                if (viewModel.switchSingleMemberEvent.value == null) {
                    // Nothing selected yet: default to the signed-in user's own entry
                    familyMembers.firstOrNull { it.sourceId.lowercase() == activityVM.userCache.user()!!.sourceId.lowercase() }
                        ?.let { user ->
                            viewModel.switchSingleMemberEvent.postValue(user)
                        }
                } else {
                    // Re-posts the current selection so that observers of the event run again for
                    // the newly loaded list.
                    viewModel.switchSingleMemberEvent.postValue(viewModel.switchSingleMemberEvent.value!!)
                }
                // With a single member there is nothing to switch to, so the button appears only
                // for two or more.
                binding.showSwitch = familyMembers.size > 1
            }
        }
        viewModel.switchSingleMemberResult.observe(viewLifecycleOwner) {
            // The result is a pair, and only its first value, the member, is bound here.
            binding.member = it.first
        }
    }

    /**
     * postValue delivers on the main thread later, so the observers see the new member after this
     * call returns.
     */
    override fun didSelectFamilyMember(familyMemberEntity: FamilyMemberEntity) {
        viewModel.switchSingleMemberEvent.postValue(familyMemberEntity)
    }
}
