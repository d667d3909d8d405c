/*
 * Pages through the user's favourite facilities with FacilityRepo and a ListPage. load(true)
 * starts over from page 1 and replaces the rows, load(false) fetches the next page and adds to
 * them, and nextPage tracks which page comes next.
 */
package com.quarolor.facility.view.facility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelvivio.facility.R
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.view.ListPage
import com.quarolor.facility.view.RowAdapter
import kotlinx.coroutines.launch

/** The user's favourite facilities, paged. */
class FavorFacilityActivity : BaseActivity() {
    private val repo = FacilityRepo()
    private lateinit var page: ListPage
    private val adapter = RowAdapter<FacilityProduct> { row, facility ->
        row.name.text = facility.name
        row.detail.text = facility.description
    }
    private var nextPage = 1

    companion object {
        fun open(context: Context) = context.startActivity(Intent(context, FavorFacilityActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = ListPage(layoutInflater, null)
        setContentView(page.root)
        page.title.isVisible = true
        page.title.setText(R.string.facility_my_favorites)
        page.list.adapter = adapter
        // Swipe and load more both go through load and differ only in whether they start over.
        page.list.onLoadMore = { load(false) }
        page.swipe.setOnRefreshListener { load(true) }
        page.showLoading()
        load(true)
    }

    private fun load(first: Boolean) {
        if (first) nextPage = 1
        lifecycleScope.launch {
            val result = repo.fetchFavoriteFacilityList(nextPage)
            if (result is Result.Success) {
                val list = result.data.records.orEmpty()
                if (first) adapter.setDataList(list) else adapter.addDataList(list)
                // Paging stops once the fetched page reaches the total. For example, with 2 pages
                // the first load leaves it idle and the second ends it; a missing page count
                // counts as 0.
                page.list.loadMoreState =
                    if (nextPage >= (result.data.pages ?: 0)) LoadMoreViewState.STATE_NO_MORE else LoadMoreViewState.STATE_IDLE
                nextPage++
                if (first) page.showContent(adapter.getDataList().isNotEmpty())
            } else if (first) {
                // The retry shows the loader again before starting over.
                page.showContent(false, error = true) { page.showLoading(); load(true) }
            } else {
                page.list.loadMoreState = LoadMoreViewState.STATE_ERROR
            }
        }
    }
}
