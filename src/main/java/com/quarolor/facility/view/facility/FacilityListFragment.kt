/*
 * Shows FacilityListVM's paged facilities in a ListPage, replacing the rows on a fresh list and
 * adding to them on later pages. Open statuses arrive separately. Each reply is merged into a map
 * keyed by facility id, and the rows are redrawn so the bind lambda can show each facility's
 * status from that map.
 */
package com.quarolor.facility.view.facility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.facility.R
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.view.ListPage
import com.quarolor.facility.view.RowAdapter
import com.quarolor.facility.view.facility.vm.FacilitiesVMFactory
import com.quarolor.facility.view.facility.vm.FacilityListVM
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/** The facilities of the cached center, paged, each with whether it is open now. */
class FacilityListFragment : Fragment(), DIAware {
    override val di by closestDI()

    private val viewModel: FacilityListVM by viewModels { FacilitiesVMFactory(di) }
    private lateinit var page: ListPage
    /**
     * Lives in the fragment, not the view model, and is only added to, so a status stays until a
     * newer one for the same id replaces it.
     */
    private val statuses = mutableMapOf<Long, FacilityOpenStatus>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = ListPage(inflater, container)
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RowAdapter<FacilityProduct> { row, facility ->
            row.name.text = facility.name
            row.detail.text = facility.description
            val status = statuses[facility.id]
            // Rows are recycled, so the status view is hidden when no status is known, instead of
            // keeping another facility's text.
            row.status.isVisible = status != null
            if (status != null) {
                // The hours text fills the string's format argument and is empty when absent.
                row.status.text = getString(if (status.open) R.string.facility_open_now else R.string.facility_closed_now, status.hours.orEmpty())
                row.status.setTextColor(ContextCompat.getColor(requireContext(), if (status.open) R.color.facility_open else R.color.facility_closed))
            }
        }
        page.list.adapter = adapter
        page.list.onLoadMore = { viewModel.loadMore() }
        page.observe(viewLifecycleOwner, viewModel)
        viewModel.requestResults.observe(viewLifecycleOwner) { adapter.setDataList(it) }
        viewModel.loadMoreResults.observe(viewLifecycleOwner) { adapter.addDataList(it) }
        viewModel.getLoadMoreState().observe(viewLifecycleOwner) { page.list.loadMoreState = it }
        viewModel.requestStatusResults.observe(viewLifecycleOwner) { result ->
            (result as? Result.Success)?.data?.forEach { statuses[it.id] = it }
            // Every row is redrawn, even after a failed reply, because the map can hold statuses
            // for rows on any page.
            adapter.notifyItemRangeChanged(0, adapter.getDataList().size)
        }
        // A recreated fragment keeps the view model's data, so the first request is sent only on a
        // fresh start.
        if (savedInstanceState == null) viewModel.initializeRequest()
    }

    /** Loads the list again from page 1, e.g. for another center. */
    fun doRefresh() = viewModel.initializeRequest()
}
