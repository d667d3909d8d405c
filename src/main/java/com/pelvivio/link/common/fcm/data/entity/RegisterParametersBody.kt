package com.pelvivio.link.common.fcm.data.entity

/** Registers a device token for push messages of an app. */
data class RegisterParametersBody(
    val appName: String,
    val appVersion: String,
    val ausId: String,
    val deviceToken: String
)

/** Removes a device token from an app's push messages. */
data class UnregisterParameterBody(
    val appName: String,
    val deviceToken: String
)

/** The mobile service's answer: code 1 means done. */
data class RegisterResultEntity(
    val code: Int,
    val message: String? = null
)
