/*
 * Shows the family's badges, with the view model's LiveData driving the loading cover, the refresh
 * spinner, the empty view and the list. Each member list emission builds a new adapter. Its rows
 * set the owner and fill the owner's container with one badge cell per challenge. Observers are
 * registered first, then initializeRequest starts the load; pulling down calls doOnRefresh.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityBadgeListBinding
import com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeBinding
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeOwnerBinding
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/** The family's badges: each owner with the challenges they completed. */
class BadgeListActivity : BaseActivity(), DIAware {

    override val di by closestDI()
    /**
     * Scoped to the activity and built through the factory with this activity's DI, so it survives
     * configuration changes.
     */
    private val viewModel by viewModels<BadgeListVM> { BadgeListVM.BadgeListVMFactory(di) }
    private lateinit var binding: MyaccountActivityBadgeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityBadgeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setOnBackClicked { finish() }
        // Added straight into loadingContainer; contentLoading later drives its show flag.
        val loading = MyaccountLayoutBadgeListLoadingBinding.inflate(layoutInflater, binding.loadingContainer, true)
        binding.swipeRefresh.setOnRefreshListener { viewModel.doOnRefresh() }

        viewModel.contentLoading.observe(this) { loading.show = it }
        viewModel.swipeLoading.observe(this) { binding.swipeRefresh.isRefreshing = it }
        viewModel.contentEmpty.observe(this) { binding.emptyView.isVisible = it }
        // Every emission replaces the adapter instead of updating the existing one.
        viewModel.memberList.observe(this) { members ->
            binding.badgeList.adapter = BasicViewBindingAdapter<MemberChallenges, MyaccountListCellBadgeOwnerBinding>(
                this, members, R.layout.myaccount_list_cell_badge_owner
            ) { _, member, _ ->
                item = member
                // Clears badges left from an earlier bind of this row, so only this member's
                // challenges show.
                badgeContainer.removeAllViews()
                // Null challenges become an empty list, which gives an owner with no badges.
                member.challenges.orEmpty().forEach { challenge ->
                    val badge = MyaccountListCellBadgeBinding.inflate(layoutInflater, badgeContainer, true)
                    // timeZone() is called once per badge, and the cell formats its end date with
                    // it.
                    badge.timeZone = viewModel.timeZone()
                    badge.challenge = challenge
                }
            }
        }
        viewModel.initializeRequest()
    }

    companion object {
        fun open(ctx: Context) {
            ctx.startActivity(Intent(ctx, BadgeListActivity::class.java))
        }
    }
}
