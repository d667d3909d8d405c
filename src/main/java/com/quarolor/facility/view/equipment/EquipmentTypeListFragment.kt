/*
 * Lists the equipment types of the cached center in a ListPage, with no paging. doRefresh shows
 * the loader, fetches the types and fills the adapter, then ends with the list, the empty text or
 * a retry message. A tap opens the slot list for the cached center and that type.
 */
package com.quarolor.facility.view.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.EquipmentRepo
import com.quarolor.facility.repo.model.EquipmentType
import com.quarolor.facility.view.ListPage
import com.quarolor.facility.view.RowAdapter
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/** The equipment types of the cached center; a tap opens the slot screen of that type. */
class EquipmentTypeListFragment : Fragment(), DIAware {
    override val di by closestDI()

    /**
     * Built on first use, from the preferences and cache key generator found through DI.
     */
    private val centerRepo by lazy {
        val sp: ItemSharedPreferences by di.instance()
        val generator: ICacheKeyGenerator by di.instance()
        CenterRepo(sp, generator)
    }
    private val repo = EquipmentRepo()
    private lateinit var page: ListPage
    private lateinit var adapter: RowAdapter<EquipmentType>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = ListPage(inflater, container)
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RowAdapter { row, type ->
            row.name.text = type.name
            row.detail.text = type.description
            row.itemView.setOnClickListener {
                // The center is read at tap time, and nothing opens when none is cached.
                centerRepo.getCachedCenter()?.let { startActivity(EquipmentListActivity.intent(requireContext(), it.id, type.id)) }
            }
        }
        page.list.adapter = adapter
        page.swipe.setOnRefreshListener { doRefresh() }
        doRefresh()
    }

    /** Loads the types of the cached center again. */
    fun doRefresh() {
        // doRefresh is public and may run when there is no view, and viewLifecycleOwner would
        // throw then.
        if (view == null) return
        page.showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            // With no cached center, the id sent is 0.
            val result = repo.fetchEquipmentTypes(centerRepo.getCachedCenter()?.id ?: 0)
            val list = (result as? Result.Success)?.data?.records.orEmpty()
            adapter.setDataList(list)
            // The types come in one response, so load more stays off.
            page.list.loadMoreState = LoadMoreViewState.NO_MORE_READ_LIST
            // Both a failure and an empty list reach showContent; the error flag wins, and retry
            // runs this method again.
            page.showContent(list.isNotEmpty(), result is Result.Error) { doRefresh() }
        }
    }
}
