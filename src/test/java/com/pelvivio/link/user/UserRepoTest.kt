/*
 * Signs in and checks that UserRepo loads the signed-in user's family with the user first, and
 * that the memberships come back in the same member order. The status check compares sets, so it
 * holds whatever order the cards arrive in, yet needs all four statuses to appear at least once.
 */
package com.pelvivio.link.user

import com.pelvivio.link.testing.AppDriver
import com.pelvivio.link.testing.BackendRule
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.MembershipStatus
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepoTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun familyMembersAndTheirMembershipsOfTheSignedInUser() = runBlocking {
        backend.signIn("RIVERSIDE", "alex.morgan", "Sunrise#2024")
        val userCache = (AppDriver.app as DIAware).di.direct.instance<IUserCache>()
        val repo = UserRepo(userCache)

        // The cast fails the test if the call returns a Result.Error.
        val members = (repo.requestFamilyMembers() as Result.Success).data
        assertEquals(listOf("enc-5001", "enc-5002", "enc-5003"), members.map { it.encryptedCustomerId })
        assertEquals(userCache.user()?.sourceId, members.first().sourceId)

        val memberships = (repo.requestAllFamilyMemberships() as Result.Success).data
        // Memberships are grouped per member in the same order as requestFamilyMembers returns
        // them.
        assertEquals(members.map { it.encryptedCustomerId }, memberships.map { it.encryptedCustomerId })
        assertEquals(
            setOf(MembershipStatus.Active, MembershipStatus.Expired, MembershipStatus.Suspended, MembershipStatus.Renewing),
            memberships.flatMap { it.memberships }.map { it.statusEnum }.toSet()
        )
    }
}
