package com.pelvivio.link.login.api

import android.content.Context
import android.content.Intent
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.native_.NativeLoginActivity
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

object Actions {
    /**
     * Signs out: drops the tokens, the user, the agency's settings and features and the push
     * registration (the selected agency stays), then opens the login as a new task.
     */
    fun showLogin(context: Context, agencySource: String) {
        val di = (context.applicationContext as DIAware).di.direct
        di.instance<IFCMManager>().unregisterDeviceToken()
        di.instance<ITokenCache>().clear()
        di.instance<SwitchTokenCache>().clear()
        di.instance<IUserCache>().clear()
        di.instance<ISystemSettingsRepo>().cachedData = null
        di.instance<FeatureRepo>().clear()
        context.startActivity(
            Intent(context, NativeLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
