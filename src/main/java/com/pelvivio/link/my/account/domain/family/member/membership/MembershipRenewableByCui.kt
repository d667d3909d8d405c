package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import android.content.Intent

class MembershipRenewableByCui(private val context: Context, private val renewUrl: String) : MembershipRenewable {

  /**
   *  Opens the renew url in the app's webview through an implicit intent
   */
  override fun renewMembership() {
    // Setting the package to this app limits the implicit action to this app's own activities. The
    // extra keys must match what the receiving webview screen reads.
    context.startActivity(Intent().apply {
      action = "com.beltarix.abilitiescenter.webview"
      `package` = context.packageName
      putExtra("KEY_URL_TYPE", 2)
      putExtra("KEY_DIRECT_URL", renewUrl)
    })
  }
}
