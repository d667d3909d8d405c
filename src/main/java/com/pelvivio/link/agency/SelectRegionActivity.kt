/*
 * Shows the agency list that SelectRegionVM loads and acts on a pick. Loading starts when the
 * incoming agency code is posted to loadEvent; the list, or an error with a retry, comes back
 * through loadResult. When signed out, a pick stores the agency and moves on at once. When signed
 * in, it marks the agency as switching, posts it to switchAuthorizationEvent and moves on only
 * when switchAuthorizationResult succeeds. Moving on refreshes the selected agency and its
 * branding, then opens login or the main screen and finishes.
 */
package com.pelvivio.link.agency

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.feature.view.EnvListActivity
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.intent.Actions
import com.pelvivio.link.login.api.Actions as LoginActions
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Select / switch region (action [com.pelvivio.link.agency.api.Actions.SELECT_AGENCY]): lists the
 * agencies; picking one selects it (signed out: then the login opens) or switches the login to it
 * (signed in: then home opens again).
 */
class SelectRegionActivity : AppCompatActivity(), DIAware {
    override val di by closestDI()
    private val agencyCache: IAgencyCache by instance()
    private val userCache: IUserCache by instance()
    private val viewModel by lazy {
        ViewModelProvider(this, SelectRegionVM.SelectRegionVMFactory(di)).get(SelectRegionVM::class.java)
    }
    private val adapter = RegionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agency_activity_select_region)
        // the debug list of server environments, chosen before an agency is
        findViewById<View>(R.id.agency_title).setOnLongClickListener { EnvListActivity.open(this); true }
        val progress = findViewById<ProgressBar>(R.id.agency_progress)
        val message = findViewById<TextView>(R.id.agency_message)
        val retry = findViewById<View>(R.id.agency_retry)
        retry.setOnClickListener {
            retry.visibility = View.GONE
            message.text = ""
            progress.visibility = View.VISIBLE
            // Posting the current value again asks the view model to load once more with the same
            // agency code; the retry button and message are reset first.
            viewModel.loadEvent.value = viewModel.loadEvent.value
        }
        findViewById<RecyclerView>(R.id.agency_list).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // Every result hides the progress; an error leaves the last submitted list in place and
        // shows the retry button.
        viewModel.loadResult.observe(this) { result ->
            progress.visibility = View.GONE
            when (result) {
                is Result.Success -> adapter.submit(result.data)
                is Result.Error -> {
                    message.errorText(result.throwable, R.string.agency_load_failed)
                    retry.visibility = View.VISIBLE
                }
            }
        }
        viewModel.switchAuthorizationResult.observe(this) { result ->
            progress.visibility = View.GONE
            when (result) {
                is Result.Success -> onAgencySelected()
                is Result.Error -> {
                    // The switch is undone in the view model and every row is rebound, so the
                    // check marks are worked out again through isSelectedOrg.
                    viewModel.switchingAgency = null
                    adapter.notifyDataSetChanged()
                    message.errorText(result.throwable, R.string.agency_switch_failed)
                }
            }
        }
        // Posted last, after both observers are attached; an absent extra becomes an empty code.
        viewModel.loadEvent.value = intent.getStringExtra(KEY_APP_AGENCY_CODE).orEmpty()
    }

    private fun pick(agency: AgencyEntity) {
        findViewById<TextView>(R.id.agency_message).text = ""
        // Signed in: the switch waits for switchAuthorizationResult, so the progress shows and the
        // rows rebind with the switching agency set.
        if (userCache.user() != null) {
            findViewById<View>(R.id.agency_progress).visibility = View.VISIBLE
            viewModel.switchingAgency = agency
            adapter.notifyDataSetChanged()
            viewModel.switchAuthorizationEvent.value = agency
        } else {
            // Signed out: the pick is stored through the view model only, and the next screen
            // opens at once.
            viewModel.selectOrg(agency)
            onAgencySelected()
        }
    }

    private fun onAgencySelected() {
        // Runs in the activity's lifecycle scope; the refresh result is not checked, so the next
        // screen opens whether or not the fetch succeeded.
        lifecycleScope.launch {
            viewModel.agencyRepo.refreshSelectedRealAgency()
            agencyCache.setupBranding(this@SelectRegionActivity)
            // Sign-in is checked again here, so one method serves both the select path and the
            // switch path.
            if (userCache.user() == null) {
                LoginActions.showLogin(this@SelectRegionActivity, agencyCache.getAgencySource())
            } else {
                // The new-task and clear-task flags drop the existing back stack, so home starts
                // again under the switched agency.
                startActivity(
                    Intent(Actions.MAIN).setPackage(packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            finish()
        }
    }

    /**
     * Binds rows from the last submitted list; the check mark comes from the view model, and a tap
     * goes through pick.
     */
    private inner class RegionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var agencies: List<AgencyEntity> = emptyList()

        fun submit(list: List<AgencyEntity>) {
            agencies = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = agencies.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.agency_list_cell_region, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val agency = agencies[position]
            holder.itemView.findViewById<TextView>(R.id.agency_name).text = agency.displayName
            holder.itemView.findViewById<TextView>(R.id.agency_region).setText(
                if (agency.isCa) R.string.agency_region_ca else R.string.agency_region_us
            )
            // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not
            // they are checked.
            holder.itemView.findViewById<View>(R.id.agency_checked).visibility =
                if (viewModel.isSelectedOrg(agency)) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener { pick(agency) }
        }
    }

    companion object {
        /**
         * Extra name for the agency code in use; AgencyApi uses it when it opens this screen.
         */
        const val KEY_APP_AGENCY_CODE = "KEY_APP_AGENCY_CODE"
    }
}
