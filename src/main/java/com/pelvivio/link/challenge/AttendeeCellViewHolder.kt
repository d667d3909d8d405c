/*
 * Fills one leaderboard attendee row by passing the row's attendee and current-customer flag, plus
 * challenge-wide goal and time-zone settings fixed at construction, into the generated binding.
 */
package com.pelvivio.link.challenge

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.challenge.databinding.ChallengeListCellLeaderBoardAttendeeBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

internal class AttendeeCellViewHolder(
    private val binding: ChallengeListCellLeaderBoardAttendeeBinding,
    private val goalType: Int,
    private val goalUnitType: Int,
    private val challengeTimeZone: String
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(attendee: ChallengeAttendee, isCurrentCustomer: Boolean) {
        binding.setData(attendee)
        binding.setIsCurrentCustomer(isCurrentCustomer)
        binding.setGoalType(goalType)
        binding.setGoalTypeUnite(goalUnitType)
        binding.setChallengeTimeZone(challengeTimeZone)
        // Evaluates the bindings now, so a recycled row never shows the previous attendee until
        // the next frame.
        binding.executePendingBindings()
    }
}
