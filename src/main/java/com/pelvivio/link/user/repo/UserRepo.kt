/*
 * Fetches the profile and family data through IUserService, with each request wrapped by call into
 * a Result. A fetched profile is written to the cache before it is returned, and a failed fetch
 * falls back to whatever the cache holds. Family results are passed on unchanged and are not
 * cached.
 */
package com.pelvivio.link.user.repo

import com.pelvivio.link.agency.repo.call
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.FamilyMembershipEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.link.user.repo.service.IUserService
import com.pelvivio.networkmodule.network.createService
import com.pelvivio.networkmodule.network.data.Result

class UserRepo(private val userCache: IUserCache) : IUserRepo {

    /**
     * Created on first use with createService's default base URL.
     */
    private val service: IUserService by lazy { createService() }

    override suspend fun getUser(): UserEntity? =
        when (val profile = call { service.getProfile() }) {
            is Result.Success -> profile.data.also { userCache.saveUser(it) }
            is Result.Error -> userCache.user()
        }

    override suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>> = call { service.getFamilyMembers() }

    override suspend fun requestAllFamilyMemberships(): Result<List<FamilyMembershipEntity>> =
        call { service.getFamilyMemberships() }
}
