/*
 * Bottom sheet that lists family members, marks the one at a given index as selected and reports
 * the tapped member to a statically held listener. instance() stores the list and index in the
 * arguments. onViewCreated expands the sheet, caps its height, reads the arguments back and binds
 * one row per member. Tapping a row dismisses the sheet and then calls the listener.
 */
package com.pelvivio.link.my.account.view.membership.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvivio.link.common.common.views.list.BasicBindingViewHolder
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.common.views.list.ItemRecyclerViewAdapter
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFamilyMemberListItemBinding
import com.pelvivio.link.my.account.databinding.MyaccountFragmentSwitchFamilyMemberBinding
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.theme.Theme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SwitchFamilyMemberFragment: BottomSheetDialogFragment() {

  private lateinit var binding: MyaccountFragmentSwitchFamilyMemberBinding

  companion object {
    private const val SELECTED_INDEX = "SELECTED_INDEX"
    private const val FAMILY_MEMBERS = "FAMILY_MEMBERS"
    /**
     * In raw pixels, subtracted directly from the screen height.
     */
    const val TOP_SPACE: Int = 200
    @JvmField
    var listener: SwitchFamilyMemberFragmentListener? = null
    fun instance(
      familyMemberList: List<FamilyMemberEntity>,
      selectedIndex: Int,
      switchFamilyMemberFragmentListener: SwitchFamilyMemberFragmentListener
    ): SwitchFamilyMemberFragment {
      // Held statically rather than in the Bundle, so it survives fragment recreation; each call
      // replaces the previous listener, and the sheet clears it when destroyed for good.
      listener = switchFamilyMemberFragmentListener
      return SwitchFamilyMemberFragment().apply {
        arguments = Bundle().apply {
          putInt(SELECTED_INDEX, selectedIndex)
          // The list is copied into an ArrayList because the Bundle API takes only that type.
          putParcelableArrayList(FAMILY_MEMBERS, ArrayList(familyMemberList))
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = MyaccountFragmentSwitchFamilyMemberBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val displayMetrics = DisplayMetrics()
    activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    // For example, a 2000-pixel-high screen gives a maximum sheet height of 1800 pixels.
    val maxHeight = height - TOP_SPACE

    val dialog = dialog as? BottomSheetDialog
    dialog?.behavior?.apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      setMaxHeight(maxHeight)
    }

    // Without the list argument the method returns early and the sheet shows no rows.
    val familyMemberList =
      arguments?.getParcelableArrayList<FamilyMemberEntity>(FAMILY_MEMBERS) ?: return
    // A missing key reads as 0. An index outside the list marks no row.
    val selectedIndex = arguments?.getInt(SELECTED_INDEX) ?: 0

    // The unqualified member, selected, nameTv and onClicked inside this lambda belong to the
    // row's binding.
    binding.memberListView.setAdapter(BasicViewBindingAdapter(lifecycleOwner = viewLifecycleOwner, dataList = familyMemberList, layoutId = R.layout.myaccount_family_member_list_item, onBindClicked = { index: Int, item: FamilyMemberEntity, _: ItemRecyclerViewAdapter<FamilyMemberEntity, BasicBindingViewHolder<MyaccountFamilyMemberListItemBinding>> ->
      member = item
      selected = selectedIndex == index
      if (selectedIndex == index) {
        // Posted so the tint runs after the current bind pass.
        nameTv.post {
          nameTv.setDrawableColor(Theme.colorTheme.colorPrimary)
        }
      }
      onClicked = View.OnClickListener {
        // Allowing state loss keeps the dismissal from throwing after the host has saved its
        // state.
        dismissAllowingStateLoss()
        listener?.didSelectFamilyMember(item)
      }
    }))
  }

  override fun onDestroy() {
    super.onDestroy()
    // Kept over a configuration change, so the recreated sheet still reports the pick.
    if (activity?.isChangingConfigurations != true) listener = null
  }
}

// Tints the compound drawables of the text view with the given color.
fun TextView.setDrawableColor(color: Int) {
  compoundDrawablesRelative.filterNotNull().forEach {
    // mutate keeps the tint from reaching other views that share this drawable. SRC_IN paints the
    // color inside the icon's own shape.
    it.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
  }
}
