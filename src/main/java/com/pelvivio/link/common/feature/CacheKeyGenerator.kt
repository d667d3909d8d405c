/*
 * Builds a cache key suffix from the current user and the selected agency.
 */
package com.pelvivio.link.common.feature

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.user.repo.IUserCache

class CacheKeyGenerator(
    private val userCache: IUserCache,
    private val agencyCache: IAgencyCache,
) : ICacheKeyGenerator {
    override fun getUniqueCacheKeySuffix(): String {
        val userEntity = userCache.user() ?: return ""
        val agencyEntity = agencyCache.getSelectAgency() ?: return ""
        // Example: agency 7, code "AB", user 42 give "7_AB_42".
        return "${agencyEntity.id}_${agencyEntity.code}_${userEntity.id}"
    }
}
