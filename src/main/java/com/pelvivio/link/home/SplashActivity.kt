/*
 * Decides the first screen in a single onCreate. It reads the selected agency once, applies
 * branding only when there is one, then sets the splash colour and image from Theme. Exactly one
 * branch of the when starts the next screen, and the activity finishes right after, so it does not
 * stay in the back stack.
 */
package com.pelvivio.link.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pelvivio.link.R
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.intent.Actions
import com.pelvivio.link.databinding.AppActivitySplashBinding
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.theme.Theme
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import com.pelvivio.link.login.api.Actions as LoginActions

/**
 * The launcher: applies the stored agency's branding, then opens the region picker when no agency
 * is selected, the login when nobody is signed in, and home otherwise.
 */
class SplashActivity : AppCompatActivity(), DIAware {
    override val di by closestDI()

    private val agencyCache: IAgencyCache by instance()
    private val userCache: IUserCache by instance()
    private val agencyApi: IAgencyApi by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AppActivitySplashBinding = DataBindingUtil.setContentView(this, R.layout.app_activity_splash)
        val agency = agencyCache.getSelectAgency()
        // Runs before Theme is read on the next lines, so any branding it applies comes before the
        // colour and image are taken.
        if (agency != null) agencyCache.setupBranding(this)
        binding.root.setBackgroundColor(Theme.colorTheme.colorPrimary)
        // When Theme has no splash image, the layout's own image stays.
        Theme.splashTheme.splashImage?.let { binding.splashImage.setImageBitmap(it) }
        when {
            agency == null -> agencyApi.startSelectRegion(this, "")
            // The login screen receives the agency source taken from the cache.
            userCache.user() == null -> LoginActions.showLogin(this, agencyCache.getAgencySource())
            else -> startActivity(Intent(Actions.MAIN).setPackage(packageName))
        }
        // Runs after every branch, so the splash never stays open behind the screen it started.
        finish()
    }
}
