/*
 * Registers this device's Firebase messaging token with a backend service and unregisters it on
 * logout, keeping the last successful registration in shared preferences. A token fetch leads to
 * registerDevice, which skips the request when the cached token and app name already match, and
 * otherwise clears the cache and launches register on GlobalScope. Register and unregister retry
 * any response code other than 1 by launching themselves again. Both share one retryTimesCount,
 * which the public entry points reset to zero. Only a successful registration writes the cache,
 * while unregistering clears it right after launching the request.
 */
package com.pelvivio.link.common.fcm.model

import android.text.TextUtils
import android.util.Log
import com.pelvivio.link.common.BuildConfig
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.fcm.data.entity.RegisterAndroidCache
import com.pelvivio.link.common.fcm.data.entity.RegisterParametersBody
import com.pelvivio.link.common.fcm.data.entity.RegisterResultEntity
import com.pelvivio.link.common.fcm.data.entity.UnregisterParameterBody
import com.pelvivio.link.common.fcm.data.network.IFCMService
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FCMManager constructor(private val sp: ItemSharedPreferences) : IFCMManager {
    /**
     * Built on first access, so no service object exists until a register or unregister request
     * runs.
     */
    private val serviceLazy: Lazy<IFCMService> = lazy { createFcmService() }
    /**
     * Shared by register and unregister, and reset by both public entry points, so starting one
     * while the other is retrying restarts the shared count.
     */
    private var retryTimesCount = 0

    private val maxRetryTimes = 3

    private val service
        get() = serviceLazy.value

    /**
     * firebase获取deviceToken并执行注册
     * */
    override fun registerDeviceToken(ausId: String, appName: String) {
        // Reset before the asynchronous token fetch so each explicit registration gets a fresh
        // retry allowance.
        retryTimesCount = 0
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrBlank()) {
                registerDevice(ausId, task.result!!, appName)
            }
        }
    }

    /**
     *
     * refresh token
     * */
    override fun refreshDeviceToken(ausId: String, appName: String) {
        Log.d(TAG, "refreshDeviceToken ausId:$ausId, appName:$appName")
        registerDeviceToken(ausId, appName)
    }

    private fun registerDevice(ausId: String, token: String, appName: String) {
        val registerAndroidCache = getRegisterAndroidCache()
        // Example: a cached token "t1" with app "a", and a new call with "t1" and "a", returns
        // here; a new token or app name falls through and registers again.
        if (registerAndroidCache != null && TextUtils.equals(
                token,
                registerAndroidCache.deviceToken
            ) && TextUtils.equals(appName, registerAndroidCache.appName)
        ) {
            // 已注册则直接返回
            return
        }
        // Clears the old entry first, so a registration that then fails leaves no stale token
        // cached.
        clearCache()
        Log.d(TAG, "register token: $token")
        register(ausId, token, appName)
    }


    /**
     * User Logs Out
     * 请转至服务器以便删除该令牌
     * */
    override fun unregisterDeviceToken() {
        retryTimesCount = 0
        val registerAndroidCache = getRegisterAndroidCache()
        if (registerAndroidCache != null) {
            Log.d(TAG, "register token: ${registerAndroidCache.deviceToken}")
            unregister(registerAndroidCache.appName, registerAndroidCache.deviceToken)
            // Runs right after launching the coroutine, so the cache is gone even if the
            // unregister request later fails.
            clearCache()
        }
    }

    override fun clearCache() {
        sp.clear(KEY_REGISTER_ANDROID_CACHE)
    }

    private fun register(ausId: String, token: String, appName: String): Job =
        GlobalScope.launch {
            // Checked before each request: count 0, 1 and 2 each send one, and at 3 the launch
            // returns, so at most three requests follow each reset.
            if (retryTimesCount >= maxRetryTimes) {
                return@launch
            }
            val response: RegisterResultEntity = try {
                service.registerAndroid(RegisterParametersBody(appName, BuildConfig.VERSION_NAME, ausId, token))
            } catch (e: Exception) {
                Log.e(TAG, "failed register notification with exception:$e")
                return@launch
            }
            try {
                if (response.code != 1) {
                    // The retry runs in a new coroutine launched from this one, which then
                    // finishes.
                    retryTimesCount++
                    register(ausId, token, appName)
                } else {
                    // The only place the cache is written, which lets registerDevice skip an
                    // identical registration later.
                    sp.saveItem(KEY_REGISTER_ANDROID_CACHE, RegisterAndroidCache(appName, token))
                }
            } catch (e: Exception) {
                Log.e(TAG, "failed register notification with exception:$e")
            }
        }

    private fun unregister(appName: String, token: String): Job =
        GlobalScope.launch {
            if (retryTimesCount >= maxRetryTimes) {
                return@launch
            }
            val response: RegisterResultEntity = try {
                service.unregisterAndroid(UnregisterParameterBody(appName, token))
            } catch (e: Exception) {
                Log.e(TAG, "failed unregister notification with exception:$e")
                return@launch
            }

            try {
                // Code 1 needs no further action, since nothing is stored for unregistration.
                if (response.code != 1) {
                    retryTimesCount++
                    unregister(appName, token)
                }
            } catch (e: Exception) {
                Log.e(TAG, "failed unregister notification with exception:$e")
            }
        }

    private fun getRegisterAndroidCache(): RegisterAndroidCache? {
        val json = sp.preferences.getString(sp.generateCacheKey(KEY_REGISTER_ANDROID_CACHE), "")
        return try {
            GsonInstance.gson.fromJson(json, RegisterAndroidCache::class.java)
        } catch (ignored: JsonSyntaxException) {
            null
        }
    }

    companion object {
        private const val TAG = "FCMManager"
        private const val KEY_REGISTER_ANDROID_CACHE = "KEY_REGISTER_ANDROID_CACHE"

        const val MOBILE_SERVICE_ACAP_FCM_PREFIX = "ACAP_"
    }
}
