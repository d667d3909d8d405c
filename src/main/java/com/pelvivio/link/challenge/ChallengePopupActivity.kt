/*
 * Shows a swipeable stack of challenge cards passed in through the launching Intent and lets the
 * user join a card, flip it to its leaderboard face, or mark it not interested. onCreate builds
 * the pager adapter from the Intent extras, wires the join and not-interested callbacks into
 * ChallengePopUpVM, and observes that view model's LiveData to remove or refresh cards, update the
 * index label and title, and close the screen once no card is left. Joining runs through
 * checkInvitationType, an optional code dialog, then checkChallengeType, which either loads family
 * members for a picker dialog or runs the inherited permission check before accepting.
 * currentItem, lastSelectedPosition and the two flip AnimatorSets are shared state that the page
 * callback, the flip button and the accept observer all read and reset.
 */
package com.pelvivio.link.challenge

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter
import com.pelvivio.link.challenge.adapter.FamilyMemberAdapter
import com.pelvivio.link.challenge.databinding.ChallengeActivityPupupBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutFamilyMemberListBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutInvitationCodeDialogBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM
import com.pelvivio.link.challenge.vm.ChallengePopUpVM
import com.pelvivio.link.common.common.bindingadapter.themeColor
import com.pelvivio.link.common.common.extentions.hideStatusBar
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.HorizontalMarginItemDecoration
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import java.util.Locale
import kotlin.math.abs

/**
 * DIAware so that closestDI supplies the container handed to ChallengePopUpVMFactory.
 */
class ChallengePopupActivity : HealthConnectPermissionActivity(), DIAware {

    companion object{

        private const val KEY_CHALLENGES = "KEY_CHALLENGES"
        private const val KEY_TIMEZONE = "KEY_TIMEZONE"
        private const val HIDE_AFTER_ACCEPT = "HIDE_AFTER_ACCEPT"
        private const val SHOW_ANIMATION = "SHOW_ANIMATION"
        private const val KEY_POSITION = "KEY_POSITION"

        /**
         * Builds the launch Intent; hideAfterAccept defaults to true here, while onCreate reads a
         * missing extra as false, and position picks the first card shown.
         */
        fun intent(context: Context, challenges: ArrayList<Challenge>, timeZone: String, hideAfterAccept: Boolean = true, showAnimation: Boolean = false, position: Int = 0) =
            Intent(context, ChallengePopupActivity::class.java).apply {
                putParcelableArrayListExtra(KEY_CHALLENGES, challenges)
                putExtra(KEY_TIMEZONE, timeZone)
                putExtra(HIDE_AFTER_ACCEPT, hideAfterAccept)
                putExtra(SHOW_ANIMATION, showAnimation)
                putExtra(KEY_POSITION, position)
            }

    }
    override val di by closestDI()
    /**
     * Both view models are created lazily in this activity's own ViewModelStore, and each delegate
     * is also added to contentPageVMList.
     */
    private val viewModelDelegate = ViewModelLazy(ChallengePopUpVM::class, { viewModelStore }, { ChallengePopUpVM.ChallengePopUpVMFactory(di) }).also { contentPageVMList.add(it) }
    private val viewModel by viewModelDelegate

    /**
     * This view model is only handed to the pager adapter; the activity itself never calls it.
     */
    private val leaderBoardViewModelDelegate = ViewModelLazy(ChallengeLeaderBoardVM::class, { viewModelStore }, { ChallengeLeaderBoardVM.ChallengeLeaderBoardVMFactory() }).also { contentPageVMList.add(it) }
    private val leaderBoardViewModel by leaderBoardViewModelDelegate

    private lateinit var binding: ChallengeActivityPupupBinding
    private lateinit var adapter: ChallengePopupPagerAdapter
    // Used to detect a page change so the flipping animation can be reset
    private var lastSelectedPosition = 0

