/*
 * Hosts one child fragment in R.id.container and picks which one to show. When the view is created
 * it shows the facilities list if the repository already holds a cached center, and the center
 * list otherwise. As the ICenterSelectedListener, onCenterSelected later swaps the facilities list
 * into the same container. The repository is built lazily from two DI instances, so nothing is
 * resolved until the first cache check.
 */
package com.quarolor.facility.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pelvivio.facility.R
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.view.center.CenterListFragment
import com.quarolor.facility.view.center.ICenterSelectedListener
import com.quarolor.facility.view.facility.FacilitiesFragment

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class ContainerFragmentFacilityTab : Fragment(), DIAware, ICenterSelectedListener {
    override val di: DI by closestDI()
    /**
     * Resolves the shared preferences and cache key generator from DI on first access. That access
     * happens in onViewCreated, when the fragment is already attached and closestDI can reach its
     * parent.
     */
    private val repo: ICenterRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator: ICacheKeyGenerator by di.instance()
        CenterRepo(sp, generator)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContainerFragmentFacilityTab {
            return ContainerFragmentFacilityTab()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.facility_fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Show the facilities directly when a center was already chosen
        val fragment = if (repo.getCachedCenter() != null) {
            FacilitiesFragment.newInstance()
        } else {
            CenterListFragment.newInstance()
        }

        // Using replace rather than add means a repeated call swaps out whatever child is already
        // in the container. With commitAllowingStateLoss, a commit made after the state was saved
        // does not throw, but the change may be lost on restore.
        transaction.replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onCenterSelected() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = FacilitiesFragment.newInstance()

        // Replaces the current child whatever it is, even if the facilities list is already
        // showing.
        transaction.replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
