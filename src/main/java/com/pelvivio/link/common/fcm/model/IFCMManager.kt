package com.pelvivio.link.common.fcm.model

interface IFCMManager {

    /**
     * firebase获取deviceToken并执行注册
     * */
    fun registerDeviceToken(ausId: String, appName: String)

    /**
     * 手机刷新获取新的token时需要重新注册
     * */
    fun refreshDeviceToken(ausId: String, appName: String)

    /**
     * User Logs Out
     * token becomes invalid
     * do unregister process
     * */
    fun unregisterDeviceToken()

    /**
     * Drops the stored registration so the next register call reaches the server.
     */
    fun clearCache()
}
