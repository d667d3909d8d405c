/*
 * Holds one attendee's standing in a challenge and formats their name, and is Parcelable so it can
 * be passed between Android components.
 */
package com.pelvivio.link.challenge.repo.domain

import android.os.Parcelable

import com.google.errorprone.annotations.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChallengeAttendee(
    val customerNumber: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val goal: Double,
    val id: Long,
    val progress: Double,
    val rank: Int,
    val source: String,
    val status: Int,
    val completedTime: Long? = null
) : Parcelable {
    /**
     * Both formatters leave out middleName, and nameVertical puts the first and last name on
     * separate lines.
     */
    fun name(): String =
        "$firstName $lastName"

    fun nameVertical(): String =
        "$firstName\n$lastName"
}
