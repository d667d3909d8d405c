/*
 * Fills the progress bar and its text from a Challenge's progress and goal.
 */
package com.pelvivio.link.challenge.adapter

import androidx.core.view.isVisible
import com.pelvivio.link.challenge.R
import com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Shows the customer's progress towards the goal once they take part (a progress is known);
 * hidden otherwise.
 */
fun ChallengeProgressInfoLayoutBinding.updateUI(challenge: Challenge) {
    val progress = challenge.progress
    root.isVisible = progress != null && challenge.goal > 0
    // Same test as the visibility; past it progress is non-null, and a hidden layout keeps its old
    // values.
    if (progress == null || challenge.goal <= 0) return
    // Percent of goal, rounded and clamped: 7.5 of 10 gives 75, and 12 of 10 gives 120, shown as
    // 100.
    progressBar.progress = (progress * 100 / challenge.goal).roundToInt().coerceIn(0, 100)
    val format = DecimalFormat("#,###.##")
    progressText.text = root.context.getString(R.string.challenge_progress_format, format.format(progress), challenge.goalWithType(root.context))
    progressText.setTextColor(challenge.textColor)
}
