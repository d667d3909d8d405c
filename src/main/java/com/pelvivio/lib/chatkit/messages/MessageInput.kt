package com.pelvivio.lib.chatkit.messages

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

/** The message box and its send button; a tap on send hands the text on and clears the box. */
class MessageInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val inputEditText = EditText(context)
    val button = Button(context)
    private var defaultColor = 0
    private var pressedColor = 0

    /** Gets the text to send; true when it was taken (the box is cleared then). */
    var onSubmit: ((CharSequence) -> Boolean)? = null

    init {
        orientation = HORIZONTAL
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        button.text = "➤"
        button.isEnabled = false
        inputEditText.doAfterTextChanged { button.isEnabled = !it.isNullOrBlank() }
        button.setOnClickListener {
            if (onSubmit?.invoke(inputEditText.text.toString().trim()) == true) inputEditText.setText("")
        }
    }

    fun setInputButtonDefaultIconColor(color: Int) {
        defaultColor = color
        applyColors()
    }

    fun setInputButtonDefaultIconPressedColor(color: Int) {
        pressedColor = color
        applyColors()
    }

    private fun applyColors() {
        button.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressedColor, defaultColor)))
    }
}
