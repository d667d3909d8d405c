/*
 * Builds Retrofit services for sign-in and the forgot requests with createService's default base
 * URL, unlike the passport service.
 */
package com.pelvivio.link.login.native_.repo

import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.login.native_.repo.service.IForgetService
import com.pelvivio.networkmodule.network.createService

fun createAuthService(): IAuthService = createService()

fun createForgetService(): IForgetService = createService()
