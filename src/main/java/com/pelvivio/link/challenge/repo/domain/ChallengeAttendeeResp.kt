/*
 * Pairs a challenge's attendee list with the current attendee's entry, and either may be null.
 */
package com.pelvivio.link.challenge.repo.domain

import android.os.Parcelable

import com.google.errorprone.annotations.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeAttendeeResp(
    val attendees: List<ChallengeAttendee>?,
    val currentAttendee: ChallengeAttendee?
) : Parcelable
