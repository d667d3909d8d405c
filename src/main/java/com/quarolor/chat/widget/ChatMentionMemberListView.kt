package com.quarolor.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The members of a group room to @-mention; a tap hands the chosen nickname on. */
class ChatMentionMemberListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Shows [members] (none hides the list). */
    fun setMembers(members: List<String>, onPick: (String) -> Unit) {
        removeAllViews()
        members.forEach { member ->
            addView(TextView(context).apply {
                text = "@$member"
                setPadding(24, 12, 24, 12)
                setOnClickListener { onPick(member) }
            })
        }
        visibility = if (members.isEmpty()) GONE else VISIBLE
    }
}
