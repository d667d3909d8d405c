/*
 * Implements IMyAccountApi with three profile-refresh flags that start false, and opens the
 * account screen through MyAccountActivity.
 */
package com.pelvivio.link.my.account

import android.content.Context

import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.my.account.view.MyAccountActivity

class MyAccountApi : IMyAccountApi{
    override var needUpdateProfileInHome: Boolean = false
    override var needUpdateProfileInPhotos: Boolean = false
    override var needUpdateProfileInMessages: Boolean = false

    override fun openMyAccount(ctx: Context) {
        MyAccountActivity.open(ctx)
    }

    /**
     * Sets every flag at once; no method here clears them again.
     */
    override fun setAllNeedUpdate() {
        needUpdateProfileInHome = true
        needUpdateProfileInPhotos = true
        needUpdateProfileInMessages = true
    }

}
