/*
 * Sends forgot-password and forgot-login-name requests for an email, along with the cached agency
 * code, and turns each reply or thrown error into a Result<Boolean>. Both methods use the same
 * chain: call the lazy service, pass the raw reply to the shared result handler if one is set,
 * then convert it with handleSuccess.
 */
package com.pelvivio.link.login.native_.repo

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.login.native_.repo.service.ForgetPWDParametersBody
import com.pelvivio.link.login.native_.repo.service.IForgetService
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class ForgetRepo(private val agencyCache: IAgencyCache) : IForgetRepo {

    /**
     * The service is built on first use, so constructing the repo creates no service.
     */
    private val service: IForgetService by lazy { createForgetService() }

    override suspend fun forgetPassword(email: String): Result<Boolean> {
        return try {
            service.forgotPassword(ForgetPWDParametersBody(email, agencyCache.getAgencyCode()))
                .apply { CommonResultHandler.handler?.handleResult(this) }
                .handleSuccess()
        } catch (e: Throwable) {
            // Any Throwable from the call, the handler or the conversion becomes the returned
            // Result and is not rethrown.
            e.handleException()
        }
    }

    override suspend fun forgetLoginName(email: String): Result<Boolean> {
        return try {
            service.forgotLoginName(ForgetPWDParametersBody(email, agencyCache.getAgencyCode()))
                .apply { CommonResultHandler.handler?.handleResult(this) }
                .handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }
}
