/*
 * Shows every challenge in a tabbed pager. The activity builds one ViewAllTabFragment per list
 * type and ties tab titles to pages. Each tab fragment has its own ChallengeListVM and loads its
 * type when its view is created, showing all cards with no limit. When a challenge opened from a
 * tab returns RESULT_OK, the tab reloads and sets RESULT_OK on the activity, which its caller
 * receives when the activity finishes.
 */
package com.pelvivio.link.challenge.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.R
import com.pelvivio.link.challenge.databinding.ChallengeActivityViewAllChallengesBinding
import com.pelvivio.link.challenge.databinding.ChallengeFragmentViewAllTabBinding
import com.pelvivio.link.challenge.vm.ChallengeListType
import com.pelvivio.link.challenge.vm.ChallengeListVM
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.android.x.closestDI as fragmentDI
import org.kodein.di.instance

/**
 * All challenges in two tabs: invitations and the accepted ones. A change made from a tab gives
 * RESULT_OK back to the home list.
 */
class ViewAllChallengesActivity : AppCompatActivity(), DIAware {

    override val di by closestDI()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChallengeActivityViewAllChallengesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { onBackPressed() }
        // Each pair is a list type and its tab title. The list order is the tab order for both the
        // pager and the TabLayout.
        val tabs = listOf(ChallengeListType.INVITATIONS to R.string.challenge_invitations, ChallengeListType.ACCEPTED to R.string.challenge_my_challenges)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = ViewAllTabFragment.newInstance(tabs[position].first)
        }
        // attach() needs the pager adapter already set. The callback gives each tab the title at
        // the same index.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.setText(tabs[position].second) }.attach()
    }

    companion object {
        fun intent(context: Context) = Intent(context, ViewAllChallengesActivity::class.java)
    }
}

/**
 * One tab's list. Its type comes only from the arguments written by newInstance.
 */
class ViewAllTabFragment : Fragment(), DIAware {

    override val di by fragmentDI()
    private val agencyCache: IAgencyCache by instance()
    /**
     * viewModels() scopes the model to this fragment, so the two tabs never share a list.
     */
    private val viewModel: ChallengeListVM by viewModels()
    /**
     * The type is stored as an enum ordinal in the arguments, and values() turns it back into the
     * entry at that index.
     */
    private val type get() = ChallengeListType.values()[requireArguments().getInt(KEY_TYPE)]

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Setting the result here makes the home list reload once this activity closes, even
            // though the change happened inside a tab.
            requireActivity().setResult(Activity.RESULT_OK)
            viewModel.load(type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChallengeFragmentViewAllTabBinding.inflate(inflater, container, false)
        val timeZone = agencyCache.getAgencyTimeZone()
        // limit stays Int.MAX_VALUE, so no view-more row appears. The click reads the list current
        // at tap time.
        val adapter = ChallengeListAdapter(timeZone, onChallengeClicked = { openChallenge(it, viewModel.challenges.value.orEmpty(), timeZone, launcher) })
        binding.list.adapter = adapter
        viewModel.challenges.observe(viewLifecycleOwner) {
            adapter.dataList = it
            binding.noChallenge = it.isEmpty()
        }
        viewModel.load(type)
        return binding.root
    }

    companion object {
        private const val KEY_TYPE = "type"

        fun newInstance(type: ChallengeListType) = ViewAllTabFragment().apply {
            // A ViewAllTabFragment created without these arguments throws from requireArguments
            // when type is first read.
            arguments = Bundle().apply { putInt(KEY_TYPE, type.ordinal) }
        }
    }
}
