/*
 * Shows the selected member and their QR bitmap, taken from a view model shared at activity scope,
 * and reports failures of the activity's load request. onCreateView inflates the views.
 * onViewCreated gives the binding the activity view model and a retry action, and adds two
 * LiveData observers tied to the view lifecycle.
 */
package com.pelvivio.link.my.account.view.membership.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentQrCodeBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM
import com.pelvivio.theme.Theme

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class QrCodeFragment : BaseFragment(), DIAware {

    companion object {
        fun newInstance() = QrCodeFragment()
    }

    override val di: DI by closestDI()
    private lateinit var binding: MyaccountFragmentQrCodeBinding
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MembershipActivityVM::class.java)
    }
    /**
     * Taken from the activity's provider, so this is the same instance that other fragments of
     * that activity get.
     */
    private val parentFragmentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ViewQrcodeAndMembershipCardsFragmentVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentQrCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData used in layout expressions refreshes the views.
        binding.lifecycleOwner = this
        binding.activityViewModel = activityViewModel
        binding.bkg.background = Theme.colorTheme.userProfileBg
        // Retry runs the activity view model's initial request again.
        binding.setOnRetryClicked {
            activityViewModel.initializeRequest()
        }
        parentFragmentViewModel.switchSingleMemberResult.observe(viewLifecycleOwner) {
            // A null result is skipped, so the last image and member stay on screen.
            it?.let { (member, qrCodeBitmap) ->
                binding.codeImageView.setImageBitmap(qrCodeBitmap)
                binding.member = member
            }
        }
        activityViewModel.contentError.observe(viewLifecycleOwner) {
            // The error is shown only when the flag is true and BaseFragment's visible flag is
            // also true.
            if(it && this@QrCodeFragment.visible) {
                ErrorHelper(
                    requireActivity(),
                    Throwable(getString(R.string.myaccount_failed_to_load_qr_code).unify())
                ).showError()
            }
        }
    }
}
