package com.pelvivio.link.common.common.utils

import android.content.Context
import android.widget.TextView
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog

/** Tells the user of [throwable] in an alert, in the words the error views use (errorText). */
class ErrorHelper(private val context: Context, private val throwable: Throwable) {

    fun showError() {
        val message = TextView(context).apply { errorText(throwable) }.text.toString()
        ActiveAlertDialog.show(context, message = message, positiveButton = context.getString(R.string.theme_ok).unify())
    }
}
