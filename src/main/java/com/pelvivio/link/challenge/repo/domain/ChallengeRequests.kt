package com.pelvivio.link.challenge.repo.domain

import com.google.errorprone.annotations.Keep

/** Body of "not interested": the challenge record id. */
@Keep
data class ChallengeId(val id: Long)

/** Body of accept: the family members who join (empty for oneself) and the invitation code, if asked. */
@Keep
data class ChallengeAccept(val sourceIds: List<String>, val invitationCode: String?)

/** Progress of one challenge record, sent as form fields. */
@Keep
data class ChallengeProgress(val challengeCustomerId: Long, val progress: Double, val completedTime: Long? = null)

/** One family member and the challenges they hold (the badges screen). */
@Keep
data class MemberChallenges(
    val sourceId: String,
    val firstName: String?,
    val lastName: String?,
    val challenges: List<Challenge>?
) {
    fun fullName(): String = listOfNotNull(firstName, lastName).joinToString(" ")
}
