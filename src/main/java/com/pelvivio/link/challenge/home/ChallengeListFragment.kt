package com.pelvivio.link.challenge.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.challenge.ChallengePopupActivity
import com.pelvivio.link.challenge.databinding.ChallengeChallengeListViewBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.vm.ChallengeListType
import com.pelvivio.link.challenge.vm.ChallengeListVM
import com.pelvivio.link.common.features.IFeatureRepo
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The home screen's challenge list: the first cards, "view more" and "View all". Hidden when the
 * agency has no challenge feature. A tap opens the pop-up (invitations and running challenges) or
 * the completed screen; a RESULT_OK from the pop-up or view-all reloads the list.
 */
class ChallengeListFragment : Fragment(), DIAware {

    override val di by closestDI()
    private val agencyCache: IAgencyCache by instance()
    private val featureRepo: IFeatureRepo by instance()
    private val viewModel: ChallengeListVM by viewModels()

    private lateinit var binding: ChallengeChallengeListViewBinding
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.load(ChallengeListType.HOME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeChallengeListViewBinding.inflate(inflater, container, false)
        if (!featureRepo.hasChallengeFeature()) {
            binding.root.visibility = View.GONE
            return binding.root
        }
        val timeZone = agencyCache.getAgencyTimeZone()
        val openViewAll = { launcher.launch(ViewAllChallengesActivity.intent(requireContext())) }
        val adapter = ChallengeListAdapter(timeZone, HOME_LIMIT, { openChallenge(it, viewModel.challenges.value.orEmpty(), timeZone, launcher) }, openViewAll)
        binding.list.adapter = adapter
        binding.viewAllClicked = View.OnClickListener { openViewAll() }
        viewModel.challenges.observe(viewLifecycleOwner) {
            adapter.dataList = it
            binding.noChallenge = it.isEmpty()
        }
        viewModel.load(ChallengeListType.HOME)
        return binding.root
    }

    companion object {
        const val HOME_LIMIT = 5
    }
}

/** Opens the completed screen for a completed challenge, else the pop-up (kept after accepting unless it is an invitation). */
internal fun Fragment.openChallenge(challenge: Challenge, list: List<Challenge>, timeZone: String, launcher: ActivityResultLauncher<android.content.Intent>) {
    if (challenge.status == ChallengeStatus.COMPLETED.value) {
        ChallengeCompletedActivity.open(requireContext(), challenge)
    } else {
        val invitation = challenge.status < ChallengeStatus.ACCEPTED.value
        // An invitation opens among the open invitations of the list, at the one tapped.
        val challenges = if (!invitation) arrayListOf(challenge) else list.filterTo(ArrayList()) {
            it === challenge || it.status < ChallengeStatus.ACCEPTED.value && it.status != ChallengeStatus.NOT_INTERESTED.value
        }
        launcher.launch(ChallengePopupActivity.intent(requireContext(), challenges, timeZone, hideAfterAccept = invitation, position = challenges.indexOf(challenge)))
    }
}