    // Used to store the current selected item
    private var currentItem: ChallengePopupPagerAdapter.PagerChallengeItem? = null
    /**
     * When true an accepted card is removed from the pager; otherwise it stays and is redrawn with
     * its new status and the login user's name.
     */
    private var hideAfterAccept: Boolean = false

    // Used to flip the item of front and back.
    private var frontAnim: AnimatorSet? = null
    /**
     * Both are non-null only while the current card shows its flipped face; every reset reverses
     * the pair and nulls both, which is how the code tells whether a flip is active.
     */
    private var backAnim: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeActivityPupupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.autoPlay = intent.getBooleanExtra(SHOW_ANIMATION, false)
        hideAfterAccept = intent.getBooleanExtra(HIDE_AFTER_ACCEPT, false)

        // Without the challenge list onCreate stops here, so none of the pager setup or observers
        // below run.
        val challengeList = intent.getParcelableArrayListExtra<Challenge>(KEY_CHALLENGES) ?: return
        val timezone = intent.getStringExtra(KEY_TIMEZONE) ?: ""
        val pagerItemList = challengeList.map { ChallengePopupPagerAdapter.PagerChallengeItem(it) }
        // The first callback is the join action and is dropped while the loading view is visible,
        // so repeated taps cannot start a second request; the second sends the card to
        // markNotInterested, whose result is handled below.
        adapter = ChallengePopupPagerAdapter(layoutInflater, timezone, pagerItemList.toMutableList(), leaderBoardViewModel, this, { challenge ->
            if (binding.loadingView.isVisible) return@ChallengePopupPagerAdapter
            checkInvitationType(challenge)
        }, { item, _ ->
            viewModel.markNotInterested(item)
        })
        themeColor(binding.loadingView, Theme.colorTheme.colorPrimary, false)
        binding.pager.adapter = adapter

        setupViewPager()
        // setupViewPager runs first so its page callback is registered before this jump, which is
        // made without a scroll animation.
        binding.pager.setCurrentItem(intent.getIntExtra(KEY_POSITION, 0), false)
        binding.btnClose.setOnClickListener {
            // Closing uses onBackPressed, the same path taken when the last card is removed.
            this.onBackPressed()
        }
        // Toggles the current card between its detail and leaderboard faces; isViewingLeaderBoard
        // starts null and is treated as false, so the first tap flips forward.
        binding.viewLeaderBoardOrDetail.setOnClickListener(true) {
            if (binding.isViewingLeaderBoard == true) {
                // Reset flipping animation.
                if (frontAnim != null && backAnim != null) {
                    frontAnim?.reverse()
                    backAnim?.reverse()
                    frontAnim = null
                    backAnim = null
                }
            } else {
                // A fresh animator pair is inflated for every forward flip, so a later reset
                // reverses exactly the pair that was started.
                frontAnim = AnimatorInflater.loadAnimator(
                    applicationContext,
                    R.animator.challenge_front_animator
                ) as AnimatorSet
                frontAnim!!.interpolator = AccelerateDecelerateInterpolator()

                backAnim = AnimatorInflater.loadAnimator(
                    applicationContext,
                    R.animator.challenge_back_animator
                ) as AnimatorSet
                backAnim!!.interpolator = AccelerateDecelerateInterpolator()
                // ViewPager2's first child is its internal RecyclerView, the only route here to
                // the view holder of the page on screen.
                val recyclerView = binding.pager[0] as RecyclerView
                val currentVH = recyclerView.findViewHolderForAdapterPosition(binding.pager.currentItem) as ChallengePopupPagerAdapter.ChallengePopupPagerViewHolder
                currentVH.switchLeaderBoardAndDetails(frontAnim!!, backAnim!!)
            }
            binding.isViewingLeaderBoard = binding.isViewingLeaderBoard != true
        }

