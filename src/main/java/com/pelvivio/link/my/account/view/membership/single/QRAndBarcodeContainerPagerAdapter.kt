/*
 * Supplies the two pages of a ViewPager2, using a new fragment from newInstance() each time a page
 * is created.
 */
package com.pelvivio.link.my.account.view.membership.single

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QRAndBarcodeContainerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Page 1 is the barcode page and page 0 is the QR page.
        return if(position == 1) MembershipBarcodeFragment.newInstance() else QrCodeFragment.newInstance()
    }
}
