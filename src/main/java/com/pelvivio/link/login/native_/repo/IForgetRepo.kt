/*
 * Declares the two email-based recovery requests, each returning a Boolean Result.
 */
package com.pelvivio.link.login.native_.repo

import com.pelvivio.networkmodule.network.data.Result

interface IForgetRepo {
    suspend fun forgetPassword(email: String): Result<Boolean>
    suspend fun forgetLoginName(email: String): Result<Boolean>
}