        // first is handed to doAfterRemoved and second is an error; on error the card stays and
        // only the error is shown.
        viewModel.markNotInterested.observe(this) { reqResult ->
            reqResult.second?.let {
                ErrorHelper(this, it).showError()
            } ?: run {
                adapter.doAfterRemoved(reqResult.first)
                // Removing the last card reports RESULT_OK to the caller and closes the screen.
                if (adapter.itemCount == 0) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                } else {
                    // requestTransform is posted so the page transformer rescales the cards after
                    // the adapter change has been laid out.
                    binding.pager.post {
                        binding.pager.requestTransform()
                    }
                    // The pager's index is still the removed card's until its next layout, so
                    // it is clamped to the last card when the last one was removed.
                    val index = binding.pager.currentItem.coerceAtMost(adapter.itemCount - 1)
                    // With three cards, index 2 showing and that card removed, index becomes 1 and
                    // the label reads 2/2.
                    binding.index = "${index + 1}/${adapter.itemCount}"
                    currentItem = adapter.dataList[index]
                }
            }
        }

        // first is the challenge whose members were requested; a success when hasData() is false,
        // or any result that is neither success nor error, shows the only-participants message
        // instead of the picker.
        viewModel.familyMembers.observe(this){ reqResult ->
            showLoading(false)
            when (val result = reqResult.second) {
                is Result.Success -> {
                    if (result.data.hasData()) {
                        val challenge = reqResult.first
                        showFamilyMembers(challenge, result.data.records!!)
                    } else {
                        ActiveAlertDialog.show(context = this, message = unify(getString(R.string.challenge_only_participants_can_join)), positiveButton = unify(getString(R.string.theme_ok)))
                    }
                }
                is Result.Error -> {
                    ErrorHelper(this, result.throwable).showError()
                }
                else -> {
                    ActiveAlertDialog.show(context = this, message = unify(getString(R.string.challenge_only_participants_can_join)), positiveButton = unify(getString(R.string.theme_ok)))
                }
            }
        }

        // Loading is hidden for both outcomes; on success the update is applied to currentItem,
        // which is the card the page callback last selected.
        viewModel.acceptChallengeResult.observe(this) { acceptRes ->
            showLoading(false)
            when (acceptRes) {
                is Result.Success -> {
                    setResult(Activity.RESULT_OK)
                    currentItem?.run {
                        // The returned data is converted to an Int status, stored on the challenge
                        // and compared with ChallengeStatus values below.
                        challenge.status = acceptRes.data.toInt()
                        // The index is taken before removal because notifyItemRemoved needs the
                        // card's old position.
                        val currentIndex = adapter.dataList.indexOf(this)
                        if (hideAfterAccept){
                            // Remove the item and close the page if none is left
                            adapter.dataList.remove(this)
                            adapter.notifyItemRemoved(currentIndex)
                            if (adapter.itemCount > 0){
                                // After notifyItemRemoved, pager.currentItem still holds the removed
                                // card's index until the next layout: removing index 1 of [A, B, C]
                                // leaves C there, removing the last card leaves an index past the end,
                                // so it is clamped to the last card. With one card left, index 0
                                // is taken directly.
                                val index = binding.pager.currentItem.coerceAtMost(adapter.itemCount - 1)
                                currentItem = if (adapter.dataList.size == 1) {
                                    // If there is only one left, select the first
                                    adapter.dataList[0]
                                } else {
                                    // select the next one
                                    adapter.dataList[index]
                                }
                                // The card now shown gets the title and is marked read.
                                binding.challengedTitle.text = currentItem!!.challenge.bigCardTitle(this@ChallengePopupActivity)
                                viewModel.readChallenge(currentItem!!.challenge)
                                binding.pager.post {
                                    binding.pager.requestTransform()
                                }
                                // Removing index 1 of [A, B, C] gives index 1, currentItem C and
                                // the label 2/2.
                                binding.index = "${index + 1}/${adapter.itemCount}"
                            }else{
                                // No card is left, so the screen closes; RESULT_OK was already set
                                // above.
                                onBackPressed()
                                return@observe
                            }
                        }else{
                            // Copies the login user's names onto the challenge before the card is
                            // redrawn.
                            viewModel.loginUser?.run {
                                challenge.regCustFirstName = firstName
                                challenge.regCustLastName = lastName
                            }
                            adapter.notifyItemChanged(currentIndex)
                            binding.challengedTitle.text = challenge.bigCardTitle(this@ChallengePopupActivity)
                            // Update the buttons status
                            binding.viewLeaderBoardOrDetail.isVisible = challenge.status == ChallengeStatus.ONGOING.value || challenge.status == ChallengeStatus.INCOMPLETE.value
                        }
                    }

                }
                is Result.Error -> {
                    ErrorHelper(this, acceptRes.throwable).showError()
                }
            }

        }

        // Any successful read also sets RESULT_OK, so the caller is told of a change even when the
        // user only swipes through the cards.
        viewModel.readChallengeResult.observe(this){
            if (it.res is Result.Success){
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onResume() {
        // hideStatusBar is also called on every dialog dismiss, keeping the status bar hidden
        // after dialogs close.
        hideStatusBar()
        super.onResume()
    }

    private fun setupViewPager() {
        // One page is kept laid out on each side so the neighbours are visible and can be scaled
        // by the transformer.
        binding.pager.offscreenPageLimit = 1
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.apply {
                val scaleFactor = 0.25f
                // position is 0 for the centred page and 1 or -1 for its neighbours, so with
                // factor 0.25 the centre keeps full height, a neighbour is 0.75 and a page halfway
                // across is 0.875.
                scaleY = 1 - (scaleFactor * abs(position))
            }
        }
        binding.pager.setPageTransformer(pageTransformer)
        binding.pager.addItemDecoration(HorizontalMarginItemDecoration(this, R.dimen.challenge_viewpager_current_item_horizontal_margin))

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(selectedPosition: Int) {
                super.onPageSelected(selectedPosition)
                // The count comes from dataList, so the label and the guard below reflect cards
                // already removed.
                val itemCount = adapter.dataList.size
                binding.index = "${selectedPosition + 1}/$itemCount"
                // The index label is hidden when only one card remains.
                binding.indexView.isVisible = itemCount > 1
                // The guard keeps a selected position past the end of dataList from being read.
                if (selectedPosition < itemCount){
                    currentItem = adapter.dataList[selectedPosition]
                    currentItem!!.challenge.apply {
                        // Update the title
                        binding.challengedTitle.text = bigCardTitle(this@ChallengePopupActivity)

                        // Each card is reported as read as soon as it is selected, including on
                        // returning to an earlier card.
                        viewModel.readChallenge(currentItem!!.challenge)
                        // Update the buttons status
                        binding.viewLeaderBoardOrDetail.isVisible = status == ChallengeStatus.ONGOING.value || status == ChallengeStatus.INCOMPLETE.value
                        // A flip left open on the previous card is undone and the flag cleared, so
                        // the next tap on the new card flips forward again.
                        if (lastSelectedPosition != selectedPosition && frontAnim != null && backAnim != null) {
                            // Reset flipping animation.
                            frontAnim?.reverse()
                            backAnim?.reverse()
                            frontAnim = null
                            backAnim = null
                            binding.isViewingLeaderBoard = false
                        }
                    }

                }
                // Stored on every selection, even when the guard skipped the update, so the next
                // call compares against the latest position.
                lastSelectedPosition = selectedPosition
            }

        })
    }
    private fun showLoading(show: Boolean) {
        if (show){
            showProgress(binding.loadingView,this)
        }else{
            hideProgress(binding.loadingView,this)
        }
    }
    private fun checkInvitationType(challenge: Challenge){
        //challenge with invitation code
        if (challenge.invitationScope == 2){
            showInvitationCodeDialog(challenge)
            //challenge without invitation code
        }else{
            checkChallengeType(challenge)
        }
    }

    /**
     * Also called from the code dialog's join button; type 1 goes through the family picker, every
     * other type through the permission check before accepting, and loading is shown right before
     * each request so the join callback ignores taps until an observer hides it.
     */
    fun checkChallengeType(challenge: Challenge){
        if (challenge.type == 1){
            showLoading(true)
            viewModel.requestFamilyMembers(challenge)
        } else{
            // acceptChallenge is requested only from inside the validateHealthConnectPermission
            // callback.
            validateHealthConnectPermission {
                showLoading(true)
                viewModel.acceptChallenge(challenge)
            }
        }
    }

    /**
     * Show a dialog of input invitation code
     */
    private fun showInvitationCodeDialog(challenge: Challenge){
        // This local binding shadows the activity's binding, so inside this method binding means
        // the dialog layout.
        val binding = ChallengeLayoutInvitationCodeDialogBinding.inflate(layoutInflater)
        // The typed code is stored on the challenge itself before the type check, so it travels
        // with the accept request.
        val dialog = ActiveAlertDialog.build(context = this, title = unify(getString(R.string.challenge_input_code))
            , contentView = binding.root , positiveButton = unify(getString(R.string.challenge_join))
            , positiveListener = {
                challenge.invitationCode = binding.inputCode.text?.toString()
                checkChallengeType(challenge)
            }
            , negativeButton = getString(R.string.theme_cancel)
            , dialogDismissListener = { hideStatusBar() })
        binding.inputCode.addTextChangedListener(afterTextChanged = {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !it.isNullOrEmpty()
        })
        dialog.show()
        // The join button starts disabled and the text listener enables it once the field holds
        // any character; this must follow show(), because AlertDialog creates its buttons only
        // then.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }

    /**
     * Show family member dialog
     */
    private fun showFamilyMembers(challenge: Challenge, members: List<ChallengeFamilyMember>){
        // Source ids are compared without regard to case, using Locale.ROOT so the result does not
        // depend on the device language.
        val currentUserSourceId = viewModel.loginUser?.sourceId ?: ""
        val currentUser = members.find { it.sourceId.toUpperCase(Locale.ROOT) == currentUserSourceId.toUpperCase(Locale.ROOT) }
        val memberList = members.toMutableList()
        // The logged-in member is renamed with the myself format and moved to the top; if no
        // member matches, the list keeps the order received.
        currentUser?.run {
            currentUser.name = getString(R.string.challenge_myself_format, currentUser.fullName())
            memberList.remove(currentUser)
            memberList.add(0, currentUser)
        }
        val dialogBinding = ChallengeLayoutFamilyMemberListBinding.inflate(layoutInflater)
        val familyMemberAdapter = FamilyMemberAdapter()
        familyMemberAdapter.setDataList(memberList.toList())
        dialogBinding.memberList.adapter = familyMemberAdapter
        val dialog = ActiveAlertDialog.build(context = this, title = getString(R.string.challenge_select_participants)
            , contentView = dialogBinding.root , positiveButton = getString(R.string.challenge_join)
            , positiveListener = {
                showLoading(true)
                if (!hideAfterAccept){
                    // Selected members are stored on the card only when it stays in the pager
                    // after joining, since a removed card is never shown again.
                    currentItem?.joinedMembers = familyMemberAdapter.selectedList.toList()
                }
                viewModel.acceptChallenge(challenge, familyMemberAdapter.selectedList.map { it.sourceId })
                hideStatusBar() }
            , negativeButton = getString(R.string.theme_cancel)
            , dialogDismissListener = { hideStatusBar() })
        // The join button is enabled only while at least one member is selected.
        familyMemberAdapter.setOnMemberSelected { selectedMembers ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = selectedMembers.isNotEmpty()
        }
        dialog.show()
        // As with the code dialog, the button is disabled after show() because it does not exist
        // before.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }
}
