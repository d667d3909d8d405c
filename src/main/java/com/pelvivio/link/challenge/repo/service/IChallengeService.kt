/*
 * Declares the Retrofit endpoints for challenges under portal/challengecustomers, each a suspend
 * call whose payload is wrapped in ResultEntity. The three list calls hit the same challenges path
 * and differ only in the default status filter, which is built by joining ChallengeStatus values
 * with commas; callers may pass their own comma-separated string instead. The remaining calls
 * cover the leaderboard, family data, marking a challenge read or not interested, accepting it and
 * reporting progress.
 */
package com.pelvivio.link.challenge.repo.service

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeAccept
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendeeResp
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeId
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IChallengeService {

    @GET("portal/challengecustomers/{id}/leaderboard")
    suspend fun getAttendees(
        @Path("id") challengeId: Long
    ): ResultEntity<ChallengeAttendeeResp>

    /**
     * The default filter covers ongoing, accepted, unread, read and not-interested challenges, so
     * completed and incomplete ones are left out.
     */
    @GET("portal/challengecustomers/challenges")
    suspend fun getCustomerChallenges(
        @Query("status") status: String = listOf(
            ChallengeStatus.ONGOING.value,
            ChallengeStatus.ACCEPTED.value,
            ChallengeStatus.UNREAD.value,
            ChallengeStatus.READ.value,
            ChallengeStatus.NOT_INTERESTED.value
        ).joinToString(",")
    ): ResultEntity<RecordsEntity<Challenge>>

    /**
     * The default filter keeps the accepted side: ongoing, accepted, completed and incomplete,
     * with none of the unread, read or not-interested states.
     */
    @GET("portal/challengecustomers/challenges")
    suspend fun getCustomerAcceptedChallenges(
        @Query("status") status: String = listOf(
            ChallengeStatus.ONGOING.value,
            ChallengeStatus.ACCEPTED.value,
            ChallengeStatus.COMPLETED.value,
            ChallengeStatus.INCOMPLETE.value,
        ).joinToString(",")
    ): ResultEntity<RecordsEntity<Challenge>>

    /**
     * The default filter is the not-accepted side: unread, read and not interested, with no state
     * shared with getCustomerAcceptedChallenges.
     */
    @GET("portal/challengecustomers/challenges")
    suspend fun getCustomerNotAcceptedChallenges(
        @Query("status") status: String = listOf(
            ChallengeStatus.UNREAD.value,
            ChallengeStatus.READ.value,
            ChallengeStatus.NOT_INTERESTED.value,
        ).joinToString(",")
    ): ResultEntity<RecordsEntity<Challenge>>


    /**
     * The default filter asks only for completed challenges of family members.
     */
    @GET("portal/challengecustomers/challenges/family")
    suspend fun getFamilyMembersChallenges(
        @Query("status") status: String = listOf(ChallengeStatus.COMPLETED.value).joinToString(",")
    ): ResultEntity<RecordsEntity<MemberChallenges>>

    @GET("portal/challengecustomers/{id}/family")
    suspend fun getFamilyMembers(
        @Path("id") challengeId: Long
    ): ResultEntity<RecordsEntity<ChallengeFamilyMember>>

    @PUT("portal/challengecustomers/read/{id}")
    suspend fun readChallenge(@Path("id") id: Long): ResultEntity<Boolean>

    /**
     * The challenge id is sent as the request body, not as a path segment, and the payload type of
     * the result is left unspecified.
     */
    @POST("portal/challengecustomers/notinterested")
    suspend fun markNotInterested(
        @Body challengeId: ChallengeId
    ): ResultEntity<*>

    @PUT("portal/challengecustomers/accept/{id}")
    suspend fun acceptChallenge(
        @Path("id") id: Long,
        @Body req: ChallengeAccept
    ): ResultEntity<Int>

    /**
     * FormUrlEncoded is needed for the Field parameters. The path id here is a challenge-customer
     * id, and a null completedTime is left out of the form by Retrofit.
     */
    @FormUrlEncoded
    @PUT("portal/challengecustomers/{id}/progress")
    suspend fun updateChallengeProgress(
        @Path("id") challengeCustomerId: Long,
        @Field("progress") progress: Double,
        @Field("completed_time") completedTime: Long? = null
    ): ResultEntity<Int>
}
