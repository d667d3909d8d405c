/*
 * Shows a membership screen, started through open() with a flag that is stored in the activity's
 * view model. On a fresh start the nav host opens the view_qr_code destination, and a back-press
 * callback either leaves the all-cards list or closes the activity. The child fragment view model
 * is built from the activity view model, and both start their requests on each onCreate.
 */
package com.pelvivio.link.my.account.view.membership.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.setBrightness
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityMembershipBinding
import com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragment
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVMFactory
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class MembershipActivity : BaseActivity(), DIAware {
    companion object {
        private const val KEY_IS_QRCODE = "KEY_IS_QRCODE"

        /**
         * isQrcode travels as an extra under KEY_IS_QRCODE, and onCreate reads it back with false
         * as the default when it is missing.
         */
        fun open(context: Context, isQrcode: Boolean) {
            val intent = Intent(context, MembershipActivity::class.java)
            intent.putExtra(KEY_IS_QRCODE, isQrcode)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MyaccountActivityMembershipBinding

    override val di: DI by closestDI()
    private val viewModel: MembershipActivityVM by viewModels { MembershipActivityVMFactory(di) }
    /**
     * Its factory takes viewModel, so creating this one also creates the activity view model
     * first.
     */
    private val childFragmentVM: ViewQrcodeAndMembershipCardsFragmentVM by viewModels {
        ViewQrcodeAndMembershipCardsFragmentVMFactory(viewModel)
    }

    /**
     * Lazy, so the lookup runs only after setContentView has inflated the layout that holds the
     * nav host.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_membership) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBrightness(1f)
        // Set before the requests at the end of onCreate begin.
        viewModel.isQrcode = intent.getBooleanExtra(KEY_IS_QRCODE, false)
        // On recreation the restored back stack already holds it, with any screen opened on top.
        if (savedInstanceState == null) navController.navigate(R.id.view_qr_code)
        // The check reads the child fragments of the first fragment in supportFragmentManager, and
        // if no fragment exists the activity finishes.
        onBackPressedDispatcher.addCallback(this) {
            // Go back from the all-cards list, otherwise close the screen
            val showsAllCards = supportFragmentManager.fragments.firstOrNull()
                ?.childFragmentManager?.fragments
                ?.any { it is AllMembershipCardsFragment } == true
            if (showsAllCards) {
                navController.navigateUp()
            } else {
                finish()
            }
        }
        // Runs on recreation as well, because nothing guards it with savedInstanceState.
        viewModel.initializeRequest()
        childFragmentVM.initializeRequest()
    }
}
