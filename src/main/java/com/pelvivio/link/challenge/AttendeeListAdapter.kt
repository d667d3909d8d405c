/*
 * Feeds a list of challenge attendees into a RecyclerView: setData stores the viewing customer's
 * id and the list, the list setter refreshes every row, and each bound row is flagged when its
 * attendee id equals that customer id.
 */
package com.pelvivio.link.challenge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.challenge.databinding.ChallengeListCellLeaderBoardAttendeeBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

internal class AttendeeListAdapter(
    private val layoutInflater: LayoutInflater,
    private val goalType: Int,
    private val goalUnitType: Int,
    private val challengeTimeZone: String
) : RecyclerView.Adapter<AttendeeCellViewHolder>() {

    /**
     * Every new list triggers a full refresh rather than per-item change notifications.
     */
    private var dataList: List<ChallengeAttendee> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays -1 until setData is first called.
     */
    private var currentCustomer: Long = -1

    fun setData(currentCustomer: Long, dataList: List<ChallengeAttendee>) {
        // Assigned before the list so the refresh that the list setter triggers rebinds against
        // the new customer id.
        this.currentCustomer = currentCustomer
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeCellViewHolder {
        val binding =
            ChallengeListCellLeaderBoardAttendeeBinding.inflate(layoutInflater, parent, false)
        return AttendeeCellViewHolder(binding, goalType, goalUnitType, challengeTimeZone)
    }

    override fun onBindViewHolder(holder: AttendeeCellViewHolder, position: Int) {
        holder.bind(
            dataList[position], currentCustomer == dataList[position].id
        )
    }

    override fun getItemCount(): Int = dataList.size


}
