/*
 * Three settable profile-update flags, plus methods to open the account screen and set every flag.
 */
package com.pelvivio.link.my.account.api

import android.content.Context

interface IMyAccountApi {
    var needUpdateProfileInHome: Boolean
    var needUpdateProfileInPhotos: Boolean
    var needUpdateProfileInMessages: Boolean
    fun openMyAccount(ctx: Context)
    fun setAllNeedUpdate()
}
