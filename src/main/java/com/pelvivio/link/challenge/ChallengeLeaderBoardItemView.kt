/*
 * Draws one leaderboard row by inflating its own data-binding layout and pushing an attendee and
 * its display values into it. The constructor reads three colors from XML attributes, with green
 * resource defaults, and stores them in the binding. setAttendee fills the row. The bindData
 * adapter lets layouts call it and hides the row when the attendee is null.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.pelvivio.link.challenge.databinding.ChallengeLayoutLeaderBoardItermBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee

/**
 * The only constructor needs a non-null AttributeSet.
 */
class ChallengeLeaderBoardItemView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated layout becomes a child of this view.
     */
    private val binding = ChallengeLayoutLeaderBoardItermBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // With no default style attribute or resource, only values from XML or the theme override
        // the fallbacks below.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChallengeLeaderBoardItemView,
            0, 0
        )
        // The finally block recycles the TypedArray even if reading a color throws.
        try {
            val normalColor = typedArray.getColor(
                R.styleable.ChallengeLeaderBoardItemView_normalColor,
                resources.getColor(R.color.challenge_leader_board_green)
            )
            val lightColor = typedArray.getColor(
                R.styleable.ChallengeLeaderBoardItemView_lightColor,
                resources.getColor(R.color.challenge_leader_board_green_light)
            )
            val darkColor = typedArray.getColor(
                R.styleable.ChallengeLeaderBoardItemView_darkColor,
                resources.getColor(R.color.challenge_leader_board_green_dark)
            )
            binding.normalColor = normalColor
            binding.lightColor = lightColor
            binding.darkColor = darkColor
        } finally {
            typedArray.recycle()
        }
    }

    fun setAttendee(
        attendee: ChallengeAttendee,
        goalType: Int,
        goalTypeUnit: Int,
        index: Int,
        challengeTimeZone: String,
        isCurrentCustomer: Boolean
    ) {
        binding.data = attendee
        binding.goalType = goalType
        binding.goalTypeUnite = goalTypeUnit
        // Ranks count from 1: index 1 sets isTopOne to true, and index 2 sets it to false.
        binding.index = index.toString()
        binding.isTopOne = index == 1
        binding.challengeTimeZone = challengeTimeZone
        binding.isCurrentCustomer = isCurrentCustomer
    }
}

/**
 * requireAll means the adapter runs only when a layout sets all six attributes.
 */
@BindingAdapter(
    value = ["attendee", "goalType", "goalTypeUnit", "index", "challengeTimeZone", "isCurrentCustomer"],
    requireAll = true
)
fun ChallengeLeaderBoardItemView.bindData(
    attendee: ChallengeAttendee?,
    goalType: Int,
    goalTypeUnit: Int,
    index: Int,
    challengeTimeZone: String,
    isCurrentCustomer: Boolean
) {
    if (attendee != null) {
        setAttendee(attendee, goalType, goalTypeUnit, index, challengeTimeZone, isCurrentCustomer)
        visibility = View.VISIBLE
    } else {
        // INVISIBLE rather than GONE keeps the empty row's space in the layout.
        visibility = View.INVISIBLE
    }
}
