/*
 * Checks ChallengeRepo against the seeded data that BackendRule serves. It covers how the member
 * list orders and filters its sources, and which ids each customer list returns. It also checks
 * that a call made before sign-in gives a Result.Error.
 */
package com.pelvivio.link.challenge

import org.robolectric.RobolectricTestRunner
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(RobolectricTestRunner::class)
class ChallengeRepoTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun memberChallengesPutTheSignedInUserFirstAndPrivateModeKeepsOnlyThem() = runBlocking {
        // The requests below only succeed once signed in, as the second test shows, so signIn
        // comes before them.
        backend.signIn()
        val all = ChallengeRepo().getMemberChallengesList("C-5001", "C-5001")
        assertEquals(listOf("C-5001", "C-5002", "C-5003"), all.map { it.sourceId })
        assertEquals(listOf(807L), all[0].challenges!!.map { it.challengeId })
        // The flatMap checks every challenge of every source, so a single non-completed status
        // fails the test.
        assertTrue(all.flatMap { it.challenges!! }.all { it.status == ChallengeStatus.COMPLETED.value })

        // With privateMode set, only the two ids passed are kept, the signed-in user's first, and
        // the third source is dropped.
        val private = ChallengeRepo(privateMode = true).getMemberChallengesList("C-5001", "C-5002")
        assertEquals(listOf("C-5001", "C-5002"), private.map { it.sourceId })
    }

    @Test
    fun listsAskTheirStatusesAndFailWithoutSignIn() = runBlocking {
        // Before signIn the call returns Result.Error rather than throwing, so it has to run
        // first.
        assertTrue(ChallengeRepo().requestCustomerChallenges() is Result.Error)
        backend.signIn()
        val home = (ChallengeRepo().requestCustomerChallenges() as Result.Success).data
        // The home list is the four open ids 7001 to 7004 followed by the accepted 7005 and 7006;
        // 7007 and 7008 appear only in the accepted list.
        assertEquals(listOf(7001L, 7002, 7003, 7004, 7005, 7006), home.map { it.id })
        val accepted = (ChallengeRepo().requestCustomerAcceptedChallenges() as Result.Success).data
        assertEquals(listOf(7005L, 7006, 7007, 7008), accepted.map { it.id })
        val open = (ChallengeRepo().requestCustomerNotAcceptedChallenges() as Result.Success).data
        assertEquals(listOf(7001L, 7002, 7003, 7004), open.map { it.id })
    }
}
