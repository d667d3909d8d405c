/*
 * Shows the result screen for a finished challenge, read from a parcelable extra that the
 * companion's open() puts in the intent, plus a flip between a detail card and a leaderboard card.
 * onCreate binds the challenge and the agency time zone from the DI container into the layout,
 * then passes the view model and the challenge to the leaderboard card. Two inflated animator sets
 * rotate the two cards in opposite directions. Tapping viewLeaderBoard plays them forward and asks
 * the card for fresh data; tapping viewDetails plays them in reverse.
 */
package com.pelvivio.link.challenge

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.addListener
import androidx.lifecycle.ViewModelLazy
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.databinding.ChallengeCompletedActivityBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.extentions.setOnClickListener
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ChallengeCompletedActivity : ContentPageActivity(), DIAware {

    companion object {

        const val CHALLENGE = "challenge"

        /**
         * Stores the challenge under CHALLENGE, the same key onCreate reads it back from.
         */
        fun open(context: Context, challenge: Challenge) {
            val intent = Intent(context, ChallengeCompletedActivity::class.java)
            intent.putExtra(CHALLENGE, challenge)
            context.startActivity(intent)
        }

    }

    override val di: DI by closestDI()

    /**
     * Created on first access through viewModel, with the factory, and kept in this activity's
     * ViewModelStore.
     */
    private val viewModelLazy = ViewModelLazy(
        ChallengeLeaderBoardVM::class,
        { this.viewModelStore },
        { ChallengeLeaderBoardVM.ChallengeLeaderBoardVMFactory() }
    )

    /**
     * Runs during construction, before onCreate, so the base class has the lazy view model in
     * contentPageVMList from the start.
     */
    init {
        contentPageVMList.add(viewModelLazy)
    }

    private val viewModel: ChallengeLeaderBoardVM
        get() = viewModelLazy.value

    /**
     * Resolves IAgencyCache from the DI container on every read instead of caching it, so onCreate
     * performs the lookup twice.
     */
    private val timezone: String
        get() {
            val agencyCache: IAgencyCache by instance() // agency di
            return agencyCache.getAgencyTimeZone()
        }

    lateinit var binding: ChallengeCompletedActivityBinding

    private lateinit var frontAnim: AnimatorSet
    private lateinit var backAnim: AnimatorSet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no challenge extra, onCreate returns before setContentView, so binding, the
        // animators and both click handlers are never set up.
        val challenge: Challenge = intent.getParcelableExtra(CHALLENGE)
            ?: return

        binding = ChallengeCompletedActivityBinding.inflate(
            layoutInflater
        )
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.btnGot.setOnClickListener {
            onBackPressed()
        }

        intent.getParcelableExtra<Challenge>(CHALLENGE)?.let {
            window.statusBarColor = it.color
            binding.data = it
            binding.timeZone = timezone
            binding.tvGoalWithUnit.text = it.goalWithType(this).uppercase()
        }

        // The card gets the view model, this activity, the challenge and the agency time zone.
        binding.leaderBoardCardView.init(viewModel, this, challenge, timezone)

        // set animation
        frontAnim =
            AnimatorInflater.loadAnimator(
                applicationContext,
                R.animator.challenge_front_animator
            ) as AnimatorSet
        frontAnim.interpolator = AccelerateDecelerateInterpolator()
        backAnim =
            AnimatorInflater.loadAnimator(
                applicationContext,
                R.animator.challenge_back_animator
            ) as AnimatorSet
        backAnim.interpolator = AccelerateDecelerateInterpolator()

        frontAnim.setTarget(binding.detailCardView)
        backAnim.setTarget(binding.leaderBoardCardLayout)

        // Scales the camera distance by density so the rotation looks alike on all screens, e.g.
        // density 2.0 gives 16000 px. A larger distance keeps the perspective from distorting the
        // flipping cards.
        val scale = resources.displayMetrics.density
        val cameraDistance = 8000 * scale
        binding.leaderBoardCardLayout.cameraDistance = cameraDistance
        binding.detailCardView.cameraDistance = cameraDistance

        binding.viewLeaderBoard.setOnClickListener(true) {
            // Clears the handlers from earlier taps, including the one viewDetails adds, so they
            // do not pile up.
            frontAnim.removeAllListeners()
            // The detail card is visible while it turns away and GONE once it ends, leaving only
            // the leaderboard.
            frontAnim.addListener(onStart = {
                binding.detailCardView.visibility = View.VISIBLE
            }, onEnd = {
                binding.detailCardView.visibility = View.GONE
            })
            frontAnim.start()
            backAnim.start()
            // refresh leader board data only when view leader board
            binding.leaderBoardCardView.requestData()
        }
        // Reversing plays both flips back. The detail card is made visible as soon as it starts,
        // and no end handler is added.
        binding.viewDetails.setOnClickListener(true) {
            frontAnim.removeAllListeners()
            frontAnim.addListener(onStart = { binding.detailCardView.visibility = View.VISIBLE })
            frontAnim.reverse()
            backAnim.reverse()
        }
    }

}
