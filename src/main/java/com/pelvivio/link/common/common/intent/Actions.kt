/*
 * Shared intent action strings, kept in one object so senders and receivers match exactly.
 */
package com.pelvivio.link.common.common.intent

object Actions {
    const val MAIN = "com.beltarix.abilitiescenter.main"
    const val WEB_VIEW = "com.beltarix.abilitiescenter.webview"
    const val ACCOUNT = "com.beltarix.abilitiescenter.account"
}
