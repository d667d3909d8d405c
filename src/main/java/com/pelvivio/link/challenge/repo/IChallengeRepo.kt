/*
 * Declares the suspend operations a challenge data source must provide: loading challenges, family
 * members and attendees, and sending progress, acceptance, dismissal and read updates. Every
 * method suspends, so callers need a coroutine, and all but the last wrap their outcome in a
 * Result or ReqResult type.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result

interface IChallengeRepo {
    suspend fun requestCustomerChallenges(): Result<List<Challenge>>
    suspend fun requestCustomerAcceptedChallenges(): Result<List<Challenge>>
    suspend fun requestCustomerNotAcceptedChallenges(): Result<List<Challenge>>
    suspend fun updateChallengeProgress(challengeProgress: ChallengeProgress): ReqResult<ChallengeProgress, Int>
    suspend fun requestFamilyMembers(challengeId: Long): Result<RecordsEntity<ChallengeFamilyMember>>
    suspend fun requestFamilyMembersChallenges(): Result<RecordsEntity<MemberChallenges>>
    /**
     * Member ids are passed as strings here, while challenge and item ids elsewhere in this
     * interface are Long values.
     */
    suspend fun acceptChallenge(challenge: Challenge, memberIds: List<String>): Result<Int>
    /**
     * The star projection means callers get no typed payload back.
     */
    suspend fun markNotInterested(id: Long): Result<*>
    suspend fun requestAttendees(challengeId: Long): Result<ChallengeAttendeeResp>
    suspend fun readChallenge(id: Long): ReqResult<Long, Boolean>
    /**
     * This returns a bare list rather than a Result, so the signature gives callers no separate
     * failure value to check.
     */
    suspend fun getMemberChallengesList(loginUserSourceId: String, userSourceId: String): List<MemberChallenges>
}
