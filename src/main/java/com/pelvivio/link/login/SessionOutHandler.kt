/*
 * Reacts to a network result only when its code is the session-out code. It then reads the agency
 * source from the DI-provided agency cache and passes it to Actions.showLogin, which clears the
 * signed-in state.
 */
package com.pelvivio.link.login

import android.content.Context
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.login.api.Actions
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.IResultHandler
import com.pelvivio.networkmodule.network.data.ResultEntity
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** Set on CommonResultHandler: a "session out" answer signs the user out and opens the login. */
class SessionOutHandler(private val context: Context) : IResultHandler {
    override fun handleResult(result: ResultEntity<*>) {
        if (result.code == CommonResultHandler.SESSION_OUT_CODE) {
            // Throws ClassCastException unless the application object implements DIAware.
            val agencyCache = (context.applicationContext as DIAware).di.direct.instance<IAgencyCache>()
            Actions.showLogin(context, agencyCache.getAgencySource())
        }
    }
}
