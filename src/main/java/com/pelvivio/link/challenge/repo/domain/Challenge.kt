package com.pelvivio.link.challenge.repo.domain

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import com.google.errorprone.annotations.Keep
import com.pelvivio.link.challenge.R
import com.pelvivio.link.common.common.extentions.safeColorInt
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.beltarix.basic.fitness.DistanceUnit
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

/**
 * One challenge of the signed-in customer. id is the customer's challenge record (read, accept,
 * not interested, progress); challengeId is the challenge itself (leaderboard, family members).
 * type 1 is a family challenge; invitationScope 2 asks for an invitation code; endWay 0 ends on a
 * date, 1 on a goal count. regCust* is who accepted it, cust* who takes part.
 */
@Keep
@Parcelize
data class Challenge(
    val id: Long,
    val challengeId: Long,
    val name: String?,
    var status: Int,
    val type: Int = 0,
    val invitationScope: Int = 0,
    var invitationCode: String? = null,
    val goalType: Int = GoalType.STEP.value,
    val goalTypeUnit: Int = DistanceUnit.KM.value,
    val goal: Double = 0.0,
    val progress: Double? = null,
    val endWay: Int = 0,
    val needMeetGoalNumber: Int? = null,
    val currentMeetGoalNumber: Int? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val activityName: String? = null,
    val rewardDetails: String? = null,
    val badgeUrl: String? = null,
    val themeColor: String? = null,
    var regCustFirstName: String? = null,
    var regCustLastName: String? = null,
    val custFirstName: String? = null,
    val custLastName: String? = null,
    val showIndividualGoalType: Boolean = true,
    var positionInList: Int = 0
) : Parcelable {

    val color: Int
        get() = themeColor?.safeColorInt(Color.DKGRAY) ?: Color.DKGRAY

    /** Black on light challenge colours, white on dark ones. */
    val textColor: Int
        get() = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE

    private val joined: Boolean
        get() = status >= ChallengeStatus.ACCEPTED.value

    /** Nothing is left to do on a challenge that ended unfinished. */
    val hideMainButton: Boolean
        get() = status == ChallengeStatus.INCOMPLETE.value

    /** Only an open invitation can be declined. */
    val hideNotInterested: Boolean
        get() = status != ChallengeStatus.UNREAD.value && status != ChallengeStatus.READ.value

    /** The participant's name once joined, else null. */
    fun participant(): String? =
        if (joined) fullName(custFirstName, custLastName).ifBlank { null } else null

    /** Who accepted the challenge, once joined, else null. */
    fun acceptedBy(): String? =
        if (joined) fullName(regCustFirstName, regCustLastName).ifBlank { null } else null

    fun goalWithType(context: Context): String {
        val number = DecimalFormat(if (goalType == GoalType.STEP.value) "#,###" else "#,###.###").format(goal)
        val unit = when (goalType) {
            GoalType.CALORIE.value -> R.string.challenge_kcal
            GoalType.DISTANCE.value -> if (goalTypeUnit == DistanceUnit.KM.value) R.string.challenge_km else R.string.challenge_mi
            GoalType.STAIR.value -> if (goal > 1) R.string.challenge_stairs else R.string.challenge_stair
            GoalType.ATTENDANCE_CHECK_IN_BY_DAY.value -> if (goal > 1) R.string.challenge_days else R.string.challenge_day
            GoalType.ATTENDANCE_CHECK_IN_BY_INSTANT.value -> if (goal > 1) R.string.challenge_instances else R.string.challenge_instance
            else -> if (goal > 1) R.string.challenge_steps else R.string.challenge_step
        }
        return "$number ${context.getString(unit).unify()}"
    }

    fun mainButtonText(context: Context, timeZone: String): CharSequence = when (status) {
        ChallengeStatus.ACCEPTED.value -> context.getString(
            R.string.challenge_starts_format,
            DateHelper.orgDateStringFromTimestamp(timeZone, startTime, "MMM d, h:mm a")
        )
        else -> statusLabel(context)
    }.unify()

    /** The short label of the status; "Join" for an open invitation. */
    fun statusLabel(context: Context): String = context.getString(
        when (status) {
            ChallengeStatus.ACCEPTED.value -> R.string.challenge_status_accepted
            ChallengeStatus.ONGOING.value -> R.string.challenge_status_ongoing
            ChallengeStatus.COMPLETED.value -> R.string.challenge_status_completed
            ChallengeStatus.INCOMPLETE.value -> R.string.challenge_status_incomplete
            else -> R.string.challenge_join
        }
    )

    fun bigCardTitle(context: Context): CharSequence = context.getString(
        when (status) {
            ChallengeStatus.ACCEPTED.value, ChallengeStatus.ONGOING.value -> R.string.challenge_you_have_accepted
            ChallengeStatus.COMPLETED.value -> R.string.challenge_you_have_completed_the_challenge
            ChallengeStatus.INCOMPLETE.value -> R.string.challenge_has_ended
            else -> R.string.challenge_you_have_been_challenged
        }
    ).unify()

    private fun fullName(first: String?, last: String?) =
        listOfNotNull(first, last).filter { it.isNotBlank() }.joinToString(" ")
}
