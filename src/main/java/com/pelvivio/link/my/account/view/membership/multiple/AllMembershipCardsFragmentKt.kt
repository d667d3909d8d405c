/*
 * Fills a FlexboxLayout through data binding with one pass-holder item for each pass holder of the
 * given MembershipCard. Each item is bound to both the whole card and its own pass holder, so an
 * item can use card-level data as well as its holder's.
 */
@file:JvmName("AllMembershipCardsFragmentKt")

package com.pelvivio.link.my.account.view.membership.multiple

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import com.pelvivio.link.my.account.databinding.MyaccountPassHolderItemBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.google.android.flexbox.FlexboxLayout

@BindingAdapter("membershipCard")
fun FlexboxLayout.bindMembershipCard(membership: MembershipCard) {
    // Existing children are removed first, so rebinding with a new card replaces the items instead
    // of appending to them.
    removeAllViews()

    val inflater = LayoutInflater.from(context)
    membership.passHolders.forEach { passHolder ->
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)

        // The attach flag is false because addView below attaches the root with its own layout
        // params.
        val view = MyaccountPassHolderItemBinding.inflate(inflater, this, false)
        view.membership = membership
        view.passHolder = passHolder

        addView(view.root, params)
    }
}
