package com.pelvivio.lib.chatkit.messages

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The messages of a conversation, oldest at the top: outgoing bubbles at the end in the outgoing
 * colour, incoming ones at the start with the sender; "@name" mentions of others in their colour.
 */
class MessagesList(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /** One row: who sent it (null: the user), its text, and its delivery state to show. */
    class Item(val sender: String?, val text: String, val state: String?)

    private var items: List<Item> = emptyList()
    private var mentionOthersTextColor = Color.BLUE
    private var outcomingBubbleBackgroundColor = Color.LTGRAY

    init {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(TextView(parent.context).apply { setPadding(24, 12, 24, 12) })
            }) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = items[position]
                val text = (holder.itemView as FrameLayout).getChildAt(0) as TextView
                val outgoing = item.sender == null
                text.text = listOfNotNull(item.sender?.let { "$it:" }, item.text, item.state?.let { "($it)" }).joinToString(" ")
                text.setBackgroundColor(if (outgoing) outcomingBubbleBackgroundColor else Color.TRANSPARENT)
                text.setTextColor(if (!outgoing && item.text.contains("@")) mentionOthersTextColor else Color.BLACK)
                text.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    if (outgoing) Gravity.END else Gravity.START)
            }
        }
    }

    fun setItems(items: List<Item>) {
        this.items = items
        adapter?.notifyDataSetChanged()
    }

    fun scrollToLast() {
        if (items.isNotEmpty()) scrollToPosition(items.size - 1)
    }

    /** true when the last message is on screen. */
    fun isAtLast(): Boolean = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition().let { it < 0 || it >= items.size - 1 }

    fun setMentionOthersTextColor(color: Int) {
        mentionOthersTextColor = color
    }

    fun setOutcomingBubbleBackgroundColor(color: Int) {
        outcomingBubbleBackgroundColor = color
    }
}
