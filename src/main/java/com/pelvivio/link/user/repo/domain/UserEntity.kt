package com.pelvivio.link.user.repo.domain

/** The signed-in user's profile. */
data class UserEntity(
    val id: Long,
    val sourceId: String,
    val customerId: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val photo: String?,
    val email: String?,
    val loginName: String?,
    val agencyCode: String
)
