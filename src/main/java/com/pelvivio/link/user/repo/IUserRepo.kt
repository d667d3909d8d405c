package com.pelvivio.link.user.repo

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.FamilyMembershipEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.Result

interface IUserRepo {
    /** The user's profile from the server (then cached), or the cached one when that fails. */
    suspend fun getUser(): UserEntity?

    suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>>

    suspend fun requestAllFamilyMemberships(): Result<List<FamilyMembershipEntity>>
}
