/*
 * Shows membership cards for all family members together, or for one chosen member. Start-up posts
 * a synthetic "all" member to switchAllMemberEvent. The view model answers on
 * switchAllMemberResult, which the fragment shows and forwards to allMembershipEvent.
 * allMembershipResult then rebuilds the card list. Choosing a member in the switch dialog posts
 * that member back into the same chain. A renew tap records the card and starts renewal; the
 * receiver reloads everything, and the rebuilt list scrolls to the recorded card.
 */
package com.pelvivio.link.my.account.view.membership.multiple

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentAllMembershipCardsBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellMembershipCardBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipRenewableByCui
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.link.my.account.view.membership.activity.SwitchFamilyMemberFragment
import com.pelvivio.link.my.account.view.membership.activity.SwitchFamilyMemberFragmentListener
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class AllMembershipCardsFragment: BaseFragment(), DIAware, SwitchFamilyMemberFragmentListener {
    override val di by closestDI()

    companion object {
        // Used as the encryptedCustomerId of the synthetic entry that stands for every family
        // member at once.
        const val ALL_ENCRYPTED_CUSTOMER_ID = "-1"
    }

    private lateinit var binding: MyaccountFragmentAllMembershipCardsBinding

    private val allFamilyMemberEntity: FamilyMemberEntity by lazy {
        FamilyMemberEntity(encryptedCustomerId = ALL_ENCRYPTED_CUSTOMER_ID,
            firstName = getString(R.string.myaccount_all_family_members).unify())
    }

    private val navController: NavController by lazy {
        // The cast throws if the activity has no fragment with this id, or if that fragment is not
        // a NavHostFragment.
        requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_membership)
            .let { it as NavHostFragment }.navController
    }

    private val activityVM: MembershipActivityVM by lazy {
        // Scoped to the activity, so it is shared across the membership screens and supplies the
        // family member list.
        ViewModelProvider(requireActivity())[MembershipActivityVM::class.java]
    }

    /**
     * The factory passes the shared activity view model into this fragment's own view model.
     */
    private val viewModel: AllMembershipCardsFragmentVM by viewModels(
        ownerProducer = { this },
        factoryProducer = { AllMembershipCardsFragmentVMFactory(activityVM) }
    )

    /**
     * Read from the agency cache on first use and then handed to every card cell.
     */
    private val tz: String by lazy {
        val agency: IAgencyCache by di.instance()
        agency.getAgencyTimeZone()
    }

    /**
     * Reloads every card after a renewal confirmation arrives, which in turn rebuilds the list
     * through allMembershipResult.
     */
    private val renewResultReceiver: OnRegistrationConfirmationPageReceiver by lazy {
        OnRegistrationConfirmationPageReceiver { _, _ -> viewModel.reloadAll() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyaccountFragmentAllMembershipCardsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Light mode applies while attached; onDetach switches back to dark mode.
        super.onAttach(context)
        (requireActivity() as? BaseActivity)?.displayLightMode()
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity() as? BaseActivity)?.displayDarkMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.setOnBackClicked { navController.navigateUp() }
        binding.setOnSwitchFamilyMemberClicked {
            // Does nothing until the family members have loaded. The "all" entry goes at index 0,
            // so it is listed first.
            val familyMembers = activityVM.familyMembersResult.value?.toMutableList() ?: return@setOnSwitchFamilyMemberClicked
            familyMembers.add(0, allFamilyMemberEntity)
            // Relies on the member posted at start-up or by the last dialog selection.
            val currentFamilyMember = viewModel.switchAllMemberEvent.value!!
            // Gives -1 when the current member is not in the list.
            val selectedPosition = familyMembers.indexOf(currentFamilyMember)
            SwitchFamilyMemberFragment
                .instance(familyMembers, selectedPosition, this)
                .show(parentFragmentManager, "FamilyMemberListFragment")
        }

        // Each member change updates the header and then asks for that member's cards.
        viewModel.switchAllMemberResult.observe(viewLifecycleOwner) { familyMember ->
            binding.currentFamilyMember = familyMember
            viewModel.allMembershipEvent.postValue(familyMember to false)
        }

        viewModel.allMembershipResult.observe(viewLifecycleOwner) {
            it?.let { updateCards(it, requireContext()) }
        }

        // Starts the chain with "all family members" selected.
        viewModel.switchAllMemberEvent.postValue(allFamilyMemberEntity)

        // Registered here and unregistered in onDestroy.
        renewResultReceiver.register(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        renewResultReceiver.unregister(requireContext())
    }

    private fun updateCards(cards: List<MembershipCard>, ctx: Context) {
        // Each result replaces the whole adapter rather than updating the existing one.
        binding.membershipCardsList.adapter = BasicViewBindingAdapter<MembershipCard, MyaccountListCellMembershipCardBinding>(viewLifecycleOwner, cards,
            R.layout.myaccount_list_cell_membership_card) { _, card, _ ->
            context = ctx
            membership = card
            timezone = tz
            setOnRenewClicked {
                // Remembered so the list can return to this card after the reload triggered by
                // renewal.
                viewModel.currentRenewMembershipCardInViewAll.postValue(card)
                MembershipRenewableByCui(requireContext(), card.renewUrl).renewMembership()
            }
        }
        viewModel.currentRenewMembershipCardInViewAll.value?.membershipId?.let { renewMembershipId ->
            val position = cards.indexOfFirst { it.membershipId == renewMembershipId }
            binding.membershipCardsList.smoothScrollToPosition(position)
        }
        // Cleared so later reloads do not scroll again.
        viewModel.currentRenewMembershipCardInViewAll.postValue(null)
    }

    /**
     * Callback from the switch dialog; it feeds the chosen member back into the member-change
     * chain.
     */
    override fun didSelectFamilyMember(familyMemberEntity: FamilyMemberEntity) {
        viewModel.switchAllMemberEvent.postValue(familyMemberEntity)
    }
}
