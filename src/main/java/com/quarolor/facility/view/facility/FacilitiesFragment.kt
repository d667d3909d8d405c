/*
 * Shows the facilities screen: a header with the current center, a two-tab pager of facility and
 * equipment lists, and a nearby-center prompt. When the view is created it registers a result
 * observer for the center picker, wires the pager to its tabs, and builds a location manager whose
 * location fix asks the view model for a nearby center. The first onResume starts locating, and a
 * nearby center from the view model opens a confirm dialog. Confirming that dialog or returning OK
 * from the picker rebinds the header and refreshes the child lists.
 */
package com.quarolor.facility.view.facility

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityFragmentFacilitiesBinding
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.location.LocationManager
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.view.center.CenterListActivity
import com.quarolor.facility.view.equipment.EquipmentTypeListFragment
import com.quarolor.facility.view.facility.vm.FacilitiesVM
import com.quarolor.facility.view.facility.vm.FacilitiesVMFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class FacilitiesFragment : Fragment(), DIAware, ResultOKObserverHolder {

    companion object {
        fun newInstance() = FacilitiesFragment()
        const val RESULT_OK_KEY = "RESULT_OK_KEY"
    }

    override val di by closestDI()

    private val viewModel: FacilitiesVM by viewModels { FacilitiesVMFactory(di) }
    private lateinit var binding: FacilityFragmentFacilitiesBinding
    private lateinit var viewPagerAdapter: FacilitiesPageAdapter
    private lateinit var locationManager: LocationManager
    /**
     * Lets startLocate run only on this instance's first onResume, so coming back from the center
     * picker does not locate again.
     */
    private var isFirstInit = true
    private lateinit var resultOkObserver: ResultOkObserver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FacilityFragmentFacilitiesBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed in as the holder, and onResultOk below is its callback. The
        // observer must be set here, before the header click handler can call launch.
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, requireActivity().activityResultRegistry)
        lifecycle.addObserver(resultOkObserver)
        binding.currentCenterView.init(this, viewModel.cachedCenter()) {
            resultOkObserver.launch(CenterListActivity.intent(requireContext()))
        }
        viewPagerAdapter = FacilitiesPageAdapter(this)
        binding.facilityListHeaderLayout.facilityTabViewpager.adapter = viewPagerAdapter
        // Only positions 0 and 1 get titles, so the page order in FacilitiesPageAdapter must match
        // these labels.
        TabLayoutMediator(
            binding.facilityListHeaderLayout.facilityTab,
            binding.facilityListHeaderLayout.facilityTabViewpager
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.facility_facilities).unify()
                }
                1 -> {
                    tab.text = getString(R.string.facility_equipments).unify()
                }
            }
        }.attach()
        binding.facilityListHeaderLayout.facilityTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // A null location, or one that arrives after the fragment is detached, is ignored. This
        // keeps the view model from being reached when isAdded is false.
        locationManager = LocationManager(
            requireContext(), this, false,
            { granted ->
                SecurityLoggerUtil.Permission.FIND_CENTER_NEARBY.log(granted)
            },
            { location ->
                if(location != null && isAdded) {
                viewModel.requestNearbyCenter(location.latitude, location.longitude)
            }
            })
        // Observing with viewLifecycleOwner stops the dialog from being shown once the view is
        // destroyed. Null values are skipped.
        viewModel.nearbyCenter.observe(viewLifecycleOwner) {
            if (it != null) {
                showSwitchCenterDialog(it)
            }
        }
    }

    /**
     * OK stores the center in the view model first and then updates the UI. Cancel only closes the
     * dialog.
     */
    private fun showSwitchCenterDialog(center: CenterEntity) {
        ActiveAlertDialog.build(
            requireContext(),
            message = getString(R.string.facility_you_are_currently_located_near, center.name.toString()),
            positiveLabel = getString(R.string.theme_ok),
            positiveClick = {
                viewModel.updateSelectedCenter(center)
                updateSelectedCenter(center)
            },
            negativeLabel = getString(R.string.theme_cancel)
        ).show()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstInit) {
            isFirstInit = false
            locationManager.startLocate()
        }
    }

    /**
     * The new center is read from the view model's cache, not from the result intent.
     */
    override fun onResultOk() {
        updateSelectedCenter(viewModel.cachedCenter())
    }

    /**
     * Only the child fragments attached right now are refreshed, and only if they are
     * EquipmentTypeListFragment or FacilityListFragment.
     */
    private fun updateSelectedCenter(center: CenterEntity) {
        binding.currentCenterView.bindCenter(center)
        childFragmentManager.fragments.forEach {
            if (it is EquipmentTypeListFragment) {
                it.doRefresh()
            } else if (it is FacilityListFragment) {
                it.doRefresh()
            }
        }
    }
}
