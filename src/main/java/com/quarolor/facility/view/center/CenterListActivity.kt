/*
 * Activity that hosts the center list fragment and ends once a center is chosen. The back button
 * goes through onBackPressed. Selecting a center sets RESULT_OK with no data intent and finishes,
 * so the result code alone tells the caller that a choice was made.
 */
package com.quarolor.facility.view.center

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelvivio.facility.databinding.FacilityActivityCenterListBinding
import com.pelvivio.link.common.common.activity.BaseActivity

class CenterListActivity : BaseActivity(), ICenterSelectedListener {

    private lateinit var binding: FacilityActivityCenterListBinding

    companion object {
        /**
         * Tag under which the list fragment is added, so the restored instance can be looked up by
         * it.
         */
        const val CENTER_LIST_FRAGMENT_TAG = "Center_List_Fragment_Tag"

        fun intent(context: Context): Intent {
            return Intent(context, CenterListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivityCenterListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // A recreated activity gets its list fragment back from the saved state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            binding.centerListContainer.id, CenterListFragment.newInstance(), CENTER_LIST_FRAGMENT_TAG
        ).commit()
    }

    override fun onCenterSelected() {
        setResult(RESULT_OK)
        finish()
    }
}
