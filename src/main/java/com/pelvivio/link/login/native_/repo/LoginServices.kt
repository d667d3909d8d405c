package com.pelvivio.link.login.native_.repo

import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.login.native_.repo.service.IForgetService
import com.pelvivio.networkmodule.network.createService

@Suppress("FunctionName")
fun NativeLoginInternalRepoService(): IAuthService = createService()

@Suppress("FunctionName")
fun ForgetRepoService(): IForgetService = createService()
