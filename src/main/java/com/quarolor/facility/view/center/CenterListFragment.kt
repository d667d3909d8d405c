/*
 * Lists centers through CenterListVM and a ListPage. A first request is sent at once and is
 * replaced by a location-based one when a fix arrives, while a search action sends a term-based
 * request. Fresh lists replace the adapter data and later pages are added to it. Each row's phone,
 * hours, map, web and select actions go to helpers or to the host.
 */
package com.quarolor.facility.view.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.link.common.location.LocationManager
import com.quarolor.facility.repo.MapHelper
import com.quarolor.facility.view.ListPage
import com.quarolor.facility.view.facility.vm.FacilitiesVMFactory
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/**
 * Centers to pick from: near the device (by name until a fix comes), or matching a search. The
 * pick is cached before the host (parent fragment, else activity) hears of it.
 */
class CenterListFragment : Fragment(), DIAware {
    override val di by closestDI()

    /**
     * The view model outlives configuration changes, so requests are started only on a fresh
     * start.
     */
    private val viewModel: CenterListVM by viewModels { FacilitiesVMFactory(di) }
    private lateinit var page: ListPage
    private lateinit var locationManager: LocationManager

    companion object {
        fun newInstance() = CenterListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = ListPage(inflater, container)
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneCallHelper = PhoneCallHelper(requireContext(), this) {}
        val mapHelper = MapHelper(viewLifecycleOwner)
        // In the final lambda the parent fragment is asked before the activity, and a host that
        // implements neither is not told.
        val adapter = CenterListAdapter(
            viewModel.defaultSelectedCenter?.id,
            { phoneCallHelper.callPhones(it) },
            { OpenHoursBottomSheetFragment.newInstance(it).show(childFragmentManager, "CENTER_LIST_OPEN_HOURS") },
            { anchor, data -> mapHelper.openMap(data, requireContext(), anchor) },
            { OpenUrlHelper.openUrl(it, requireContext()) },
        ) { center ->
            viewModel.selectCenter(center)
            (parentFragment as? ICenterSelectedListener ?: activity as? ICenterSelectedListener)?.onCenterSelected()
        }
        page.list.adapter = adapter
        page.list.onLoadMore = { viewModel.loadMore() }
        page.observe(viewLifecycleOwner, viewModel)
        page.search.isVisible = true
        // Returns true only for the search action, so the keyboard's other actions keep their
        // default handling.
        page.search.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.requestWithSearchTerm(v.text.toString()) }
        }
        viewModel.requestCenters.observe(viewLifecycleOwner) {
            adapter.setDataList(it)
            // An empty first page leaves nothing more to load, so paging is turned off; otherwise
            // it is ready for the next page.
            page.list.loadMoreState = if (it.isEmpty()) LoadMoreViewState.NO_MORE_READ_LIST else LoadMoreViewState.READY
        }
        viewModel.loadMoreCenters.observe(viewLifecycleOwner) { adapter.addDataList(it) }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { page.list.loadMoreState = it }

        // The callback checks isAdded because a fix may arrive after the fragment is detached; a
        // null location leaves the current list as it is.
        locationManager = LocationManager(requireContext(), this, true,
            { granted -> SecurityLoggerUtil.Permission.FIND_CENTER_NEARBY.log(granted) },
            { location -> if (location != null && isAdded) viewModel.requestWithLocation(location.latitude, location.longitude) })
        // After recreation the retained view model still holds its lists, which LiveData replays
        // to the new observers, so neither the request nor the location lookup is repeated.
        if (savedInstanceState == null) {
            viewModel.initializeRequest()
            locationManager.startLocate()
        }
    }
}
