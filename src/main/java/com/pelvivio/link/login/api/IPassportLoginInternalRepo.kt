package com.pelvivio.link.login.api

import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.flow.Flow

/** Sign-in through the passport. */
interface IPassportLoginInternalRepo {
    /** Switches the signed-in user's login to the agency [agencyCode] (same person, other agency). */
    fun doSwitchLogin(agencyCode: String): Flow<Result<Boolean>>
}
