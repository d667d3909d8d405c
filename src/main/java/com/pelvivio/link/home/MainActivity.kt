package com.pelvivio.link.home

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.view.ContainerFragmentFacilityTab
import kotlinx.coroutines.launch
import com.pelvivio.link.R
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.databinding.AppActivityHomeBinding
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Home: the bottom tabs switch the pages of the pager; the tab bar floats over the pages.
 */
class MainActivity : LanguageChangeAutoUpdateActivity(), DIAware {
    override val di by closestDI()

    private lateinit var binding: AppActivityHomeBinding

    /** Tab menu id to the page it shows, in pager order. */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.id.nav_home to { HomeFragment() },
        R.id.nav_facilities to { ContainerFragmentFacilityTab.newInstance() },
        R.id.nav_messages to { MessagesFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_home)
        binding.isFloat = true
        binding.executePendingBindings()
        val menu = binding.navView.menu
        for (i in menu.size() - 1 downTo 0) {
            if (pages.none { it.first == menu.getItem(i).itemId }) menu.removeItem(menu.getItem(i).itemId)
        }
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        binding.navView.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(pages.indexOfFirst { it.first == item.itemId }, false)
            true
        }
        checkVersionUpgrade()
    }

    /** Once per process: the upgrade prompt, when the backend has a rule to show. */
    private fun checkVersionUpgrade() {
        if (VersionHelper.isVersionUpgradeChecked()) return
        val helper: VersionHelper by instance()
        lifecycleScope.launch {
            val rule = helper.checkVersionUpgrade()
            if (rule is Result.Success) helper.alertByRule(this@MainActivity, rule.data)
        }
    }
}

/** The floating style of the tab bar: inset from the edges, rounded and raised; flat otherwise. */
fun floatStyle(navTab: MaterialCardView, isFloat: Boolean) {
    val dp = { value: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, navTab.resources.displayMetrics) }
    val margin = if (isFloat) dp(16f).toInt() else 0
    (navTab.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, margin)
    navTab.radius = if (isFloat) dp(24f) else 0f
    navTab.cardElevation = if (isFloat) dp(8f) else 0f
    navTab.requestLayout()
}

/**
 * Anchors the bottom of [view] to the top of the tab bar [navTabId] when [toTop], else to the
 * bottom of [containerId], so that the pages run under a floating tab bar.
 */
fun bottomToTopOrBottomToBottom(view: ViewPager2, navTabId: Int, containerId: Int, toTop: Boolean) {
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    if (toTop) {
        params.bottomToTop = navTabId
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
    } else {
        params.bottomToBottom = containerId
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
    }
    view.layoutParams = params
}

