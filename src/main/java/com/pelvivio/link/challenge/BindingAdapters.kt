/*
 * Data-binding adapters that turn challenge fields into TextView text: a date range, a goal-count
 * progress line, a formatted goal number and its unit label. The card description picks between
 * the goal-count and date-range adapters by end way, and the small-card variant extends that text
 * with the participant string.
 */
package com.pelvivio.link.challenge

import android.text.TextUtils
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.GoalType
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.beltarix.basic.fitness.DistanceUnit

import java.text.DecimalFormat

@BindingAdapter(requireAll = true, value = ["challengeTimeZone", "challengeStartTime", "challengeEndTime"])
fun TextView.bindChallengeDateRange(
        challengeTimeZone: String,
        challengeStartTime: Long,
        challengeEndTime: Long
) {

    val startDate =
            DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeStartTime, "MMM d, h:mm a")
    val startYear =
            DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeStartTime, "yyyy")
    // An end time of 0 is shown as a start-only line through the challenge_start_format resource.
    if (challengeEndTime == 0L) {
        this.text = resources.getString(R.string.challenge_start_format, " $startDate, $startYear").unify()
        return
    }

    val endDate =
            DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeEndTime, "MMM d, h:mm a")
    val endYear =
            DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeEndTime, "yyyy")
    // When both ends fall in the same year, the year is printed once at the end, and a start and
    // end that format to the same minute collapse to a single point.
    if (TextUtils.equals(startYear, endYear)) {
        this.text = if (TextUtils.equals(startDate, endDate)) {
            "$startDate, $startYear"
        } else {
            "$startDate - $endDate, $startYear"
        }
    } else {
        // When the years differ, each side gets its own year.
        this.text = "$startDate, $startYear - $endDate, $endYear"
    }
}

@BindingAdapter("needMeetGoalNumber", "currentMeetGoalNumber")
fun TextView.bindingChallengeEndByGoalCount(needMeetGoalNumber: Int?, currentMeetGoalNumber: Int?) {
    // Null counts show as 0; the current count is the first format argument and the required count
    // the second.
    this.text = resources.getString(
            R.string.challenge_end_by_goal_count, currentMeetGoalNumber ?: 0,
            needMeetGoalNumber ?: 0
    ).unify()
}

@BindingAdapter("smallCardChallenge", "challengeTimeZone")
fun TextView.bindChallengeSmallCardDescription(challenge: Challenge, challengeTimeZone: String) {
    this.bindChallengeCardDescription(challenge, challengeTimeZone)
    // Appends to the description set on the previous line, separated by three spaces; a null or
    // blank participant leaves that text unchanged.
    if (!challenge.participant().isNullOrBlank()) this.text = this.text.toString() + "   ${challenge.participant()}"
}

@BindingAdapter("challenge", "challengeTimeZone")
fun TextView.bindChallengeCardDescription(
        challenge: Challenge,
        challengeTimeZone: String
) {
    if (challenge.endWay == 1) {
        //end by goal count
        bindingChallengeEndByGoalCount(
                challenge.needMeetGoalNumber,
                challenge.currentMeetGoalNumber
        )
    } else {
        // Any end way other than 1 shows the date range built from the start and end times.
        this.bindChallengeDateRange(challengeTimeZone, challenge.startTime, challenge.endTime)
    }
}

@BindingAdapter(requireAll = true, value = ["goalType", "goal"])
fun TextView.bindChallengeGoalString(goalType: Int, goal: Double) {
    // Steps show whole numbers with grouping, so 12345.6 becomes 12,346 under English formatting;
    // other goals keep up to three decimals, so 2.0 becomes 2 and 1.25 stays 1.25.
    this.text = if (goalType == GoalType.STEP.value) {
        DecimalFormat("#,###").format(goal)
    } else {
        DecimalFormat("#,###.###").format(goal)
    }
}

@BindingAdapter(requireAll = true, value = ["goalType", "goal", "goalTypeUnit"])
fun TextView.bindChallengeGoalType(goalType: Int, goal: Double, goalTypeUnit: Int) {
    this.text = when {
        goalType == GoalType.CALORIE.value -> context.getString(R.string.challenge_kcal).unify()
        // Any distance unit other than KM gets the miles label.
        goalType == GoalType.DISTANCE.value -> if (goalTypeUnit == DistanceUnit.KM.value) {
            context.getString(R.string.challenge_km).unify()
        } else {
            context.getString(R.string.challenge_mi).unify()
        }
        // Only goals above 1 take the plural resource, so 0, 0.5 and 1 all get the singular.
        goalType == GoalType.STAIR.value -> if (goal > 1) {
            context.getString(R.string.challenge_stairs).unify()
        } else {
            context.getString(R.string.challenge_stair).unify()
        }
        goalType == GoalType.ATTENDANCE_CHECK_IN_BY_DAY.value -> if (goal > 1) {
            context.getString(R.string.challenge_days).unify()
        } else {
            context.getString(R.string.challenge_day).unify()
        }
        goalType == GoalType.ATTENDANCE_CHECK_IN_BY_INSTANT.value -> if (goal > 1) {
            context.getString(R.string.challenge_instances).unify()
        } else {
            context.getString(R.string.challenge_instance).unify()
        }
        else -> if (goal > 1) {
            context.getString(R.string.challenge_steps).unify()
        } else {
            context.getString(R.string.challenge_step).unify()
        }

    }

}
