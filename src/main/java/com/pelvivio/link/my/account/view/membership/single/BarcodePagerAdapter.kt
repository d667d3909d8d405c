/*
 * Shows one pager page per membership card, each with a CODE_128 barcode of the card's pass
 * number, a pass-number background tinted by status, a "current/total" counter and a renew action.
 * The adapter keeps a mutable list that update() replaces whole and then redraws. On each bind it
 * hands the holder the card, its position, the list size, the time zone and the context, and the
 * holder fills the data-binding variables from them.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.common.extentions.dpToPx
import com.pelvivio.link.common.common.utils.rotate
import com.pelvivio.link.my.account.databinding.MyaccountMembershipBarcodePagerItemBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipRenewableByCui
import com.pelvivio.link.user.repo.domain.MembershipStatus
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * The list is held by reference, so a list the caller passes in is cleared and refilled in place
 * by update().
 */
class BarcodePagerAdapter(
    private val layoutInflater: LayoutInflater,
    private val dataList: MutableList<MembershipCard> = arrayListOf(),
    private val timezone: String,
    private val context: Context,
) : RecyclerView.Adapter<BarcodePagerAdapter.BarcodePagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarcodePagerViewHolder {
        val itemBinding = MyaccountMembershipBarcodePagerItemBinding.inflate(layoutInflater, parent, false)
        return BarcodePagerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BarcodePagerViewHolder, position: Int) {
        // The total is read at bind time, so after update() the counter matches the new list size.
        holder.bind(dataList[position], position, dataList.size, timezone, context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun update(list: List<MembershipCard>) {
        dataList.clear()
        dataList.addAll(list)
        // The whole list is replaced without diffing, so every visible page is bound again.
        notifyDataSetChanged()
    }

    class BarcodePagerViewHolder(private val binding: MyaccountMembershipBarcodePagerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(membership: MembershipCard, position: Int, total: Int, timezone: String, context: Context) {
            // The listener is set on every bind, so a recycled holder opens the renew URL of the
            // card it now shows.
            binding.setOnRenewClicked {
                val renewableByCui = MembershipRenewableByCui(context, membership.renewUrl)
                renewableByCui.renewMembership()
            }
            // Active and Renewing cards get lightness 80, and Suspended and Expired cards get 110.
            // Any other status leaves the background as it is.
            when(membership.status) {
                MembershipStatus.Active, MembershipStatus.Renewing ->
                    overrideColor(binding.passNoTv.background, Theme.colorTheme.colorPrimaryLightness80)
                MembershipStatus.Suspended, MembershipStatus.Expired ->
                    overrideColor(binding.passNoTv.background, Theme.colorTheme.colorPrimaryLightness110)
                else -> {

                }
            }
            binding.timezone = timezone
            binding.context = context
            binding.membership = membership
            // The position is zero-based, so the second of three cards shows "2/3".
            binding.pageInfo = "${position + 1}/$total"
            val passNo = membership.passNo
            val barcodeEncoder = BarcodeEncoder()
            try {
                // Encoded 300dp wide by 100dp high, then turned 90 degrees to show upright; on an
                // encoding failure the image is cleared, so a recycled page shows no other card's code.
                val bitmap = barcodeEncoder.encodeBitmap(passNo, BarcodeFormat.CODE_128, 300.dpToPx, 100.dpToPx)
                binding.membershipBarcode.setImageBitmap(bitmap.rotate(90f))
            } catch (e: Exception) {
                binding.membershipBarcode.setImageBitmap(null)
            }
        }
    }
}
