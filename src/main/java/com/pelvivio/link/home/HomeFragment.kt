/*
 * Inflates the home layout, puts a profile header binding at the top of its content column and
 * fills it from the user and agency caches. It adds the challenge list as a child fragment only on
 * a first creation and only when the feature is on. onResume rebinds the header only when the My
 * Account flag is set. The header binding exists only between onCreateView and onDestroyView, so
 * bindProfile does nothing while there is no view.
 */
package com.pelvivio.link.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.pelvivio.link.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.home.ChallengeListFragment
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.databinding.AppHomeUserProfileBinding
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.user.repo.IUserCache
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The home page: the user-profile header (a tap opens My Account), then the challenges when the
 * agency has the feature.
 */
class HomeFragment : Fragment(), DIAware {
    override val di by closestDI()

    private val userCache: IUserCache by instance()
    private val agencyCache: IAgencyCache by instance()
    private val myAccountApi: IMyAccountApi by instance()
    private val featureRepo: IFeatureRepo by instance()

    /**
     * Nullable because it lives only as long as the fragment's view; bindProfile reaches it
     * through a safe call and skips when it is null.
     */
    private var profile: AppHomeUserProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.app_fragment_home, container, false)
        val content = view.findViewById<LinearLayout>(R.id.home_content)
        profile = AppHomeUserProfileBinding.inflate(inflater, content, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setOnClicked { myAccountApi.openMyAccount(requireContext()) }
            // The binding is inflated without attaching, so this is its only add; index 0 places
            // the header above whatever the layout already holds in home_content.
            content.addView(root, 0)
        }
        bindProfile()
        // On recreation the child fragment manager restores the challenge list itself; replacing
        // it again would swap the restored fragment for a fresh one.
        if (featureRepo.hasChallengeFeature() && savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.home_challenges, ChallengeListFragment()).commit()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // My Account marks the profile as changed when it opens; refresh the header on return.
        if (myAccountApi.needUpdateProfileInHome) {
            // Cleared before rebinding so that later resumes do not rebind until My Account sets
            // the flag again.
            myAccountApi.needUpdateProfileInHome = false
            bindProfile()
        }
    }

    private fun bindProfile() {
        // May be null when nobody is cached; the header setters then receive nulls.
        val user = userCache.user()
        profile?.apply {
            setAvatarUrl(user?.photo)
            setNickName(user?.fullName)
            setAgency(agencyCache.getSelectAgency()?.displayName)
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment keeps no reference to the destroyed views while it
        // outlives them.
        profile = null
        super.onDestroyView()
    }
}
