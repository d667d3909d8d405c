/*
 * Shows one list row per Env value and stores the chosen environment under NetworkConfig.KEY_ENV
 * in the injected SharedPreferences. The activity only builds a RecyclerView in code and hands it
 * the adapter from envAdapter, which takes its lifecycle owner and preferences as parameters. Each
 * row reads the current choice when it is bound. The row's onChecked listener writes the new
 * choice and then rebinds every row.
 */
package com.pelvivio.link.common.feature.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.common.feature.databinding.CommonListCellEnvBinding
import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Debug screen: one row per server environment with its US and CA servers. A double tap on a row
 * chooses that environment; it is kept where NetworkConfig.setupEnv reads it at the next start.
 */
class EnvListActivity : AppCompatActivity(), DIAware {
    override val di by closestDI()
    private val preferences: SharedPreferences by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = envAdapter(this@EnvListActivity, preferences)
        })
    }

    companion object {
        fun open(context: Context) = context.startActivity(Intent(context, EnvListActivity::class.java))

        fun envAdapter(owner: LifecycleOwner, preferences: SharedPreferences) =
            BasicViewBindingAdapter<EnvItem, CommonListCellEnvBinding>(owner, Env.entries.map { EnvItem.of(it) },
                R.layout.common_list_cell_env) { _, item, adapter ->
                data = item
                // This is read from preferences on every bind, so rows rebound after a tap compare
                // against the newly written name.
                isChecked = item.env == NetworkConfig.getEnv(preferences)
                onChecked = View.OnClickListener {
                    preferences.edit().putString(NetworkConfig.KEY_ENV, item.env.name).apply()
                    // Every row is rebound, not only the tapped one, because the row that was
                    // checked before must lose its check.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
    }
}
