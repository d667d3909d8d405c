/*
 * Shows a challenge leaderboard: the top three attendees go into separate binding slots, and
 * everyone after them goes into a list adapter. init must run first, because it stores the view
 * model and lifecycle owner, fills the binding with challenge details and builds the adapter.
 * requestData then asks the view model for attendees once and sends a single result to the slots
 * and the adapter.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardViewBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM
import com.pelvivio.link.common.common.livedata.observeOnce

class ChallengeLeaderBoardView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ChallengeLayoutLeaderBoardViewBinding = ChallengeLayoutLeaderBoardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var viewModel: ChallengeLeaderBoardVM
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * The value -1 means init has not run yet, and requestData does nothing until it has.
     */
    private var challengeId: Long = -1
    /**
     * A non-empty list stops later requestData calls from fetching again, but an empty result
     * leaves it empty, so the next call fetches again.
     */
    private var attendees: List<ChallengeAttendee> = listOf()
    private lateinit var adapter: AttendeeListAdapter

    fun init(
        viewModel: ChallengeLeaderBoardVM,
        lifecycleOwner: LifecycleOwner,
        challenge: Challenge,
        challengeTimezone: String
    ) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        challengeId = challenge.challengeId
        binding.challengeTitle = challenge.name
        binding.goalType = challenge.goalType
        binding.goalTypeUnite = challenge.goalTypeUnit
        binding.challengeTimeZone = challengeTimezone
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        adapter = AttendeeListAdapter(LayoutInflater.from(context), challenge.goalType, challenge.goalTypeUnit, challengeTimezone)
        binding.list.adapter = adapter
    }

    fun requestData() {
        if (visibility == View.VISIBLE && challengeId != -1L && attendees.isEmpty()) {
            // Removing earlier observers first stops repeated calls made before a result arrives
            // from stacking up handlers.
            viewModel.requestAttendees.removeObservers(lifecycleOwner)
            viewModel.requestAttendees.observeOnce(lifecycleOwner) { result ->
                (result.second ?: listOf()).let { attendees ->
                binding.firstAttendee = if (attendees.isNotEmpty()) attendees[0] else null

                binding.secondAttendee = if (attendees.size >= 2) attendees[1] else null

                binding.thirdAttendee = if (attendees.size >= 3) attendees[2] else null
                binding.currentAttendeeId = result.first


                // With five attendees, indices 0 to 2 fill the slots and subList(3, 5) gives the
                // adapter the last two, while three or fewer give it an empty list.
                adapter.setData(result.first, if (attendees.size > 3) attendees.subList(3, attendees.size) else listOf())
                this@ChallengeLeaderBoardView.attendees = attendees
                }
            }
            viewModel.requestAttendees(challengeId)
        }
    }
}
