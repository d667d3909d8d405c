/*
 * Shows challenges in a RecyclerView, picking each row's layout from the challenge status and
 * using that layout id as the view type. Setting dataList redraws every row. Item count and view
 * type both compare the list size with limit, so the row after the first limit cards becomes a
 * "view more" row. onBindViewHolder hands data-binding variables to challenge rows and only a
 * click handler to the view-more row, then binds at once.
 */
package com.pelvivio.link.challenge.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.BR
import com.pelvivio.link.challenge.R
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus

/**
 * Challenge cards, one layout per status. With a [limit], only that many cards are shown, then a
 * "view more" card when there are more.
 */
class ChallengeListAdapter(
    private val timeZone: String,
    private val limit: Int = Int.MAX_VALUE,
    private val onChallengeClicked: (Challenge) -> Unit,
    private val onViewMoreClicked: () -> Unit = {}
) : RecyclerView.Adapter<ChallengeListAdapter.ViewHolder>() {

    // The holder keeps the generic binding, because rows of different layouts share one holder
    // type and receive their variables by id.
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var dataList: List<Challenge> = emptyList()
        set(value) {
            field = value
            /**
             * Every row is rebound; no item diffing is done.
             */
            notifyDataSetChanged()
        }

    private val hasMore get() = dataList.size > limit

    // With limit 5 and 7 challenges there are 6 rows, the sixth being "view more". With 5 or fewer
    // challenges there is no extra row.
    override fun getItemCount(): Int = if (hasMore) limit + 1 else dataList.size

    override fun getItemViewType(position: Int): Int {
        // Position is compared with min(size, limit). With limit 5 and 7 items, position 5 lands
        // here; with 3 items no position reaches it.
        if (position >= dataList.size.coerceAtMost(limit)) return R.layout.challenge_layout_home_challenge_item_view_more
        // Every status not listed, including unread and read invitations, falls to the read
        // layout.
        return when (dataList[position].status) {
            ChallengeStatus.ACCEPTED.value -> R.layout.challenge_layout_home_challenge_item_accepted
            ChallengeStatus.ONGOING.value -> R.layout.challenge_layout_home_challenge_item_on_going
            ChallengeStatus.COMPLETED.value -> R.layout.challenge_layout_home_challenge_item_completed
            ChallengeStatus.INCOMPLETE.value -> R.layout.challenge_layout_home_challenge_item_incompleted
            ChallengeStatus.NOT_INTERESTED.value -> R.layout.challenge_layout_home_challenge_item_not_interested
            else -> R.layout.challenge_layout_home_challenge_item_read
        }
    }

    // viewType is a layout id from getItemViewType, so DataBindingUtil inflates exactly that
    // layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.challenge_layout_home_challenge_item_view_more) {
            holder.binding.root.setOnClickListener { onViewMoreClicked() }
        } else {
            val challenge = dataList[position]
            // setVariable returns false for an id the layout does not declare, so a layout that
            // lacks one of these variables simply ignores it.
            holder.binding.setVariable(BR.challenge, challenge)
            holder.binding.setVariable(BR.timezone, timeZone)
            // The listener captures this row's challenge, so a later dataList change cannot
            // redirect it before the row is rebound.
            holder.binding.setVariable(BR.onClicked, View.OnClickListener { onChallengeClicked(challenge) })
        }
        // Binding now rather than on the next frame keeps a recycled row from briefly showing the
        // previous challenge.
        holder.binding.executePendingBindings()
    }
}
