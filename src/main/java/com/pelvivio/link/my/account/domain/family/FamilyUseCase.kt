package com.pelvivio.link.my.account.domain.family

import com.pelvivio.link.my.account.domain.family.member.FamilyMemberUseCase
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.data.Result

import java.util.stream.Collectors

/**
 * Class that contains domain logic of family, as we do not access into network itself @see [IUserRepo]
 */
class FamilyUseCase(private val userRepo: IUserRepo) {

    /**
     * Null until the first successful load, and replaced only by a successful result.
     */
    private var familyMembersCache: List<FamilyMemberUseCase>? = null


    suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>> {
        return userRepo.requestFamilyMembers()
    }

    /**
     * reload = true always goes to the repository, even when the cache is filled.
     */
    suspend fun requestAllFamilyMembers(reload: Boolean): Result<List<FamilyMemberUseCase>> {
        // An empty cache counts as missing, so an empty family list is fetched again on every
        // call.
        if (!familyMembersCache.isNullOrEmpty() && !reload) {
            // The non-null assertion holds because the check above has ruled out null.
            return Result.Success(familyMembersCache!!)
        } else {
            // A failed result is passed through and the previous cache is kept.
            return userRepo.requestAllFamilyMemberships()
                .map { familyMembers ->
                    familyMembers.map { familyMemberEntity ->
                        FamilyMemberUseCase(familyMemberEntity)
                    }
                }
                .onSuccess { familyMembers ->
                    familyMembersCache = familyMembers
                }
        }
    }

    /**
     * Searches only the cache and returns null before any successful load.
     */
    internal fun getFamilyMemberBy(encryptedCustomerId: String): FamilyMemberUseCase? {
        return familyMembersCache?.firstOrNull { it.encryptedCustomerId == encryptedCustomerId }
    }

    /**
     * Returns list of [MembershipCard] for given family id, empty or not.
     * On case of family id = -1 returns ALL family membership cards
     * @param encryptedCustomerId may be some character, number if id. Or may be -1, which means family "All"
     * @return list of [MembershipCard], or null if no such family member is cached.
     */
    fun getMembershipCardsBy(encryptedCustomerId: String): List<MembershipCard>? =
        when (encryptedCustomerId) {
            "-1" -> getAllFamilyMembershipCards()
            else -> getFamilyMemberBy(encryptedCustomerId)?.allMembershipCards
        }

    /**
     * Returns ALL [MembershipCard]s of the cached family members, one per membership id.
     * @return list of [MembershipCard], sorted by name and then by status order.
     */
    internal fun getAllFamilyMembershipCards(): List<MembershipCard>? =
        familyMembersCache?.let { familiesList ->
            familiesList.map { family -> family.allMembershipCards }
                .stream()
                .flatMap { memCards ->
                    memCards.stream()
                }
                .collect(Collectors.toList())
                .distinctBy { it.membershipId }
                .sortedBy { it.name }
                .sortedBy { it.statusEnum.order }
        }

}
