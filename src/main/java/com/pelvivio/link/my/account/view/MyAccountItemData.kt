package com.pelvivio.link.my.account.view

import androidx.annotation.DrawableRes

/** One row of the My Account screen: what it shows, whether it shows, and what a tap does. */
data class MyAccountItemData(
    @DrawableRes val leftIcon: Int,
    val text: String,
    val rightContent: String? = null,
    val visible: Boolean,
    val action: () -> Unit,
)
