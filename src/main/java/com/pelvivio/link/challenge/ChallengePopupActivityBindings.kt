/*
 * Fills a flexbox with one chip per joined family member when joinedMembers is bound; Java sees
 * these functions on ChallengePopupActivityKt.
 */
@file:JvmName("ChallengePopupActivityKt")

package com.pelvivio.link.challenge

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.pelvivio.link.challenge.databinding.ChallengeLayoutJoinedMemberBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember

/**
 * One chip per joined member; a null list leaves the box empty.
 */
@BindingAdapter("joinedMembers")
fun bindChallengeJoinedMembers(layout: FlexboxLayout, members: List<ChallengeFamilyMember>?) {
    // Clearing first keeps a rebind from stacking chips.
    layout.removeAllViews()
    members?.forEach { member ->
        val chip = ChallengeLayoutJoinedMemberBinding.inflate(LayoutInflater.from(layout.context), layout, true)
        chip.member = member
        // Applies the member now rather than at the next frame.
        chip.executePendingBindings()
    }
}
