package com.pelvivio.link.common.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Opens the dialler on a phone number, letting the user pick one first when there are several. */
class PhoneCallHelper(private val context: Context, private val fragment: Fragment, private val onDone: () -> Unit) {

    fun callPhones(phones: List<String>) {
        when (phones.size) {
            0 -> Unit
            1 -> call(phones[0])
            else -> AlertDialog.Builder(context)
                .setItems(phones.toTypedArray()) { _, which -> call(phones[which]) }
                .show()
        }
    }

    private fun call(phone: String) {
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        onDone()
    }
}
