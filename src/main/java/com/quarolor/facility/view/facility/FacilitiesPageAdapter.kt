/*
 * Supplies the two tabs of a ViewPager2: position 0 builds a FacilityListFragment and any other
 * position builds an EquipmentTypeListFragment.
 */
package com.quarolor.facility.view.facility

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quarolor.facility.view.equipment.EquipmentTypeListFragment

/** The tabs of the facilities home: 0 facilities, 1 equipment. */
class FacilitiesPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) FacilityListFragment() else EquipmentTypeListFragment()
}
