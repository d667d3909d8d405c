package com.pelvivio.link.common.fcm.model

import com.pelvivio.link.common.fcm.data.network.IFCMService
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.createService

/** The push-token service on the mobile service of the server in use. */
fun createFcmService(): IFCMService = createService(NetworkConfig.server.mobileServiceBaseUrl())
