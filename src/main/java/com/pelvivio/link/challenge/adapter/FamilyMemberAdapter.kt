/*
 * Shows a list of family members with a check state held in selectedList. setDataList swaps the
 * list and drops selections it no longer has; each bind reads the check from the set and installs
 * a click handler that flips the member, redraws its row and reports the set.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.databinding.ChallengeListCellFamilyMemberBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember

/**
 * A multi-select list of family members; a tap toggles a member and reports the selection.
 */
class FamilyMemberAdapter : RecyclerView.Adapter<FamilyMemberAdapter.ViewHolder>() {

    class ViewHolder(val binding: ChallengeListCellFamilyMemberBinding) : RecyclerView.ViewHolder(binding.root)

    private var dataList: List<ChallengeFamilyMember> = emptyList()
    /**
     * Keeps insertion order, so members come out in the order picked.
     */
    val selectedList = LinkedHashSet<ChallengeFamilyMember>()
    private var onMemberSelected: ((Collection<ChallengeFamilyMember>) -> Unit)? = null

    fun setDataList(list: List<ChallengeFamilyMember>) {
        dataList = list
        selectedList.retainAll(list.toSet())
        notifyDataSetChanged()
    }

    fun setOnMemberSelected(listener: (Collection<ChallengeFamilyMember>) -> Unit) {
        onMemberSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChallengeListCellFamilyMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = dataList[position]
        holder.binding.member = member
        holder.binding.isChecked = member in selectedList
        holder.binding.onClicked = android.view.View.OnClickListener {
            // remove answers false when the member was unselected, so this line toggles.
            if (!selectedList.remove(member)) selectedList.add(member)
            notifyItemChanged(holder.bindingAdapterPosition)
            // The listener gets the live set itself, which later taps keep changing.
            onMemberSelected?.invoke(selectedList)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = dataList.size
}
