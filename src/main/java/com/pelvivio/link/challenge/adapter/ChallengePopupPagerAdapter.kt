/*
 * Shows a pager of challenge cards, where each card pairs a Challenge with the family members who
 * joined it. The constructor's list is prepared once in init, which records each item's position
 * and adds the customer as a joined member when the challenge has a participant. Each view holder
 * fills its card from the challenge and wires a leaderboard card to the shared view model and
 * lifecycle owner. It can flip from the detail card to the leaderboard with caller-supplied
 * animator sets. A not-interested click reports the item together with the current item count, and
 * doAfterRemoved drops an item and notifies the removal.
 */
package com.pelvivio.link.challenge.adapter

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.databinding.ChallengeLayoutPagerChallengeBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM

class ChallengePopupPagerAdapter(
    private val layoutInflater: LayoutInflater,
    private val timeZone: String,
    var dataList: MutableList<PagerChallengeItem> = mutableListOf(),
    private val viewModel: ChallengeLeaderBoardVM,
    private val lifecycleOwner: LifecycleOwner,
    private val onMainButtonClicked: (challenge: Challenge) -> Unit,
    private val onNotInterestedClicked: (item: PagerChallengeItem, dataSize: Int) -> Unit
) :
    RecyclerView.Adapter<ChallengePopupPagerAdapter.ChallengePopupPagerViewHolder>() {

    class ChallengePopupPagerViewHolder(
        private val binding: ChallengeLayoutPagerChallengeBinding,
        private val timeZone: String,
        private val viewModel: ChallengeLeaderBoardVM,
        private val lifecycleOwner: LifecycleOwner,
        private val onJoinClicked: (challenge: Challenge) -> Unit,
        private val onNotInterestedClicked: (item: PagerChallengeItem) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder's own timeZone formats the main button text, while challengeTimezone goes to
         * the leaderboard card; onBindViewHolder passes the same adapter time zone for both.
         */
        fun bind(item: PagerChallengeItem, challengeTimezone: String) {
            binding.data = item.challenge
            binding.pagerChallengeItem = item
            binding.timeZone = timeZone
            // Density scales the camera distance to the screen, so a density of 3 gives 8000 × 3 =
            // 24000.
            val scale: Float = itemView.context.applicationContext.resources.displayMetrics.density
            binding.detailCardView.setCardBackgroundColor(item.challenge.color)
            binding.btnMainText.setTextColor(item.challenge.color)
            binding.btnMainText.text =
                item.challenge.mainButtonText(binding.btnMainText.context, timeZone)
            binding.btnMain.setOnClickListener {
                // A completed challenge ignores main-button taps, so the join callback only fires
                // for other statuses.
                if (item.challenge.status != ChallengeStatus.COMPLETED.value) {
                    onJoinClicked.invoke(item.challenge)
                }
            }
            binding.setOnNotInterestedClicked {
                onNotInterestedClicked.invoke(item)
            }
            binding.progressInfo.updateUI(item.challenge)
            binding.tvGoalWithUnit.text =
                item.challenge.goalWithType(binding.tvGoalWithUnit.context).uppercase()

            binding.leaderBoardCardView.init(
                viewModel,
                lifecycleOwner,
                item.challenge,
                challengeTimezone
            )
            // Large camera distance keeps the card flip animation from clipping
            binding.leaderBoardCardView.cameraDistance = 8000 * scale
            binding.detailCardView.cameraDistance = 8000 * scale
            binding.executePendingBindings()
            // Posting the layout request runs it on a later pass of the main loop, after the
            // bindings above have updated the views.
            binding.root.post {
                binding.root.requestLayout()
            }
        }

        /**
         * The front set is aimed at the detail card and the back set at the leaderboard, and both
         * start together. Leaderboard data is requested only once the flip has begun.
         */
        fun switchLeaderBoardAndDetails(
            frontAnimatorSet: AnimatorSet,
            backAnimatorSet: AnimatorSet
        ) {
            frontAnimatorSet.target = binding.detailCardView
            backAnimatorSet.target = binding.leaderBoardCardView
            frontAnimatorSet.start()
            backAnimatorSet.start()

            binding.leaderBoardCardView.requestData()
        }
    }

    /**
     * joinedMembers is mutable so that init can fill it in after the item is built.
     */
    data class PagerChallengeItem(
        val challenge: Challenge, var joinedMembers: List<ChallengeFamilyMember> = listOf()
    )

    /**
     * Only the list given to the constructor is prepared here, so items later assigned to dataList
     * keep their default positionInList and joinedMembers.
     */
    init {
        if (dataList.isNotEmpty()) {
            dataList.forEachIndexed { index, pagerChallengeItem ->
                val challenge = pagerChallengeItem.challenge
                // A participant means the customer has already joined this challenge
                challenge.participant().takeUnless {
                    it.isNullOrBlank()
                }?.let {
                    pagerChallengeItem.joinedMembers =
                        listOf(
                            ChallengeFamilyMember(
                                challenge.custFirstName,
                                challenge.custLastName
                            )
                        )
                }
                // The stored index is never recalculated after doAfterRemoved. For example, the
                // third item keeps 2 even after an earlier item is removed.
                challenge.positionInList = index
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengePopupPagerViewHolder {
        val binding = ChallengeLayoutPagerChallengeBinding.inflate(layoutInflater, parent, false)

        return ChallengePopupPagerViewHolder(
            binding,
            timeZone,
            viewModel,
            lifecycleOwner,
            onMainButtonClicked
        ) { item ->
            onNotInterestedClicked.invoke(item, itemCount)
        }
    }

    fun doAfterRemoved(item: PagerChallengeItem) {
        // The index is taken before removal because remove shifts later items down. Data-class
        // equality means the first item equal to the given one is matched.
        val indexOfItem = dataList.indexOf(item)
        dataList.remove(item)
        notifyItemRemoved(indexOfItem)
    }

    override fun onBindViewHolder(holder: ChallengePopupPagerViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item, timeZone)
    }

    override fun getItemId(position: Int): Long {
        // Each item's id is its challenge id converted to Long.
        return dataList[position].challenge.id.toLong()
    }

    override fun getItemCount(): Int = dataList.size
}
