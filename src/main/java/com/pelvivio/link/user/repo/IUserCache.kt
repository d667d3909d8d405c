package com.pelvivio.link.user.repo

import com.pelvivio.link.user.repo.domain.UserEntity

/** The signed-in user; null while nobody is signed in. */
interface IUserCache {
    fun user(): UserEntity?

    /** The signed-in user's customer id, "" while nobody is signed in. */
    fun customerId(): String

    fun saveUser(user: UserEntity)

    fun clear()
}
