/*
 * Retrofit declarations of the user endpoints. Each suspending GET returns the server's
 * ResultEntity envelope, which UserRepo passes to call.
 */
package com.pelvivio.link.user.repo.service

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.FamilyMembershipEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET

/** The backend's user service; it knows the user by the access token. */
interface IUserService {
    /**
     * This is a relative path, resolved against the base URL of the service that createService
     * builds.
     */
    @GET("rest/user/profile")
    suspend fun getProfile(): ResultEntity<UserEntity>

    @GET("rest/user/family-members")
    suspend fun getFamilyMembers(): ResultEntity<List<FamilyMemberEntity>>

    @GET("rest/user/family-memberships")
    suspend fun getFamilyMemberships(): ResultEntity<List<FamilyMembershipEntity>>
}
