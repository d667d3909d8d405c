/*
 * Shows the account screen: it inflates a data-bound layout and hands it the view model and the
 * agency selected in the cache. It also wires the back, sign-out, delete-account and switch-agency
 * actions and six menu rows. onCreate marks account data for update, binds the layout, then posts
 * a profile refresh so it runs after the current setup pass. Each row is filled through
 * initWithData with a MyAccountItemData whose visibility comes from view-model flags, the feature
 * repo or cached system settings, and whose action opens another screen.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.BuildConfig
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.my.account.databinding.MyaccountActivityAccountBinding
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivity
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.pelvivio.track.tracklog.ITrackLogManager
import com.quarolor.facility.view.facility.FavorFacilityActivity
import com.bumptech.glide.Glide
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class MyAccountActivity : LanguageChangeAutoUpdateActivity(), DIAware {

    override val di by closestDI()
    /**
     * Built by MyAccountVMFactory with this activity's DI container; the view model is scoped to
     * the activity and survives configuration changes.
     */
    internal val viewModel by viewModels<MyAccountViewModel> { MyAccountVMFactory(di) }

    private lateinit var binding: MyaccountActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val agencyCache by instance<IAgencyCache>()
        val myAccountApi by instance<IMyAccountApi>()
        // Runs on every onCreate, including recreation, before the posted profile refresh below.
        myAccountApi.setAllNeedUpdate()

        binding.signOut.backgroundTintList = colorStateList(Theme.colorTheme.colorPrimary)
        binding.llUserBg.background = Theme.colorTheme.userProfileBg
        binding.viewModel = viewModel
        // The agency is read once here, so a selection changed elsewhere is not reflected until
        // the activity is created again.
        binding.agency = agencyCache.getSelectAgency()
        binding.apply {
            setOnBackClicked { this@MyAccountActivity.onBackPressed() }
            setOnLogoutClicked { doSignOut() }
            setOnDeleteMyAccountClicked {
                // The dialog can't be dismissed without choosing. "Yes" opens the delete-account
                // page in the in-app web view.
                ActiveAlertDialog.show(
                    context = this@MyAccountActivity,
                    viewTitle = getString(R.string.myaccount_are_you_sure_you_want).unify(),
                    cancelable = false,
                    viewOk = getString(R.string.myaccount_yes).unify(),
                    actionOk = {
                        startActivity(Intent().apply {
                            // The implicit action is limited to this app's package by setPackage.
                            // The delete flow sends URL type 2 with a direct URL from the view
                            // model, while the wish list row sends type 1 with no URL.
                            action = "com.beltarix.abilitiescenter.webview"
                            setPackage(packageName)
                            putExtra("KEY_URL_TYPE", 2)
                            putExtra("KEY_DIRECT_URL", this@MyAccountActivity.viewModel.deleteMyAccountUrl)
                        })
                    },
                    viewCancel = getString(R.string.myaccount_no).unify()
                )
            }
            appVersion.text = getString(R.string.myaccount_app_version) + " " + BuildConfig.VERSION_NAME
        }
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        // Queued on the root view, so refreshProfile starts only after onCreate has finished.
        binding.root.post {
            viewModel.refreshProfile()
        }

        // The view-model flags are read once here; if they change later, the rows keep the
        // visibility chosen now.
        setupItems()
        binding.tvSwitchAgency.setOnClickListener {
            // With no selected agency or no agency code, the click does nothing.
            agencyCache.getSelectAgency()?.getAppAgencyCode()?.let {
                val agencyApi by instance<IAgencyApi>()
                agencyApi.startSelectRegion(this, it)
            }
        }

        val trackLogManager by instance<ITrackLogManager>()
        trackLogManager.performUpload()
        val sysSettingRepo by instance<ISystemSettingsRepo>()
        // Runs after setupItems, so this explicit visibility is applied last. If no system
        // settings are cached, the wish list row is hidden.
        binding.activityWishList.isVisible =
            sysSettingRepo.getCachedData()?.allowActivityWishlist ?: false
    }

    private fun setupItems() {
        setupLanguageSettingItem()
        setupQrCodeItem()
        setupMembershipCardsItem()
        setupFavoriteFacilitiesItem()
        setupBadgesItem()
        setupActivityWishList()
    }

    /**
     * Logs out of chat and clears the shared instance so a later session starts a new one. It then
     * opens login with the view model's agency source and clears Glide's memory cache. This
     * activity itself is not finished here.
     */
    fun doSignOut() {
        ChatManager.instance?.logout()
        ChatManager.instance = null

        Actions.showLogin(this, viewModel.agencySource)
        Glide.get(this).clearMemory()
    }

    private fun setupLanguageSettingItem() {
        // The language is shown in its own language with its first letter capitalized, for example
        // "Deutsch" for a German locale. The row appears only when more than one language is
        // supported and isCCM is true.
        val language = LocalizationManager.currentLocale()
        binding.lineChangeLanguage.initWithData(
            MyAccountItemData(
                leftIcon = R.drawable.myaccount_ic_language_setting,
                text = getString(R.string.myaccount_language_setting),
                rightContent = language.getDisplayLanguage(language).capitalize(language),
                visible = LocalizationManager.supportLanguages.size > 1 && viewModel.isCCM,
                action = { ChangeLanguageActivity.open(this) }
            )
        )
    }

    /**
     * The QR row opens MembershipActivity with true; the membership cards row below opens it with
     * false.
     */
    private fun setupQrCodeItem() {
        binding.lineActivityCheckIn.initWithData(
            MyAccountItemData(
                leftIcon = R.drawable.myaccount_ic_qr_code,
                text = getString(R.string.myaccount_qr_code),
                visible = viewModel.hasQrCode,
                action = {
                    MembershipActivity.open(this, true)
                })
        )
    }

    private fun setupMembershipCardsItem() {
        binding.lineMembershipCards.initWithData(
            MyAccountItemData(
                leftIcon = R.drawable.myaccount_ic_membership_card,
                text = getString(R.string.myaccount_membership_cards),
                visible = viewModel.hasMembership,
                action = {
                    MembershipActivity.open(this, false)
                })
        )
    }

    /**
     * Shown only when isCCM is false, the opposite condition to the language row.
     */
    private fun setupFavoriteFacilitiesItem() {
        binding.lineFavoritFacility.initWithData(
            MyAccountItemData(
                leftIcon = R.drawable.myaccount_ic_fav_facility,
                text = getString(R.string.myaccount_my_favorite_facilities).unify(),
                visible = !viewModel.isCCM,
                action = {
                    FavorFacilityActivity.open(this)
                })
        )
    }

    private fun setupBadgesItem() {
        // The feature repo is resolved from DI on each call.
        val featureRepo by instance<IFeatureRepo>()
        binding.lineBadges.initWithData(
            MyAccountItemData(
                leftIcon = R.drawable.myaccount_ic_badges,
                text = getString(R.string.myaccount_badges).unify(),
                visible = featureRepo.hasChallengeFeature(),
                action = {
                    BadgeListActivity.open(this)
                })
        )
    }

    private fun setupActivityWishList() {
        val featureRepo by instance<IFeatureRepo>()
        binding.activityWishList.initWithData(
            MyAccountItemData(
                leftIcon = R.drawable.myaccount_ic_wishlist,
                text = getString(R.string.myaccount_activity_whish_list).unify(),
                visible = !viewModel.isCCM,
                action = {
                    startActivity(Intent().apply {
                        action = "com.beltarix.abilitiescenter.webview"
                        setPackage(packageName)
                        putExtra("KEY_URL_TYPE", 1)
                    })
                }
            )
        )
    }

    companion object {
        /**
         * Starts this screen from any Context without extras.
         */
        fun open(ctx: Context) {
            ctx.startActivity(Intent(ctx, MyAccountActivity::class.java))
        }
    }
}
