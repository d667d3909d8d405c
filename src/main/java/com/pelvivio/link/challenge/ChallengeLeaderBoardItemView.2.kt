package com.pelvivio.link.challenge

import android.view.View

import androidx.databinding.BindingAdapter

import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

/**
 * Runs only when the layout sets all six attributes.
 */
@BindingAdapter(
    value = ["attendee", "goalType", "goalTypeUnit", "index", "challengeTimeZone", "isCurrentCustomer"],
    requireAll = true
)
fun ChallengeLeaderBoardItemView.bindData(
    attendee: ChallengeAttendee?,
    goalType: Int,
    goalTypeUnit: Int,
    index: Int,
    challengeTimeZone: String,
    isCurrentCustomer: Boolean
) {
    if (attendee != null) {
        setAttendee(attendee, goalType, goalTypeUnit, index, challengeTimeZone, isCurrentCustomer)
        visibility = View.VISIBLE
    } else {
        // INVISIBLE, not GONE, keeps the empty slot's space so the neighbouring slots don't shift.
        visibility = View.INVISIBLE
    }
}
