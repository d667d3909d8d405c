/*
 * Implements the challenge repository by calling a lazily created REST service and turning each
 * response into a Result. Every endpoint goes through call, which lets the shared result handler
 * see the raw response and turns thrown errors into an error result instead of letting them
 * escape. List endpoints then unwrap the records, and two methods pair the request value with its
 * result in a ReqResult. getMemberChallengesList is the one method that throws rather than
 * returning an error.
 */
package com.pelvivio.link.challenge.repo

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAccept
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeId
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.challenge.repo.service.IChallengeService
import com.pelvivio.link.challenge.repo.service.createChallengeService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

/**
 * IChallengeRepo over the REST service. In privateMode the member challenge list holds only the
 * signed-in user and the chosen user, not the whole family.
 */
class ChallengeRepo(private val privateMode: Boolean = false) : IChallengeRepo {

    /**
     * The service is built on first use, not when the repository is constructed.
     */
    private val service: IChallengeService by lazy { createChallengeService() }

    /**
     * An exception from the service, the result handler or handleSuccess is caught and becomes the
     * error result.
     */
    private suspend fun <T> call(block: suspend IChallengeService.() -> ResultEntity<T>): Result<T> =
        try {
            val res = service.block()
            // The handler is optional; when none is set, the response goes straight to
            // handleSuccess.
            CommonResultHandler.handler?.handleResult(res)
            res.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }

    /**
     * A success with null records becomes an empty list.
     */
    private fun Result<RecordsEntity<Challenge>>.records(): Result<List<Challenge>> =
        map { it.records ?: emptyList() }

    override suspend fun requestCustomerChallenges(): Result<List<Challenge>> =
        call { getCustomerChallenges() }.records()

    override suspend fun requestCustomerAcceptedChallenges(): Result<List<Challenge>> =
        call { getCustomerAcceptedChallenges() }.records()

    override suspend fun requestCustomerNotAcceptedChallenges(): Result<List<Challenge>> =
        call { getCustomerNotAcceptedChallenges() }.records()

    /**
     * ReqResult keeps the ChallengeProgress, so the caller knows which update the result belongs
     * to.
     */
    override suspend fun updateChallengeProgress(challengeProgress: ChallengeProgress): ReqResult<ChallengeProgress, Int> =
        ReqResult(challengeProgress, call {
            updateChallengeProgress(challengeProgress.challengeCustomerId, challengeProgress.progress, challengeProgress.completedTime)
        })

    override suspend fun requestFamilyMembers(challengeId: Long): Result<RecordsEntity<ChallengeFamilyMember>> =
        call { getFamilyMembers(challengeId) }

    override suspend fun requestFamilyMembersChallenges(): Result<RecordsEntity<MemberChallenges>> =
        call { getFamilyMembersChallenges() }

    /**
     * Sends id, the customer's challenge record, along with the chosen member ids and the
     * challenge's invitation code.
     */
    override suspend fun acceptChallenge(challenge: Challenge, memberIds: List<String>): Result<Int> =
        call { acceptChallenge(challenge.id, ChallengeAccept(memberIds, challenge.invitationCode)) }

    override suspend fun markNotInterested(id: Long): Result<*> =
        call { markNotInterested(ChallengeId(id)) }

    override suspend fun requestAttendees(challengeId: Long): Result<ChallengeAttendeeResp> =
        call { getAttendees(challengeId) }

    /**
     * The id travels with the result, so a caller handling several reads can match each answer to
     * its challenge.
     */
    override suspend fun readChallenge(id: Long): ReqResult<Long, Boolean> =
        ReqResult(id, call { readChallenge(id) })

    /**
     * The family's completed challenges, the signed-in user first, then the chosen user, then
     * (outside privateMode) the others. A failed request throws.
     */
    override suspend fun getMemberChallengesList(loginUserSourceId: String, userSourceId: String): List<MemberChallenges> {
        // An error result is rethrown here, so callers must catch it.
        val members = when (val result = requestFamilyMembersChallenges()) {
            is Result.Success -> result.data.records ?: emptyList()
            is Result.Error -> throw result.throwable
        }
        // distinct drops the repeated id when the chosen user is the signed-in one. mapNotNull
        // skips ids with no matching member, and matching ignores case.
        val first = listOf(loginUserSourceId, userSourceId).distinct().mapNotNull { id ->
            members.find { it.sourceId.equals(id, ignoreCase = true) }
        }
        // Example: ids A and B with members [C, B, A] give first = [A, B]. privateMode returns [A,
        // B]; otherwise the result is [A, B, C], with the rest kept in server order.
        return if (privateMode) first else first + (members - first.toSet())
    }
}
