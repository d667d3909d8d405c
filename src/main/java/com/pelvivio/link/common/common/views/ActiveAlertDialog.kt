/*
 * Every overload fills in a different set of arguments and passes them to the full build. The show
 * forms then display the dialog.
 */
package com.pelvivio.link.common.common.views

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert: a title and/or message or view, an OK-style button and an optional cancel
 * button. Callers name the parts in several ways; every form ends in [build].
 */
object ActiveAlertDialog {

    /**
     * Returns the dialog without showing it. The negative button only dismisses the dialog.
     * dialogDismissListener runs on every dismissal, including after the positive button.
     */
    fun build(
        context: Context,
        title: String? = null,
        message: String? = null,
        contentView: View? = null,
        positiveButton: String,
        positiveListener: () -> Unit = {},
        negativeButton: String? = null,
        dialogDismissListener: () -> Unit = {},
        cancelable: Boolean = true
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setView(contentView)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButton) { _, _ -> positiveListener() }
        .apply { negativeButton?.let { setNegativeButton(it, null) } }
        .setOnDismissListener { dialogDismissListener() }
        .create()

    /**
     * Message-only form, with labels; the dialog is not shown.
     */
    fun build(context: Context, message: String, positiveLabel: String, positiveClick: () -> Unit = {}, negativeLabel: String? = null) =
        build(context, message = message, positiveButton = positiveLabel, positiveListener = positiveClick, negativeButton = negativeLabel)

    /**
     * One button and a message, shown at once.
     */
    fun show(context: Context, message: String, positiveButton: String): AlertDialog =
        build(context, message = message, positiveButton = positiveButton).apply { show() }

    /**
     * Title and/or message with no content view, shown at once.
     */
    fun show(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveText: String,
        positiveListener: () -> Unit = {},
        negativeText: String? = null
    ): AlertDialog = build(context, title, message, null, positiveText, positiveListener, negativeText).apply { show() }

    /**
     * Title-only form whose cancelable value callers can set; shown at once.
     */
    fun show(
        context: Context,
        viewTitle: String,
        cancelable: Boolean = true,
        viewOk: String,
        actionOk: () -> Unit = {},
        viewCancel: String? = null
    ): AlertDialog = build(context, title = viewTitle, positiveButton = viewOk, positiveListener = actionOk,
        negativeButton = viewCancel, cancelable = cancelable).apply { show() }
}
